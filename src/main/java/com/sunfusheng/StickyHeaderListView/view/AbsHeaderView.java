package com.sunfusheng.StickyHeaderListView.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class AbsHeaderView<T> {

    protected T mEntity;

    protected Activity mActivity;

    protected LayoutInflater mInflate;

    public AbsHeaderView(Activity activity){
        mActivity = activity;
        mInflate = LayoutInflater.from(activity);
    }

    /**
     * Create a header or footer
     * @param entity
     * @param listView
     * @return if true a header or footer will be created, else false.
     */
    public boolean fillView(T entity, ListView listView){
        // A null entity or an empty List adds no header, skips getView and leaves mEntity as it
        // was.
        if (entity == null)
            return false;
        // Only List entities are checked for emptiness. Any other type is passed to getView as is.
        if (entity instanceof List){
            if (((List) entity).size() == 0)
                return false;
        }
        mEntity = entity;
        getView(entity, listView);
        return true;
    }

    protected abstract void getView(T entity, ListView listView);

}
