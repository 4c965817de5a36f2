/*
 * Shows a list of News items, each bound to a title, a "time • creator" line and an image loaded
 * by URI. Clicking a row opens a URL page with the item's URL and detail HTML. When the isNoData
 * flag is set, every row instead becomes a "no data" placeholder sized to mHeight. setData
 * replaces the whole list and clears that flag.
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

import bootstrap.chilunyc.com.chilunbootstrap.ui.about.UrlActivityAutoBundle;
import bootstrap.chilunyc.com.model.common.News;

import com.facebook.drawee.view.SimpleDraweeView;

import io.talvilia.client.xingku.R;

import java.util.List;

public class TravelingAdapter2 extends BaseListAdapter<News> {
    public static final int ONE_SCREEN_COUNT = 8;   //一屏最多显示Item的个数
    public static final int ONE_REQUEST_COUNT = 10; //一次请求返回Item的个数为10个

    private boolean isNoData;
    private int mHeight;

    public TravelingAdapter2(Context context) {
        super(context);
    }

    public TravelingAdapter2(Context context, List<News> mList) {
        super(context, mList);
    }

    public void setData(List<News> list) {
        // Clears before adding, so the call replaces the list rather than appending. It then
        // redraws through notifyDataSetChanged.
        clearAll();
        addALL(list);
        isNoData = false;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isNoData) {
            convertView = mInflater.inflate(R.layout.item_no_data_layout, null); //要显示一个“没有相关数据” item
            // The placeholder is inflated fresh on each call, and its root gets full width with
            // mHeight as its height.
            AbsListView.LayoutParams mParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            RelativeLayout rlRootView = (RelativeLayout) convertView.findViewById(R.id.rl_root_view);
            rlRootView.setLayoutParams(mParams);
        } else {
            ViewHolder holder;
            // Only a recycled LinearLayout is trusted to carry a ViewHolder tag. Any other view,
            // or none, leads to a fresh item_travel2 inflation.
            if (convertView != null && convertView instanceof LinearLayout) {
                holder = (ViewHolder)convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.item_travel2, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            final News entity = getItem(position);
            // Forced visible on each bind so a recycled row always shows its content.
            holder.llRootView.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(entity.getTitle());
            // Produces text of the form "<showing time> • <creator>".
            holder.tvRank.setText(entity.getShowingCreatedAt() + " • " + entity.getCreator());

            if (!TextUtils.isEmpty(entity.getImage_url())) {
                holder.givImage.setImageURI(Uri.parse(entity.getImage_url()));
            } else {
                // A null URI clears the image, so a recycled row does not keep the previous item's
                // picture when this item has no URL.
                holder.givImage.setImageURI((Uri) null);
            }
            // A new listener is set on each bind, capturing this row's entity so the click opens
            // the right item.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = UrlActivityAutoBundle.builder().mTitle("资讯详情").mUrl(entity.getUrl()).htmlContent(entity.getDetails()).build(mContext);
                    mContext.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llRootView;
        SimpleDraweeView givImage;
        TextView tvTitle;
        TextView tvRank;

        ViewHolder(View view) {
            llRootView = (LinearLayout) view.findViewById(R.id.ll_root_view);
            givImage = (SimpleDraweeView) view.findViewById(R.id.giv_image);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvRank = (TextView) view.findViewById(R.id.tv_rank);
        }
    }
}
