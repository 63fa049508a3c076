/*
 * WebView that can cap its measured height: it measures as usual, then shrinks the height to
 * maxHeight if the result came out larger.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ExtendedWebView extends WebView {

    /**
     * -1 means no cap; any value of 0 or more is the largest height in px, so a 900 px measurement
     * with a 600 cap ends at 600.
     */
    private int maxHeight = -1;

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cap is applied after the normal measurement, and the measured width is kept as it
        // is.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (maxHeight > -1 && this.getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(this.getMeasuredWidth(), maxHeight);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
