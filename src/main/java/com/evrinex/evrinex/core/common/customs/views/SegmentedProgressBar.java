/*
 * Draws a horizontal bar split into equal coloured segments, each filled by its own percentage.
 * Callers pass colors and progresses, which are only stored as copies. onLayout then calls
 * buildSegments, which turns them into ProgressSegment geometry with one Paint each, and onDraw
 * paints each segment's translucent background and then its opaque fill from that list. In a bar
 * with several segments the first and last get half-round caps, a lone segment is drawn as a
 * rounded rectangle, and a full segment gets a white check icon centred on it.
 */
package com.evrinex.evrinex.core.common.customs.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.avon.android.canada.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SegmentedProgressBar extends View {

    /**
     * Set only by setColors, as the colors length; buildSegments makes this many segments and
     * reads colors and progresses at each index below it, so progresses needs at least this many
     * entries.
     */
    private int segmentCount;
    private int[] colors;
    private float[] progresses;
    private boolean rtl;

    /**
     * Share of the measured width per segment, 1/segmentCount; with three colors it is one third,
     * so a 1080 px bar gives 360 px segments. An empty colors array makes it infinite, but then no
     * segments are built.
     */
    private float ratio;

    /**
     * Replaced with a new list on each layout; onDraw walks this list, which is first filled by a
     * layout pass.
     */
    private ArrayList<ProgressSegment> segments;

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paints the whole segment area in its color at reduced alpha, as the track under the fill.
     * First and last segments combine a half-disc cap with a rectangle that starts or stops one
     * radius in, so the two meet without overlap; a lone segment is one rounded rectangle with a
     * corner radius of half its height, and middle segments are plain rectangles.
     */
    private void drawSegmentBackground(Canvas canvas, ProgressSegment progressSegment) {
        // The Paint is shared between background and fill, so alpha is set on every draw: 77 of
        // 255, about 30 percent opacity, here and 255 in drawSegmentProgress.
        progressSegment.getPaint().setAlpha(77);
        if (progressSegment.isFirst()) {

            float arcRadius = progressSegment.getLeftCap().width() / 2;
            // Start angle 90 with a 180 degree sweep covers the left half of the square cap, going
            // clockwise from the bottom through the left side to the top.
            canvas.drawArc(progressSegment.getLeftCap(), 90, 180, true, progressSegment.getPaint());
            canvas.drawRect(new RectF(progressSegment.getBounds().left + arcRadius,
                    progressSegment.getBounds().top,
                    progressSegment.getBounds().right,
                    progressSegment.getBounds().bottom), progressSegment.getPaint());

        } else if (progressSegment.isLast()) {

            float arcRadius = progressSegment.getRightCap().width() / 2;
            // Start angle 270 with a 180 degree sweep covers the right half of the cap, going from
            // the top through the right side to the bottom.
            canvas.drawArc(progressSegment.getRightCap(), 270, 180, true, progressSegment.getPaint());
            canvas.drawRect(new RectF(progressSegment.getBounds().left,
                            progressSegment.getBounds().top,
                            progressSegment.getBounds().right - arcRadius,
                            progressSegment.getBounds().bottom),
                    progressSegment.getPaint());

        } else if (progressSegment.isSingle()) {
            canvas.drawRoundRect(progressSegment.getBounds(), progressSegment.getBounds().height()/2, progressSegment.getBounds().height()/2, progressSegment.getPaint());
        } else {
            canvas.drawRect(progressSegment.getBounds(), progressSegment.getPaint());
        }
    }

    /**
     * Paints the filled part of a segment at full alpha, from its left edge to filledWidth, over
     * the background, and adds the check icon once the fill spans the whole segment. Cap shapes
     * follow the same first, last, single and middle split as the background.
     */
    private void drawSegmentProgress(Canvas canvas, ProgressSegment progressSegment) {
        progressSegment.getPaint().setAlpha(255);
        float currentProgress = progressSegment.getFilledWidth();
        float segmentWidth = progressSegment.getBounds().width();
        if (progressSegment.isFirst()) {

            float arcRadius = progressSegment.getLeftCap().width() / 2;
            // Once the fill passes the cap radius, the whole left half-disc lies under it, so the
            // rectangle only runs from one radius in to the fill edge. With a 50 px high bar the
            // radius is 25, so a 180 px fill draws the cap plus a rectangle from left+25 to
            // left+180.
            if (currentProgress > arcRadius) {
                canvas.drawArc(progressSegment.getLeftCap(), 90, 180, true, progressSegment.getPaint());
                canvas.drawRect(new RectF(progressSegment.getBounds().left + arcRadius,
                                progressSegment.getBounds().top,
                                progressSegment.getBounds().left + currentProgress,
                                progressSegment.getBounds().bottom),
                        progressSegment.getPaint());
            } else {
                // A fill no longer than the radius is drawn as an arc of the cap centred on 180
                // degrees, its angle scaled by the fill's share of the segment width: 18 px in a
                // 360 px segment gives 9 degrees, so the arc runs from 171 to 189 degrees.
                float angle = currentProgress / segmentWidth * 180f;
                canvas.drawArc(progressSegment.getLeftCap(), 180 - angle, angle * 2, false, progressSegment.getPaint());
            }

        } else if (progressSegment.isLast()) {

            float arcRadius = progressSegment.getRightCap().width() / 2;
            // Until the fill reaches the start of the right cap it is a plain rectangle; with a
            // 360 px segment and a 25 px radius that holds below 335 px. From there the rectangle
            // stops at the cap and the rest is drawn as a cap arc.
            if (currentProgress < segmentWidth - arcRadius) {
                canvas.drawRect(new RectF(progressSegment.getBounds().left,
                                progressSegment.getBounds().top,
                                progressSegment.getBounds().left + currentProgress,
                                progressSegment.getBounds().bottom),
                        progressSegment.getPaint());
            } else {
                canvas.drawRect(new RectF(progressSegment.getBounds().left,
                        progressSegment.getBounds().top,
                        progressSegment.getBounds().right - arcRadius,
                        progressSegment.getBounds().bottom), progressSegment.getPaint());

                // This draws the right cap narrowed to end at the fill edge, on a copy, so the
                // segment's own cap stays whole for the next draw.
                canvas.drawArc(new RectF(progressSegment.getRightCap().left,
                        progressSegment.getRightCap().top,
                        progressSegment.getBounds().left + currentProgress,
                        progressSegment.getRightCap().bottom), 270, 180, false, progressSegment.getPaint());
            }
        } else if (progressSegment.isSingle()) {
            // This draws the fill on a copy of the bounds narrowed to the filled width, so the
            // segment's own bounds stay whole for the next draw.
            canvas.drawRoundRect(new RectF(progressSegment.getBounds().left,
                    progressSegment.getBounds().top,
                    progressSegment.getBounds().left + progressSegment.getFilledWidth(),
                    progressSegment.getBounds().bottom), progressSegment.getBounds().height()/2, progressSegment.getBounds().height()/2, progressSegment.getPaint());
        } else {
            canvas.drawRect(new RectF(progressSegment.getBounds().left,
                            progressSegment.getBounds().top,
                            progressSegment.getBounds().left + currentProgress,
                            progressSegment.getBounds().bottom),
                    progressSegment.getPaint());
        }

        // Only a fill equal to the whole segment width, compared exactly as floats, gets the check
        // icon; rtl picks which drawable is used.
        if (currentProgress == segmentWidth) {
            Drawable done;
            if (rtl) {
                done = ContextCompat.getDrawable(getContext(), R.drawable.rotated_done_icon);
            } else {
                done = ContextCompat.getDrawable(getContext(), R.drawable.done_s);
            }

            if (done != null) {
                // mutate gives this drawable its own state, so the white color filter set below
                // does not carry over to other drawables loaded from the same resource.
                done.mutate();
                done.setAutoMirrored(true);
                done.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
                int left = (int) progressSegment.getBounds().left;
                int right = (int) progressSegment.getBounds().right;
                int bottom = (int) progressSegment.getBounds().bottom;
                // Centres a 40 by 40 px box on the segment: for bounds 360 to 720 and bottom 50
                // the centre is 180 + 360 = 540, giving 520..560 by 5..45. Each edge is halved
                // before the sum, so odd coordinates are rounded down first.
                done.setBounds(left / 2 + right / 2 - 20, bottom / 2 - 20, left / 2 + right / 2 + 20, bottom / 2 + 20);
                done.draw(canvas);
            }
        }
    }

    /**
     * Turns colors, progresses and the measured size into one ProgressSegment per color, laid out
     * left to right with equal widths and full height. It reads the measured width and height, so
     * it relies on measurement having run, as it has when onLayout calls it.
     */
    private void buildSegments() {

        float segmentWidth = getMeasuredWidth() * ratio;
        float segmentHeight = getMeasuredHeight();

        segments = new ArrayList<>();
        for (int i = 0; i < segmentCount; i++) {

            Paint p = new Paint();
            p.setFlags(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.FILL);
            p.setColor(colors[i]);

            // Segment i spans from i to i+1 segment widths: with 360 px segments, index 1 covers
            // 360..720.
            RectF bounds = new RectF(i * segmentWidth,
                    0, i * segmentWidth + segmentWidth,
                    segmentHeight);

            ProgressSegment progressSegment = new ProgressSegment();
            progressSegment.setBounds(bounds);
            float height = bounds.bottom;
            // progresses holds percentages: 50 on a 360 px segment gives a 180 px fill.
            progressSegment.setFilledWidth((float) bounds.width() * progresses[i] / 100f);
            // With several segments index 0 is first, the last index is last, and any in between
            // gets neither flag; a single segment is marked single instead, never first or last,
            // so the draw branches never overlap.
            if (segmentCount > 1) {
                if (i == 0) {
                    progressSegment.setFirst(true);
                    applyLeftCap(progressSegment, height);
                }
                if (i == segmentCount - 1) {
                    progressSegment.setLast(true);
                    applyRightCap(bounds, progressSegment, height);
                }
            } else {
                progressSegment.setSingle(true);
            }

            progressSegment.setPaint(p);
            segments.add(progressSegment);
        }
    }

    private void applyRightCap(RectF bounds, ProgressSegment progressSegment, float height) {
        // The right cap is a square as wide as the bar is high, flush with the bar's right end; a
        // 1080 by 50 bar gets 1030..1080.
        progressSegment.setRightCap(new RectF(bounds.right - height, 0, bounds.right, height));
    }

    private void applyLeftCap(ProgressSegment progressSegment, float height) {
        // The left cap is the square at the bar's origin, matching the first segment, which
        // buildSegments always starts at x 0.
        progressSegment.setLeftCap(new RectF(0, 0, height, height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ProgressSegment progressSegment : segments) {
            // An empty segment shows only its background; drawSegmentProgress is not called for
            // it, so it never gets the check icon.
            if (progressSegment.getFilledWidth() == 0) {
                drawSegmentBackground(canvas, progressSegment);
                continue;
            }
            // The background is drawn first on purpose, so the fill is painted over it.
            drawSegmentBackground(canvas, progressSegment);
            drawSegmentProgress(canvas, progressSegment);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The setters only store values, so new colors or progresses reach the drawing at the next
        // layout pass, when this rebuilds the list.
        buildSegments();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Fallback size in px: used as is when the parent gives no bound, and as an upper limit
        // under AT_MOST, so a 720 px AT_MOST width gives 720 and a 2000 px one gives 1080.
        int desiredWidth = 1080;
        int desiredHeight = 50;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            width = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            height = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * Copies the array, so later edits by the caller do not change the bar, and derives
     * segmentCount and ratio from its length; four colors give four segments of a quarter width
     * each.
     */
    public void setColors(int[] colors) {
        this.colors = Arrays.copyOf(colors, colors.length);
        segmentCount = colors.length;
        ratio = 1f / segmentCount;
    }

    /**
     * Copies the percentages; entry i is the fill of segment i, read at the next layout.
     */
    public void setProgresses(float[] progresses) {
        this.progresses = Arrays.copyOf(progresses, progresses.length);
    }

    /**
     * Chooses the check icon drawable for full segments; segment order and fill direction stay
     * left to right either way.
     */
    public void setRTL(boolean rtl) {
        this.rtl = rtl;
    }
}
