package extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/** Tints this drawable with the given colour. */
fun Drawable.applyTint(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}
