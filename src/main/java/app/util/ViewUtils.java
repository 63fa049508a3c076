/*
 * Sends every call on to ColorDrawableUtils, so the behaviour lives there and each method here
 * only picks which routine runs. Methods taking a drawable, a colour and a width stroke and fill,
 * except setStroke, setStrokeColor, setDrawableStroke, setBackgroundStroke and setBorder, which
 * change only the stroke. Methods taking just a drawable and a colour set only the fill. The alpha
 * trio, dpToPx and the two animations pass their arguments through unchanged, and showErrorState
 * is the only method that makes more than one call before attaching the result to the view.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.ui.ColorDrawableUtils;

/**
 * Shape and colour helpers for views, under the names their callers use; each one does its work
 * through ColorDrawableUtils. The drawables must be GradientDrawables.
 */
public final class ViewUtils {

    /**
     * No instances: all members are static.
     */
    private ViewUtils() {
    }

    /**
     * Gives the same pixels as DimensionUtils.dpToPx, since both call ColorDrawableUtils.dpToPx;
     * change the conversion there, not here.
     */
    public static int dpToPx(int dp) {
        return ColorDrawableUtils.dpToPx(dp);
    }

    /**
     * adjustAlpha, applyAlpha and withAlpha all return ColorDrawableUtils.scaleAlpha(color,
     * alphaScale), so any of them can replace another without changing the colour produced.
     */
    public static int adjustAlpha(int color, float alphaScale) {
        return ColorDrawableUtils.scaleAlpha(color, alphaScale);
    }

    public static int applyAlpha(int color, float alphaScale) {
        return ColorDrawableUtils.scaleAlpha(color, alphaScale);
    }

    public static int withAlpha(int color, float alphaScale) {
        return ColorDrawableUtils.scaleAlpha(color, alphaScale);
    }

    /**
     * Stroke and fill in one colour, as ColorDrawableUtils.setStrokeAndFill.
     */
    public static GradientDrawable tint(Drawable drawable, int color, int width) {
        // The returned GradientDrawable comes from setStrokeAndFill, and width is handed over
        // unchanged, so its unit is whatever that method expects.
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    /**
     * Six names also exist with two arguments: setTint, setColor, setDrawableColor, setFillColor,
     * setSolidColor and setBackgroundTint. The overload with a width strokes as well as fills,
     * while the two-argument one leaves the stroke alone, so dropping the width changes what is
     * drawn, not just its size.
     */
    public static GradientDrawable setTint(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable tintDrawable(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setDrawableTint(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable applyColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable applyBackgroundColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setBackgroundStyle(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setDrawableColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setFillColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setSolidColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setBackgroundTint(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable tintBackground(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable createTintedDrawable(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable fillWithStroke(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    public static GradientDrawable setSelectedStroke(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStrokeAndFill(drawable, color, width);
    }

    /**
     * Fill only; the stroke stays.
     */
    public static void setBackgroundColor(Drawable drawable, int color) {
        // Returns nothing, unlike the overloads that take a width, so a caller that needs the
        // drawable afterwards keeps its own reference.
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setBackgroundTint(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setColor(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setDrawableColor(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setDrawableSolidColor(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setFillColor(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setSolidColor(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    public static void setTint(Drawable drawable, int color) {
        ColorDrawableUtils.setFillColor(drawable, color);
    }

    /**
     * Stroke only; the fill stays.
     */
    public static GradientDrawable setStroke(Drawable drawable, int color, int width) {
        // setStroke, setStrokeColor, setDrawableStroke, setBackgroundStroke and setBorder all call
        // setStroke2 with the same arguments, so any one can replace another.
        return ColorDrawableUtils.setStroke2(drawable, color, width);
    }

    public static GradientDrawable setStrokeColor(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStroke2(drawable, color, width);
    }

    public static GradientDrawable setDrawableStroke(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStroke2(drawable, color, width);
    }

    public static GradientDrawable setBackgroundStroke(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStroke2(drawable, color, width);
    }

    public static GradientDrawable setBorder(Drawable drawable, int color, int width) {
        return ColorDrawableUtils.setStroke2(drawable, color, width);
    }

    /**
     * All five arguments reach animateBackgroundColor unchanged; this method adds no defaults or
     * checks.
     */
    public static void animateBackground(View target, int from, int to, boolean animate, long duration) {
        ColorDrawableUtils.animateBackgroundColor(target, from, to, animate, duration);
    }

    /**
     * Takes no start colour, unlike animateBackground, so where the animation starts is left to
     * animateTextColor.
     */
    public static void animateTextColor(TextView target, int to, boolean animate, long duration) {
        ColorDrawableUtils.animateTextColor(target, to, animate, duration);
    }

    /**
     * Clears the fill and strokes the field 2px in the given colour.
     */
    public static void highlightBackground(View view, Drawable background, int color) {
        ColorDrawableUtils.applyBackground(view, background, color);
    }

    /**
     * Strokes the field in color when checked, else in colorUnchecked.
     */
    public static void updateFieldState(View view, boolean checked, Drawable background, int color, int colorUnchecked) {
        ColorDrawableUtils.applyStateBackground(view, checked, background, color, colorUnchecked);
    }

    /**
     * Strokes the field 2px in errorColor over an errorLightColor fill.
     */
    public static void showErrorState(View view, Drawable background, int errorColor, int errorLightColor) {
        // The width 2 is passed as a plain number, with no dpToPx conversion; the stroke and the
        // fill go onto the same drawable.
        ColorDrawableUtils.setStroke2(background, errorColor, 2);
        ColorDrawableUtils.setFillColor(background, errorLightColor);
        // Attaching the drawable after changing it makes the view show the error look even if it
        // had a different background before.
        view.setBackground(background);
    }
}
