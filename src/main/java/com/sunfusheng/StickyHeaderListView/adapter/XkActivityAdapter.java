/*
 * Lists XkActivity entries with cover, title, location name, start time, tag, remaining count and
 * price, and hides the currency mark when the price is free. Clicking a row opens the activity
 * detail screen with the whole item. setData replaces the list and clears the isNoData flag. While
 * that flag is set, every row becomes a "no data" placeholder of height mHeight. createEmptyList
 * builds blank TravelingEntity objects on request.
 */
package com.sunfusheng.StickyHeaderListView.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.ui.xk.XkActivityActivityAutoBundle;
import bootstrap.chilunyc.com.model.common.XkActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sunfusheng.StickyHeaderListView.model.TravelingEntity;

import io.talvilia.client.xingku.R;

import java.util.ArrayList;
import java.util.List;

public class XkActivityAdapter extends BaseListAdapter<XkActivity> {
    public static final int ONE_SCREEN_COUNT = 8;   //一屏最多显示Item的个数
    public static final int ONE_REQUEST_COUNT = 10; //一次请求返回Item的个数为10个

    private boolean isNoData;
    private int mHeight;
    /**
     * Set from the constructor argument and used by click handlers to build and start the detail
     * intent.
     */
    private final Context mContext;

    public XkActivityAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public XkActivityAdapter(Context context, List<XkActivity> mList) {
        super(context, mList);
        this.mContext = context;
    }

    public void setData(List<XkActivity> list) {
        clearAll();
        addALL(list);
        isNoData = false;
        notifyDataSetChanged();
    }

    /**
     * Example: count 3 returns three new TravelingEntity objects. A count of 0 or below returns an
     * empty list, never null.
     */
    public List<TravelingEntity> createEmptyList(int count) {
        List<TravelingEntity> entities = new ArrayList<>();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                entities.add(new TravelingEntity());
            }
        }
        return entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isNoData) {
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the view. The listview attaches it itself.
            convertView = mInflater.inflate(R.layout.item_no_data_layout, parent, false); //要显示一个“没有相关数据” item
            AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rlRootView = (RelativeLayout) convertView.findViewById(R.id.rl_root_view);
            rlRootView.setLayoutParams(mParams);
        } else {
            ViewHolder holder;
            // Any view that is not a LinearLayout, or no view, is replaced by a fresh
            // activity_list_item inflation with a new holder.
            if (convertView != null && convertView instanceof LinearLayout) {
                holder = (ViewHolder)convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.activity_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            final XkActivity item = getItem(position);
            if (!TextUtils.isEmpty(item.getCover())) {
                holder.mSdvPic.setImageURI(Uri.parse(item.getCover()));
            } else {
                // A null URI clears the picture so a recycled row does not show the previous
                // cover.
                holder.mSdvPic.setImageURI((Uri) null);
            }
            holder.mTvTitle.setText(item.getTitle());
            // getLocation() is dereferenced directly, so each item must have a location or binding
            // throws.
            holder.mTvLoc.setText(item.getLocation().getName());
            holder.mTvTime.setText(item.getShowingStartAt());
            holder.mTvTag.setText(item.getShowingTag());
            holder.mTvRemain.setText(item.getShowingRemain());
            holder.mTvPrice.setText(item.getShowingPrice());
            // The constant comes first, so a null price compares unequal and the currency mark
            // stays visible.
            if ("免费".equals(item.getShowingPrice())) {
                // INVISIBLE rather than GONE keeps the mark's space, so the price text does not
                // shift.
                holder.mTvDollar.setVisibility(View.INVISIBLE);
            } else {
                holder.mTvDollar.setVisibility(View.VISIBLE);
            }
            // The listener is replaced on every bind and captures this row's item.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole item to the detail screen rather than an id.
                    Intent intent = XkActivityActivityAutoBundle.builder().mXkActivity(item).build(mContext);
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView mSdvPic;

        TextView mTvTitle;

        TextView mTvTime;

        TextView mTvPrice;

        TextView mTvLoc;

        TextView mTvTag;

        TextView mTvDollar;

        TextView mTvRemain;

        ViewHolder(View view) {
            mSdvPic = (SimpleDraweeView) view.findViewById(R.id.mSdvPic);
            mTvTitle = (TextView) view.findViewById(R.id.mTvTitle);
            mTvTime = (TextView) view.findViewById(R.id.mTvTime);
            mTvPrice = (TextView) view.findViewById(R.id.mTvPrice);
            mTvLoc = (TextView) view.findViewById(R.id.mTvLoc);
            mTvTag = (TextView) view.findViewById(R.id.mTvTag);
            mTvDollar = (TextView) view.findViewById(R.id.mTvDollar);
            mTvRemain = (TextView) view.findViewById(R.id.mTvRemain);
        }
    }
}
