/*
 * Adds a 180 dp ViewPager of banner images as a ListView header and can page it forward on a
 * timer. getView builds the pager over a private copy of the list and resyncs the copy whenever
 * the pager starts an update. enqueueBannerLoopMessage posts one delayed message, handleMessage
 * moves one page and posts the next, and removeBannerLoopMessage stops the loop.
 */
package com.sunfusheng.StickyHeaderListView.view;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import bootstrap.chilunyc.com.model.common.Banner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sunfusheng.StickyHeaderListView.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner header: one page per Banner image, advancing every BANNER_LOOP_DELAY ms while the
 * loop message is queued.
 */
public class HeaderBannerView extends AbsHeaderView<List<Banner>> {

    private static final int WHAT_BANNER_LOOP = 1;
    private static final long BANNER_LOOP_DELAY = 3000;

    /**
     * Null until getView runs; while it is null, handleMessage skips paging but keeps looping.
     */
    ViewPager vpBanner;

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Paging needs at least two pages; with one or none the loop only re-queues itself.
            if (vpBanner != null && vpBanner.getAdapter() != null && vpBanner.getAdapter().getCount() > 1) {
                // Wraps to the first page: with 4 banners, page 3 goes to (3 + 1) % 4 = 0.
                vpBanner.setCurrentItem((vpBanner.getCurrentItem() + 1) % vpBanner.getAdapter().getCount());
            }
            enqueueBannerLoopMessage();
        }
    };

    public HeaderBannerView(Activity activity) {
        super(activity);
    }

    @Override
    protected void getView(final List<Banner> list, ListView listView) {
        // The pages are a copy of the list, which HomeFragment refills on a refresh without telling
        // anyone: every pager update first takes the list's banners and announces the change.
        final List<Banner> pages = new ArrayList<>(list);
        vpBanner = new ViewPager(mActivity);
        vpBanner.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mActivity, 180)));
        vpBanner.setAdapter(new PagerAdapter() {
            @Override
            public void startUpdate(ViewGroup container) {
                // List.equals compares element by element; only a difference recopies the list and
                // renotifies.
                if (!pages.equals(list)) {
                    pages.clear();
                    pages.addAll(list);
                    notifyDataSetChanged();
                }
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            // every page is built again from the refreshed banners
            @Override
            public int getItemPosition(Object object) {
                // After notifyDataSetChanged, every existing page is dropped and rebuilt,
                // unchanged ones included.
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(mActivity);
                image.setImageURI(Uri.parse(pages.get(position).getImage()));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        listView.addHeaderView(vpBanner);
    }

    public void enqueueBannerLoopMessage() {
        // Removing first keeps at most one loop message queued, so repeated calls do not speed up
        // paging.
        removeBannerLoopMessage();
        mHandler.sendEmptyMessageDelayed(WHAT_BANNER_LOOP, BANNER_LOOP_DELAY);
    }

    public void removeBannerLoopMessage() {
        mHandler.removeMessages(WHAT_BANNER_LOOP);
    }
}
