/*
 * Static helpers for Android color and drawable work: ARGB arithmetic, animated color changes on
 * views, layered and tinted drawables, dp-to-pixel conversion, a bitmap's most common color, and
 * recoloring GradientDrawable shapes or the current child of a StateListDrawable. The shape
 * helpers cast their Drawable argument and change it in place. Callers must pass the expected
 * subclass, and any view drawing that same object picks up the change. Pixel sizes come from the
 * system display density, not from a passed Context.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ColorDrawableUtils {

    /**
     * Only alpha is scaled, and the RGB channels pass through unchanged. For example, alpha 200
     * with scale 0.3 gives round(60.0) = 60.
     */
    public static int scaleAlpha(int originalColor, float alphaScale) {
        int a = Math.round(Color.alpha(originalColor) * alphaScale);
        int r = Color.red(originalColor);
        int g = Color.green(originalColor);
        int b = Color.blue(originalColor);

        return Color.argb(a, r, g, b);
    }

    /**
     * With animate set, ArgbEvaluator interpolates each ARGB channel from from to to, and every
     * frame writes the result as the background. Without it the end color is set at once and from
     * is ignored.
     */
    public static void animateBackgroundColor(View target, int from, int to, boolean animate, long duration) {
        if (animate) {
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            colorAnimation.setDuration(duration); // milliseconds
            colorAnimation.addUpdateListener(animator -> applyBackgroundAnimation(target, animator));
            colorAnimation.start();
        } else {
            target.setBackgroundColor(to);
        }
    }

    /**
     * The animation starts from the view's current text color, so callers give only the target
     * color.
     */
    public static void animateTextColor(TextView target, int to, boolean animate, long duration) {
        if (animate) {
            int from = target.getCurrentTextColor();
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            colorAnimation.setDuration(duration); // milliseconds
            colorAnimation.addUpdateListener(animator -> applyTextColorAnimation(target, animator));
            colorAnimation.start();
        } else {
            target.setTextColor(to);
        }
    }

    /**
     * LayerDrawable draws its array in order, so the 30%-alpha rounded rect sits over a clipped
     * copy in the full color. Both have a 16dp corner radius converted with the system density.
     */
    public static LayerDrawable createRoundedLayerDrawable(int baseColor) {
        float borderRadius = dpToPx(16);
        GradientDrawable rect = new GradientDrawable();
        rect.setShape(GradientDrawable.RECTANGLE);

        rect.setColor(scaleAlpha(baseColor, 0.3f));
        rect.setCornerRadius(borderRadius);

        GradientDrawable clippedRect = new GradientDrawable();
        clippedRect.setColor(baseColor);
        clippedRect.setCornerRadius(borderRadius);
        clippedRect.setShape(GradientDrawable.RECTANGLE);

        // The ClipDrawable reveals its child from the start edge in proportion to its level, from
        // 0 to 10000. At the default level 0 nothing of the full-color layer shows until a caller
        // calls setLevel, which makes the pair usable as a progress bar.
        ClipDrawable clipDrawable = new ClipDrawable(clippedRect, Gravity.START, ClipDrawable.HORIZONTAL);

        Drawable[] drawables = {clipDrawable, rect};
        return new LayerDrawable(drawables);

    }

    public static LayerDrawable createTintedLayers(Context context, Drawable background, Drawable foreground,
                                                   int colorPrimary, int colorAccent) {
        // mutate gives each drawable its own state, so the color filters below do not reach other
        // drawables loaded from the same resource.
        background.mutate();
        foreground.mutate();

        // SRC_ATOP paints the color only where the drawable is already opaque, keeping its shape
        // and recoloring it.
        background.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_ATOP);
        foreground.setColorFilter(colorAccent, PorterDuff.Mode.SRC_ATOP);

        Drawable[] layers = new Drawable[2];
        // Both layers are rasterized at their intrinsic sizes, which fixes the tint into bitmaps;
        // background is layer 0, under the foreground.
        layers[0] = new BitmapDrawable(context.getResources(), drawableToBitmap(background));
        layers[1] = new BitmapDrawable(context.getResources(), drawableToBitmap(foreground));

        return new LayerDrawable(layers);
    }

    /**
     * The product is truncated toward zero, not rounded: 1.5dp at density 2.625 gives 3.9375,
     * which becomes 3.
     */
    public static int dpToPxFloat(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The result is truncated: 16dp at density 2.625 gives 42 px, and 15dp gives 39.375, which
     * becomes 39.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {

        // Bitmap.createBitmap rejects non-positive sizes, so the drawable must report a positive
        // intrinsic width and height. Drawables without an intrinsic size report -1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the full canvas so the drawable fills the bitmap instead of drawing at
        // its previous bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static int dominantColor(Bitmap bitmap) {
        Palette palette = Palette.from(bitmap).generate();
        List<Palette.Swatch> swatches = palette.getSwatches();
        // Sorting works on a copy so the palette's own swatch list is left as it is.
        List<Palette.Swatch> swatchesTemp = new ArrayList<>(swatches);
        // The comparator puts larger populations first, so index 0 is the swatch covering the most
        // pixels.
        Collections.sort(swatchesTemp, (swatch1, swatch2) -> swatch2.getPopulation() - swatch1.getPopulation());
        swatches = swatchesTemp;
        if (swatches.size() > 0) {
            return swatches.get(0).getRgb();
        }
        // no swatches: fall back to the average color of the whole bitmap
        Bitmap temp = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        int color = temp.getPixel(0, 0);
        temp.recycle();
        return color;
    }

    private static void applyBackgroundAnimation(View target, ValueAnimator animator) {
        target.setBackgroundColor((int) animator.getAnimatedValue());
    }

    private static void applyTextColorAnimation(TextView target, ValueAnimator animator) {
        target.setTextColor((int) animator.getAnimatedValue());
    }

    /**
     * Each RGB channel is multiplied by fraction, rounded, and capped at 255, while alpha is kept.
     * For example, 0xFF804020 at 0.5 gives red 128→64, green 64→32, blue 32→16. A fraction above 1
     * lightens up to the cap.
     */
    public static int darken(final int color, final float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = darkenColor(red, fraction);
        green = darkenColor(green, fraction);
        blue = darkenColor(blue, fraction);
        int alpha = Color.alpha(color);

        return Color.argb(alpha, red, green, blue);
    }

    private static int darkenColor(int color, float fraction) {
        return Math.min(Math.round(color * fraction), 255);
    }

    /**
     * The background must be a GradientDrawable. Its fill becomes transparent and only a 2-pixel
     * outline shows, in color when checked and in colorUnchecked otherwise. The stroke width is
     * raw pixels, not dp.
     */
    public static void applyStateBackground(View view, boolean checked, Drawable background,
                                            int color, int colorUnchecked) {
        ColorDrawableUtils.setFillColor(background, Color.TRANSPARENT);
        if (checked) {
            ColorDrawableUtils.setStroke2(background, color, 2);
        } else {
            ColorDrawableUtils.setStroke2(background, colorUnchecked, 2);
        }
        view.setBackground(background);
    }

    public static void applyBackground(View view, Drawable background,
                                       int color) {
        ColorDrawableUtils.setFillColor(background, Color.TRANSPARENT);
        ColorDrawableUtils.setStroke2(background, color, 2);
        view.setBackground(background);
    }

    /**
     * ColorStateList uses the first spec that matches the view's state. The negated attribute
     * matches when unchecked, giving dark gray, and checked buttons get color.
     */
    public static void applyCheckTintWithUnchecked(CompoundButton compoundButton,
                                                   int color) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                Color.DKGRAY,
                color
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(compoundButton, colorStateList);
    }

    /**
     * Both states map to the same color, so the button keeps one tint whether checked or not.
     */
    public static void applyCheckTint(CompoundButton compoundButton,
                                      int color) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                color,
                color
        };

        ColorStateList colorStateList = new ColorStateList(states, colors);
        CompoundButtonCompat.setButtonTintList(compoundButton, colorStateList);
    }

    // SHAPE

    public static GradientDrawable setStrokeAndFill(Drawable shapeDrawable, int color, int width) {
        // Throws ClassCastException for anything other than a GradientDrawable. Stroke and fill
        // share one color, so the outline blends into the body.
        GradientDrawable gradientDrawable = (GradientDrawable) shapeDrawable;
        gradientDrawable.setStroke(width, color);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static void setCurrentStrokeAndFill(Drawable shapeDrawable, int color, int width) {
        // getCurrent returns the child for the drawable's present state, so only that state's
        // shape is recolored. The argument must be a StateListDrawable whose current child is a
        // GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) ((StateListDrawable) shapeDrawable)
                .getCurrent();
        gradientDrawable.setStroke(width, color);
        gradientDrawable.setColor(color);
    }

    public static void setFillColor(Drawable shapeDrawable, int color) {
        // Replaces any gradient colors with a single solid fill and leaves the stroke alone.
        GradientDrawable gradientDrawable = (GradientDrawable) shapeDrawable;
        gradientDrawable.setColor(color);
    }

    public static void setCurrentFillColor(Drawable shapeDrawable, int color) {
        // Only the state-list child in use right now gets the new fill; the other states keep
        // theirs.
        GradientDrawable gradientDrawable = (GradientDrawable) ((StateListDrawable) shapeDrawable)
                .getCurrent();
        gradientDrawable.setColor(color);
    }

    public static GradientDrawable setStroke2(Drawable shapeDrawable, int color, int width) {
        // Changes only the stroke and keeps the fill; width is in pixels.
        GradientDrawable gradientDrawable = (GradientDrawable) shapeDrawable;
        gradientDrawable.setStroke(width, color);
        return gradientDrawable;
    }

    public static void setCurrentStroke(Drawable shapeDrawable, int color, int width) {
        // Only the current state's child gets the new stroke.
        GradientDrawable gradientDrawable = (GradientDrawable) ((StateListDrawable) shapeDrawable)
                .getCurrent();
        gradientDrawable.setStroke(width, color);
    }

    /**
     * Only the stroke is changed, and the existing fill stays; the same as setStroke2.
     */
    public static GradientDrawable setStroke(Drawable shapeDrawable, int color, int width) {
        return setStroke2(shapeDrawable, color, width);
    }

    /**
     * Only the fill is changed; the same as setFillColor.
     */
    public static void setSolidColor(Drawable shapeDrawable, int color) {
        setFillColor(shapeDrawable, color);
    }
}
