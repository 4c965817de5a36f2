/*
 * Adds a channel grid as a ListView header. fillView in the base class rejects null or empty
 * lists, then getView inflates the header layout, lets dealWithTheView wire a four-column grid to
 * a HeaderChannelAdapter, and attaches the header. setFold and isFold pass the fold state through
 * to that adapter.
 */
package com.sunfusheng.StickyHeaderListView.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import bootstrap.chilunyc.com.model.common.AppMod;

import com.sunfusheng.StickyHeaderListView.adapter.HeaderChannelAdapter;

import io.talvilia.client.xingku.R;

import java.util.List;

public class HeaderChannelView extends AbsHeaderView<List<AppMod>> {

    FixedGridView gvChannel;
    HeaderChannelAdapter adapter;

    final AdapterView.OnItemClickListener mItemClickListener;

    public HeaderChannelView(Activity context, AdapterView.OnItemClickListener listener) {
        super(context);
        mItemClickListener = listener;
    }

    @Override
    protected void getView(List<AppMod> list, ListView listView) {
        View view = mInflate.inflate(R.layout.header_channel_layout, listView, false);
        gvChannel = (FixedGridView) view.findViewById(R.id.gv_channel);
        dealWithTheView(list);
        // The header is added even when dealWithTheView returned early, which leaves a grid with
        // no adapter.
        listView.addHeaderView(view);
    }

    public void setFold(boolean isFold) {
        if(adapter != null) {
            adapter.setFold(isFold);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the adapter directly, so a list of at least two items must have been filled first for
     * the adapter to exist.
     */
    public boolean isFold(){
        return adapter.isFold();
    }

    private void dealWithTheView(List<AppMod> list) {
        // A single-item list passes fillView but stops here, so no adapter or click listener is
        // set.
        if (list == null || list.size() < 2)
            return;
        gvChannel.setNumColumns(4);
        adapter = new HeaderChannelAdapter(mActivity, list);
        gvChannel.setAdapter(adapter);
        gvChannel.setOnItemClickListener(mItemClickListener);
    }

}
