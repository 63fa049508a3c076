package ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import app.ui.dpToPx
import app.ui.setStrokeAndFill

/** Gives the view its background drawable filled and outlined with the colour. */
fun applyBackground(view: View, background: Drawable?, @ColorInt color: Int) {
    val drawable = background?.mutate() ?: return
    setStrokeAndFill(drawable, color, dpToPx(1))
    view.background = drawable
}
