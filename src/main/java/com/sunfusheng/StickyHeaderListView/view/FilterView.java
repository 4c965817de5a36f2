/*
 * Provides a two-section filter bar, category and sort, inflated from a layout into this
 * LinearLayout. A tap on either section goes through onClick, which records the section in
 * filterPosition, tells the registered listener, then moves the indicator and highlight color to
 * that section. show and hide keep a separate open state in isShowing and lastFilterPosition;
 * showing the same section twice closes the bar, and hide sets both positions back to -1.
 * setFilterData must be called before show, because show reads its highlight color through the
 * stored activity.
 */
package com.sunfusheng.StickyHeaderListView.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sunfusheng.StickyHeaderListView.model.FilterData;

import io.talvilia.client.xingku.R;

public class FilterView extends LinearLayout implements View.OnClickListener {

    public static final int POSITION_CATEGORY = 0; // Category Filter
    public static final int POSITION_SORT = 1;     // Sort Filter

    TextView tvCategoryTitle;
    TextView tvSortTitle;
    View llCategory, llSort;
    LinearLayout llHeadLayout;
    View mIndicator1, mIndicator2;

    private Context mContext;
    private Activity mActivity;

    private OnSectionClickListener mOnSectionClickListener;

    /**
     * Section last tapped, or -1 before any tap and after hide; getFilterPosition returns it.
     */
    private int filterPosition = -1;
    /**
     * Section passed to the latest show call while open, or -1 for none; it decides whether a
     * repeated show closes the bar instead.
     */
    private int lastFilterPosition = -1;
    /**
     * Set only by show and cleared by hide; taps handled in onClick leave it unchanged.
     */
    private boolean isShowing = false;

    public interface OnSectionClickListener {
        void onSectionClicked(int position);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setTitles(String title1, String title2) {
        tvCategoryTitle.setText(title1);
        tvSortTitle.setText(title2);
    }

    public void setOnSectionClickListener(OnSectionClickListener onSectionClickListener) {
        mOnSectionClickListener = onSectionClickListener;
    }

    private void init(Context context) {
        mContext = context;

        // Inflating with this as root attaches the layout as children, so the lookups below search
        // that inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_filter_layout, this);
        tvCategoryTitle = (TextView) view.findViewById(R.id.tv_category_title);
        tvSortTitle = (TextView) view.findViewById(R.id.tv_sort_title);
        llCategory = view.findViewById(R.id.ll_category);
        llSort = view.findViewById(R.id.ll_sort);
        llHeadLayout = (LinearLayout) view.findViewById(R.id.ll_head_layout);

        mIndicator1 = view.findViewById(R.id.mIndicator1);
        mIndicator2 = view.findViewById(R.id.mIndicator2);

        // initView must follow the lookups because it touches the indicators and titles; the bar
        // starts with category selected.
        initView();
        initListener();
    }

    private void initView() {
        mIndicator1.setVisibility(View.VISIBLE);
        mIndicator2.setVisibility(View.GONE);

        tvCategoryTitle.setTextColor(getContext().getResources().getColor(R.color.app_blue_green));
        tvSortTitle.setTextColor(getContext().getResources().getColor(R.color.font_black_2));
    }

    private void initListener() {
        llCategory.setOnClickListener(this);
        llSort.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // initListener registers this listener only on the two section containers, so no other id
        // reaches this switch.
        switch (v.getId()) {
            case R.id.ll_category:
                filterPosition = POSITION_CATEGORY;
                // The listener runs before the indicator and colors change, so it sees the new
                // filterPosition but still the old visual state.
                if (mOnSectionClickListener != null) {
                    mOnSectionClickListener.onSectionClicked(POSITION_CATEGORY);
                }

                mIndicator1.setVisibility(View.VISIBLE);
                mIndicator2.setVisibility(View.GONE);

                tvCategoryTitle.setTextColor(getContext().getResources().getColor(R.color.app_blue_green));
                tvSortTitle.setTextColor(getContext().getResources().getColor(R.color.font_black_2));

                break;
            case R.id.ll_sort:
                filterPosition = POSITION_SORT;
                if (mOnSectionClickListener != null) {
                    mOnSectionClickListener.onSectionClicked(POSITION_SORT);
                }

                mIndicator1.setVisibility(View.GONE);
                mIndicator2.setVisibility(View.VISIBLE);

                tvCategoryTitle.setTextColor(getContext().getResources().getColor(R.color.font_black_2));
                tvSortTitle.setTextColor(getContext().getResources().getColor(R.color.app_blue_green));
                break;
        }
    }

    /**
     * Both titles return to the normal color while the indicators stay as they are.
     */
    public void resetViewStatus() {
        tvCategoryTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_2));
        tvSortTitle.setTextColor(mContext.getResources().getColor(R.color.font_black_2));
    }

    public void resetAllStatus() {
        resetViewStatus();
        hide();
    }

    public void show(int position) {
        // Example: show(0) opens with category highlighted, a second show(0) closes through hide,
        // and show(1) instead moves the highlight to sort and keeps the bar open.
        if (isShowing && lastFilterPosition == position) {
            hide();
        } else {
            if (!isShowing) {
                isShowing = true;
            }
            resetViewStatus();
            rotateArrowUp(position);
            rotateArrowDown(lastFilterPosition);
            lastFilterPosition = position;
            switch (position) {
                case POSITION_CATEGORY:
                    // Positions other than 0 and 1 still open the bar but leave both titles in the
                    // normal color.
                    tvCategoryTitle.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    break;
                case POSITION_SORT:
                    tvSortTitle.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    break;
            }
        }
    }

    public void hide() {
        isShowing = false;
        resetViewStatus();
        // Both positions are passed because a tap and a show call may have set different sections.
        rotateArrowDown(filterPosition);
        rotateArrowDown(lastFilterPosition);
        filterPosition = -1;
        lastFilterPosition = -1;
    }

    /**
     * Only the activity is stored; show later reads its colors through it.
     */
    public void setFilterData(Activity activity, FilterData filterData) {
        this.mActivity = activity;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public int getFilterPosition() {
        return filterPosition;
    }

    // No arrow icons in this layout, so there is nothing to rotate.
    private void rotateArrowUp(int position) {
    }

    // No arrow icons in this layout, so there is nothing to rotate.
    private void rotateArrowDown(int position) {
    }

}
