/*
 * Top-level functions that pass colors, dp sizes and drawables on to ColorDrawableUtils, and
 * errors on to ErrorHandler, so callers can use them without a receiver. Some names are aliases:
 * dpToPx and dpToPixels return the same value, and setStroke and setStroke2 make the same call.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.annotation.ColorInt
import app.filter.callbacks.ErrorCallback

/**
 * Call forms of the ColorDrawableUtils helpers; the receiver forms stand in UiExtensions.kt.
 */
fun dpToPx(dp: Int): Int = ColorDrawableUtils.dpToPx(dp)

fun dpToPixels(dp: Int): Int = ColorDrawableUtils.dpToPx(dp)

fun scaleAlpha(@ColorInt color: Int, alphaScale: Float): Int = ColorDrawableUtils.scaleAlpha(color, alphaScale)

fun createRoundedLayerDrawable(@ColorInt baseColor: Int): LayerDrawable = ColorDrawableUtils.createRoundedLayerDrawable(baseColor)

/**
 * Passes color as the stroke colour only; unlike the receiver form in UiExtensions.kt, it does not
 * set the fill afterwards.
 */
fun setStrokeAndFill(shapeDrawable: Drawable, @ColorInt color: Int, width: Int) {
    ColorDrawableUtils.setStrokeAndFill(shapeDrawable, color, width)
}

fun setFillColor(shapeDrawable: Drawable, @ColorInt color: Int) = ColorDrawableUtils.setFillColor(shapeDrawable, color)

fun setStroke(shapeDrawable: Drawable, @ColorInt color: Int, width: Int) {
    ColorDrawableUtils.setStroke2(shapeDrawable, color, width)
}

fun setStroke2(shapeDrawable: Drawable, @ColorInt color: Int, width: Int) {
    ColorDrawableUtils.setStroke2(shapeDrawable, color, width)
}

/**
 * Hands an error to the callback through ErrorHandler, if a callback is set.
 */
fun reportError(callback: ErrorCallback?, e: Throwable) {
    if (callback != null) ErrorHandler.reportError(callback, e)
}

/**
 * This function takes no receiver, so the receiver call inside resolves to a different function
 * with the same name and does not call itself; loadHtmlData below works the same way.
 */
fun setShimmerActive(shimmerView: com.facebook.shimmer.ShimmerFrameLayout, active: Boolean) = shimmerView.setShimmerActive(active)

fun loadHtmlData(webView: android.webkit.WebView, data: String, mimeType: String, encoding: String) =
    webView.loadHtmlData(data, mimeType, encoding)
