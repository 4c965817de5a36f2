/*
 * Builds a plain View, full width and 10dp tall, coloured with the app's light grey resource, and
 * adds it to the given ListView as a header; the String passed to getView is never read.
 */
package com.sunfusheng.StickyHeaderListView.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.sunfusheng.StickyHeaderListView.util.DensityUtil;

import io.talvilia.client.xingku.R;

/**
 * A 10dp grey gap between the channel grid and the filter bar.
 */
public class HeaderDividerView extends AbsHeaderView<String> {

    public HeaderDividerView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(String s, ListView listView) {
        View view = new View(mActivity);
        // The height is given in dp and turned into pixels by DensityUtil.dip2px.
        view.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mActivity, 10)));
        view.setBackgroundColor(mActivity.getResources().getColor(R.color.app_grey_light));
        listView.addHeaderView(view);
    }
}
