/*
 * A ViewPager whose swiping can be switched off with a flag. When the flag is set, the pager
 * neither intercepts nor handles touches, so children still get their events and drags do not turn
 * pages.
 */
package com.zalbetix.zc.ui.my.tab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可限制滑动手势的ViewPager
 */

public class ViewPagerLimitSlide extends ViewPager {

    private boolean isLimitSlide = false;

    public ViewPagerLimitSlide(Context context) {
        super(context);
    }

    public ViewPagerLimitSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置是否限制滑动
     *
     * @param limitSlide 默认为false
     */
    public void setLimitSlide(boolean limitSlide) {
        this.isLimitSlide = limitSlide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isLimitSlide) {
            // This call is sent on every event while swiping is limited, so a parent can intercept
            // even if a child earlier asked it not to.
            getParent().requestDisallowInterceptTouchEvent(false);//允许父控件拦截事件
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (isLimitSlide) {

            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so the pager does not scroll from a drag.
        return isLimitSlide ? false : super.onTouchEvent(event);
    }

}
