/*
 * Pull-to-refresh is driven from onTouchEvent. Move events resize a zero-height LinearLayout
 * inside a non-selectable header, scaled down by PULL_RATIO, and the up or cancel event either
 * starts a refresh at REFRESH_HEIGHT or collapses the header to zero. Load-more goes through
 * startLoadMore, either from the footer's click or from onScrollStateChanged. The list registers
 * itself as its own scroll listener, keeps the caller's listener in mScrollListener and forwards
 * every scroll callback to it. mRefreshing and mLoadingMore block repeats until stopRefresh or
 * stopLoadMore clears them.
 */
package com.sunfusheng.StickyHeaderListView.view.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sunfusheng.StickyHeaderListView.util.DensityUtil;

/**
 * A ListView with pull-to-refresh (a header that grows while the list, at its top, is pulled down;
 * released past REFRESH_HEIGHT it calls onRefresh) and load-more (a footer that calls onLoadMore
 * when tapped or when the list comes to rest at its end). Each stays busy until its stop call.
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * setHeaderHeight calls onSmoothScrolling on every header height change, in addition to the
     * usual scroll callbacks.
     */
    public interface OnSmoothScrollListener extends AbsListView.OnScrollListener {
        void onSmoothScrolling(View view);
    }

    /**
     * Pull height past which a release starts a refresh; it is also the height the header keeps
     * while refreshing. onTouchEvent converts it to pixels on each event.
     */
    private static final int REFRESH_HEIGHT = 60; // dp
    /**
     * Finger movement is divided by this before it grows the header, so a 90px drag adds 50px.
     */
    private static final float PULL_RATIO = 1.8f;

    private ISmoothListViewListener mListener;
    private OnScrollListener mScrollListener;

    private LinearLayout mHeaderContent;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private TextView mFooterView;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mFooterAdded;
    /**
     * Raw Y of the previous touch event; -1 means no gesture is tracked, and up or cancel resets
     * it to that.
     */
    private float mLastY = -1;

    public SmoothListView(Context context) {
        super(context);
        init(context);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SmoothListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // super is called because the override below only stores the caller's listener. The list
        // itself must stay the registered listener so it can see the idle-at-end state and forward
        // events.
        super.setOnScrollListener(this);

        mHeaderHint = new TextView(context);
        mHeaderHint.setText("下拉刷新");
        mHeaderTime = new TextView(context);
        mHeaderContent = new LinearLayout(context);
        mHeaderContent.setOrientation(LinearLayout.VERTICAL);
        mHeaderContent.setGravity(Gravity.CENTER);
        mHeaderContent.addView(mHeaderHint);
        mHeaderContent.addView(mHeaderTime);
        LinearLayout header = new LinearLayout(context);
        // Height 0 keeps the header out of sight until a pull; setHeaderHeight changes exactly
        // these LayoutParams.
        header.addView(mHeaderContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added first, with no data and not selectable, so it is position 0; onTouchEvent's
        // getFirstVisiblePosition() == 0 check means this header row is on screen.
        addHeaderView(header, null, false);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, DensityUtil.dip2px(context, 12), 0, DensityUtil.dip2px(context, 12));
        mFooterView.setText("查看更多");
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the first adapter, so it stays below every item.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setRefreshEnable(boolean enable) {
        mEnableRefresh = enable;
    }

    /**
     * Hiding the footer keeps it in the list; startLoadMore also checks the flag, so reaching the
     * end stops triggering load-more too.
     */
    public void setLoadMoreEnable(boolean enable) {
        mEnableLoadMore = enable;
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        mListener = listener;
    }

    /**
     * Overrides ListView's method: the listener is only stored and fed from this class's
     * callbacks, so the registration made in init stays in place.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
    }

    /**
     * The listener calls this once onRefresh's work is done; until then mRefreshing blocks new
     * pulls and the header stays at REFRESH_HEIGHT.
     */
    public void stopRefresh() {
        mRefreshing = false;
        mHeaderHint.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mLoadingMore = false;
        mFooterView.setText("查看更多");
    }

    /**
     * Shared by the footer click and the idle-at-end check; the mLoadingMore guard keeps the two
     * from calling onLoadMore twice before stopLoadMore.
     */
    private void startLoadMore() {
        if (!mEnableLoadMore || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        mFooterView.setText("正在加载...");
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private int getHeaderHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        // An upward drag larger than the pulled height would give a negative value, so the height
        // is clamped to 0.
        mHeaderContent.getLayoutParams().height = Math.max(height, 0);
        mHeaderContent.requestLayout();
        if (mScrollListener instanceof OnSmoothScrollListener) {
            ((OnSmoothScrollListener) mScrollListener).onSmoothScrolling(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int refreshHeight = DensityUtil.dip2px(getContext(), REFRESH_HEIGHT);
        if (mLastY == -1) { // the down went to a child, and the list took over the gesture
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header moves only when refresh is enabled, no refresh is running and the
                // header row is on screen. dy > 0 lets a downward drag start a pull, and a
                // positive height lets an upward drag shrink it again. With the header at 0 and a
                // 30px upward drag, neither holds, so only the list scrolls.
                if (mEnableRefresh && !mRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || dy > 0)) {
                    setHeaderHeight(getHeaderHeight() + (int) (dy / PULL_RATIO));
                    // The hint switches to the release text once the header is taller than
                    // refreshHeight, and back again if it shrinks below it.
                    mHeaderHint.setText(getHeaderHeight() > refreshHeight ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                // A release past refreshHeight snaps the header to exactly refreshHeight and keeps
                // it there until stopRefresh; otherwise, unless a refresh is running, it
                // collapses. With refreshHeight at 120px, a header pulled to 130px refreshes and
                // one at 110px collapses.
                if (mEnableRefresh && !mRefreshing && getHeaderHeight() > refreshHeight) {
                    mRefreshing = true;
                    mHeaderHint.setText("正在刷新...");
                    setHeaderHeight(refreshHeight);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else if (!mRefreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        // The event still reaches ListView, so normal scrolling goes on underneath the header
        // change.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so position getCount() - 1 is the footer:
        // load-more starts when scrolling stops with the footer in view.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
