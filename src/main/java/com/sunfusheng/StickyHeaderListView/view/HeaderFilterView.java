package com.sunfusheng.StickyHeaderListView.view;

import android.app.Activity;
import android.widget.ListView;

/**
 * The filter bar as a list header; its sections are the titles of view_filter_layout.
 */
public class HeaderFilterView extends AbsHeaderView<Object> {

    FilterView fvFilter;

    public HeaderFilterView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(Object o, ListView listView) {
        fvFilter = new FilterView(mActivity, null);
        listView.addHeaderView(fvFilter);
    }

    public FilterView getFilterView() {
        return fvFilter;
    }
}
