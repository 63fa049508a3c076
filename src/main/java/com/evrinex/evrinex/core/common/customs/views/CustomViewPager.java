/*
 * ViewPager whose swiping can be switched off: with paging disabled, touch events are neither
 * intercepted nor handled here, so the pages stay where they are.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The check short-circuits before super, so a disabled pager never starts a drag.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // performClick runs for every touch event that reaches this method, before the paging
        // check.
        performClick();
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setPagingEnabled(boolean b){
        this.pagingEnabled = b;
    }
}
