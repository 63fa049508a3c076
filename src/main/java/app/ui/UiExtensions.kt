package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData

/**
 * Receiver forms of the ColorDrawableUtils helpers; the call forms that take the value as their
 * first argument stand in UiFunctions.kt.
 */
fun Int.dpToPx(): Int = ColorDrawableUtils.dpToPx(this)

val Int.dpToPx: Int
    get() = ColorDrawableUtils.dpToPx(this)

fun Int.dpToPixels(): Int = ColorDrawableUtils.dpToPx(this)

val Int.toPx: Int
    get() = ColorDrawableUtils.dpToPx(this)

/**
 * Pixels for this many dp at the system display density, unrounded.
 */
fun Float.dpToPxFloat(): Float = this * android.content.res.Resources.getSystem().displayMetrics.density

fun Int.scaleAlpha(alphaScale: Float): Int = ColorDrawableUtils.scaleAlpha(this, alphaScale)

fun Int.createRoundedLayerDrawable(): LayerDrawable = ColorDrawableUtils.createRoundedLayerDrawable(this)

fun Int.createSrcAtopFilter(): android.graphics.ColorFilter? = createSrcAtopFilter(this)

/**
 * Fills the shape with color and strokes it width wide, in strokeColor (color unless given).
 */
fun Drawable.setStrokeAndFill(@ColorInt color: Int, width: Int = 0, @ColorInt strokeColor: Int = color) {
    ColorDrawableUtils.setStrokeAndFill(this, strokeColor, width)
    ColorDrawableUtils.setFillColor(this, color)
}

fun Drawable.setFillColor(@ColorInt color: Int) = ColorDrawableUtils.setFillColor(this, color)

/**
 * Only the stroke changes; the fill stays.
 */
fun Drawable.setStroke(@ColorInt color: Int, width: Int) {
    ColorDrawableUtils.setStroke2(this, color, width)
}

fun Drawable.setStroke2(@ColorInt color: Int, width: Int) {
    ColorDrawableUtils.setStroke2(this, color, width)
}

fun android.widget.ImageView.setSaturation(saturation: Float) = app.util.DimensionUtils.setSaturation(this, saturation)

fun android.view.View.animateBackgroundColor(@ColorInt from: Int, @ColorInt to: Int, animate: Boolean, duration: Long) =
    ColorDrawableUtils.animateBackgroundColor(this, from, to, animate, duration)

fun android.widget.TextView.animateTextColor(@ColorInt to: Int, animate: Boolean, duration: Long) =
    ColorDrawableUtils.animateTextColor(this, to, animate, duration)

/**
 * Sets the current value again, so observers redraw after the value was changed in place.
 */
fun <T> MutableLiveData<T>.refreshLiveData() {
    value = value
}
