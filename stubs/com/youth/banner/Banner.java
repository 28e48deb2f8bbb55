// Stand-in for Banner 1.x (com.youth.banner.Banner), not served: a FrameLayout holding a ViewPager with one
// page per image, each drawn by the ImageLoader; a tap on a page reports its position. Style 2 adds a
// "page/total" number at the bottom right; other styles show no indicator. No auto-play.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final int NUM_INDICATOR = 2;

    private final ViewPager mPager;
    private final TextView mNumber;
    private List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mStyle;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumber = new TextView(context);
        mNumber.setTextColor(Color.WHITE);
        mNumber.setBackgroundColor(0x80000000);
        mNumber.setVisibility(GONE);
        addView(mNumber, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages = images == null ? new ArrayList<Object>() : new ArrayList<Object>(images);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setBannerStyle(int style) {
        mStyle = style;
        showNumber(mPager.getCurrentItem());
        return this;
    }

    /** Shows the pages of the images set so far, from the first one. */
    public Banner start() {
        // Pages here run from the first image to the last and stop at both ends. Banner 1.x loops,
        // so swiping past the last page brings back the first.
        mPager.setAdapter(new Pages(mImages));
        mPager.setCurrentItem(0);
        showNumber(0);
        return this;
    }

    private void showNumber(int position) {
        int count = mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
        mNumber.setVisibility(mStyle == NUM_INDICATOR && count > 0 ? VISIBLE : GONE);
        mNumber.setText((position + 1) + "/" + count);
    }

    private class Pages extends PagerAdapter {
        private final List<Object> images;

        Pages(List<Object> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView page = new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(container.getContext(), images.get(position), page);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
