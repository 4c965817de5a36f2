/*
 * Base for ListView adapters over items of type T. Subclasses supply getView and read rows through
 * getItem, and each item id is its position. The one-argument constructor starts from a new empty
 * list.
 */
package com.sunfusheng.StickyHeaderListView.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter over a list it does not copy: changes the caller makes to the list show after
 * notifyDataSetChanged.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    private final List<T> mList;

    public BaseListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseListAdapter(Context context, List<T> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    /**
     * Neither clearAll nor addALL notifies, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void clearAll() {
        mList.clear();
    }

    public void addALL(List<T> list) {
        // A null list is ignored.
        if (list != null) {
            mList.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
