/*
 * Stand-in for the materialrangebar library's RangeBar, written for this project from its callers
 * (the slider report field). It draws a bar with ticks from tickStart to tickEnd and two pins; a
 * touch moves the nearer pin to the nearest tick, and the listener hears the pins' indices and
 * values.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    /**
     * Hears every change of the pins, by touch or by setSeekPinByValue.
     */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float tickStart = 0f;
    private float tickEnd = 5f;
    private float tickInterval = 1f;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private boolean movingRight;
    private int barColor = Color.LTGRAY;
    private int connectingLineColor = Color.DKGRAY;
    private int pinColor = Color.DKGRAY;
    private int tickColor = Color.DKGRAY;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's RangeBar, which reads its styled XML attributes here, this stub hands
     * attrs only to View, so the ticks and colors stay at the field defaults until the setters
     * run.
     */
    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        setPins(leftIndex, rightIndex);
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        setPins(leftIndex, rightIndex);
    }

    public void setTickInterval(float tickInterval) {
        this.tickInterval = tickInterval;
        setPins(leftIndex, rightIndex);
    }

    /**
     * Moves the right pin to the tick nearest to the value.
     */
    public void setSeekPinByValue(float value) {
        // A value beyond the ticks is clamped to the nearest end by setPins in this stub, while
        // the library's setSeekPinByValue throws IllegalArgumentException for a value outside
        // tickStart to tickEnd.
        int index = tickInterval > 0 ? Math.round((value - tickStart) / tickInterval) : 0;
        setPins(leftIndex, index);
    }

    public String getRightPinValue() {
        return valueAt(rightIndex);
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    public void setConnectingLineColor(int color) {
        connectingLineColor = color;
        invalidate();
    }

    public void setPinColor(int color) {
        pinColor = color;
        invalidate();
    }

    public void setTickColor(int color) {
        tickColor = color;
        invalidate();
    }

    private int tickCount() {
        if (tickInterval <= 0 || tickEnd <= tickStart) {
            return 1;
        }
        return (int) ((tickEnd - tickStart) / tickInterval + 1e-4f) + 1;
    }

    private String valueAt(int index) {
        float value = tickStart + index * tickInterval;
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Keeps both pins on the ticks with the left one not past the right one, and tells the
     * listener when either moved.
     */
    private void setPins(int left, int right) {
        int last = tickCount() - 1;
        right = Math.max(0, Math.min(right, last));
        left = Math.max(0, Math.min(left, right));
        boolean changed = left != leftIndex || right != rightIndex;
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (changed && listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, valueAt(leftIndex), valueAt(rightIndex));
        }
    }

    private float pinRadius() {
        return 10 * density;
    }

    private float xOf(int index) {
        float start = getPaddingLeft() + 2 * pinRadius();
        float width = getWidth() - getPaddingRight() - 2 * pinRadius() - start;
        int last = tickCount() - 1;
        return last == 0 ? start : start + width * index / last;
    }

    private int indexAt(float x) {
        float start = xOf(0);
        float width = xOf(tickCount() - 1) - start;
        return width <= 0 ? 0 : Math.round((x - start) / width * (tickCount() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setAlpha(255);
        paint.setStrokeWidth(2 * density);
        paint.setColor(barColor);
        canvas.drawLine(xOf(0), y, xOf(tickCount() - 1), y, paint);
        paint.setColor(tickColor);
        for (int i = 0; i < tickCount(); i++) {
            canvas.drawCircle(xOf(i), y, 2 * density, paint);
        }
        paint.setStrokeWidth(4 * density);
        paint.setColor(connectingLineColor);
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        paint.setColor(pinColor);
        if (!isEnabled()) {
            paint.setAlpha(128);
        }
        canvas.drawCircle(xOf(leftIndex), y, pinRadius(), paint);
        canvas.drawCircle(xOf(rightIndex), y, pinRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(event.getX() - xOf(leftIndex));
                float toRight = Math.abs(event.getX() - xOf(rightIndex));
                movingRight = toRight < toLeft || (toRight == toLeft && event.getX() >= xOf(rightIndex));
                getParent().requestDisallowInterceptTouchEvent(true);
                // Falls through: the pin jumps to the touched tick at once.
            case MotionEvent.ACTION_MOVE:
                if (movingRight) {
                    setPins(leftIndex, Math.max(index, leftIndex));
                } else {
                    setPins(Math.min(index, rightIndex), rightIndex);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }
}
