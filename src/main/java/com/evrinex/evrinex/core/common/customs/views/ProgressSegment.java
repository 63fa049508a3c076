/*
 * Holds one segment's rectangle, optional end caps, paint and filled width for
 * SegmentedProgressBar. buildSegments fills every field through the setters, and the draw methods
 * only read them back.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Geometry and paint for one segment.
 */
class ProgressSegment {
    /**
     * first, last and single choose the draw shape; buildSegments sets at most one of them, and a
     * middle segment keeps all three false.
     */
    private boolean first;
    private boolean last;
    private boolean single;
    /**
     * Square caps with sides equal to the bar height. They are set only on the first (left) or
     * last (right) segment and stay null on the others.
     */
    private RectF leftCap;
    private RectF rightCap;
    private RectF bounds;
    private Paint paint;
    /**
     * Filled length in px from the segment's left edge, equal to width * percent / 100.
     */
    private float filledWidth;

    ProgressSegment() {

    }

    RectF getRightCap() {
        return rightCap;
    }

    Paint getPaint() {
        return paint;
    }

    float getFilledWidth() {
        return filledWidth;
    }

    RectF getBounds() {
        return bounds;
    }

    RectF getLeftCap() {
        return leftCap;
    }

    boolean isSingle() {
        return single;
    }

    boolean isFirst() {
        return first;
    }

    boolean isLast() {
        return last;
    }

    void setSingle(boolean single) {
        this.single = single;
    }

    void setRightCap(RectF rectF) {
        rightCap = rectF;
    }

    void setFirst(boolean first) {
        this.first = first;
    }

    void setPaint(Paint paint) {
        this.paint = paint;
    }

    void setFilledWidth(float filledWidth) {
        this.filledWidth = filledWidth;
    }

    void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    void setLast(boolean last) {
        this.last = last;
    }

    void setLeftCap(RectF rectF) {
        leftCap = rectF;
    }
}
