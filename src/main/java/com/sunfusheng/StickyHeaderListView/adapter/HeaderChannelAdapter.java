/*
 * Lists AppMod channels, each as a title plus a network icon. While folded (the default), at most
 * four channels are shown. The first four positions draw their icon in a second image view, and
 * the rest use the first image view.
 */
package com.sunfusheng.StickyHeaderListView.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bootstrap.chilunyc.com.model.common.AppMod;

import com.sunfusheng.StickyHeaderListView.view.GildeImageView.GlideImageView;

import io.talvilia.client.xingku.R;

import java.util.List;

public class HeaderChannelAdapter extends BaseListAdapter<AppMod> {

    private boolean mFold = true; // 是否折叠 默认为true

    public HeaderChannelAdapter(Context context, List<AppMod> mList) {
        super(context, mList);
    }

    /**
     * Only stores the flag, so the caller has to call notifyDataSetChanged for the list to
     * re-query getCount.
     */
    public void setFold(boolean isFold) {
        this.mFold = isFold;
    }

    public boolean isFold() {
        return mFold;
    }

    @Override
    public int getCount() {
        // Example: 10 channels folded gives 4, 3 channels folded gives 3, and unfolded always
        // gives the full size.
        return mFold ? Math.min(4, super.getCount()) : super.getCount(); // 折叠时仅显示4个频道
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_channel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AppMod entity = getItem(position);
        holder.tvTitle.setText(entity.getTitle());
        // Both image views are set on every bind because rows are recycled across positions.
        // INVISIBLE keeps the hidden view's space, so rows stay the same size either way.
        if (position<4){
            holder.givImage.setVisibility(View.INVISIBLE);
            holder.givImage2.setVisibility(View.VISIBLE);
            holder.givImage2.loadNetImage(entity.getIcon(), R.color.font_black_6);
        }else {
            holder.givImage2.setVisibility(View.INVISIBLE);
            holder.givImage.setVisibility(View.VISIBLE);
            holder.givImage.loadNetImage(entity.getIcon(), R.color.font_black_6);
        }
        return convertView;
    }

    static class ViewHolder {
        final GlideImageView givImage;
        final GlideImageView givImage2;
        final TextView tvTitle;

        ViewHolder(View view) {
            givImage = (GlideImageView) view.findViewById(R.id.giv_image);
            givImage2 = (GlideImageView) view.findViewById(R.id.giv_image2);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
