package com.evrinex.evrinex.core.common.customs.views;

import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Geometry and paint for one segment. The bounds are stored in the field named rightCap, and the
 * right cap is stored in rightCap2.
 */
class ProgressSegment {
    private boolean first;
    private boolean last;
    private boolean single;
    private RectF leftCap;
    /**
     * This is read and written only by getRightCap and setRightCap.
     */
    private RectF rightCap2;
    /**
     * This is read and written only by getBounds and setBounds.
     */
    private RectF rightCap;
    private Paint paint;
    private float filledWidth;

    ProgressSegment() {

    }

    RectF getRightCap() {
        return rightCap2;
    }

    Paint getPaint() {
        return paint;
    }

    float getFilledWidth() {
        return filledWidth;
    }

    RectF getBounds() {
        return rightCap;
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
        rightCap2 = rectF;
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
        rightCap = bounds;
    }

    void setLast(boolean last) {
        this.last = last;
    }

    void setLeftCap(RectF rectF) {
        leftCap = rectF;
    }
}
