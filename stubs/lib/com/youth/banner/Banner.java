// Stand-in for the Banner library (com.youth.banner), which no registry serves: pages its images
// in a ViewPager, moves on every delay time (looping back to the first) once started, and shows
// dots under the pages for banner style 1 (indicator gravity 6 = centre, 5 = left, 7 = right).
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the images in a plain ViewPager whose adapter is only built in start(). A posted runnable
 * moves one page per delay and jumps from the last page straight back to the first. The library
 * instead pads its pages so that the loop wraps around.
 */
public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mDelayTime = 2000;
    private int mStyle = 1;
    private boolean mPlaying;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
            }
            postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mDots, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        mImages.addAll(images);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        if (mPlaying) {
            startAutoPlay();
        }
        return this;
    }

    /**
     * Any style other than 1 only hides the dots. The library's number and title indicator styles
     * show nothing in this stub.
     */
    public Banner setBannerStyle(int style) {
        mStyle = style;
        mDots.setVisibility(style == 1 ? VISIBLE : GONE);
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) mDots.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | (gravity == 5 ? Gravity.LEFT : gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        mDots.setLayoutParams(lp);
        return this;
    }

    public Banner start() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = mImageLoader.createImageView(getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mImageLoader.displayImage(getContext(), mImages.get(position), view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mDots.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            mDots.addView(new View(getContext()), lp);
        }
        showDot(0);
        setBannerStyle(mStyle);
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        mPlaying = true;
        removeCallbacks(mNext);
        postDelayed(mNext, mDelayTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private void showDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The dots are fixed white ovals, full for the current page and translucent for the
            // rest, rather than the library's indicator drawables.
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
