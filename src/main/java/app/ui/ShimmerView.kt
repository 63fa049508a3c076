/*
 * When active, shows the shimmer and starts its animation; otherwise stops it and hides it.
 */
package app.ui

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.setShimmerActive(active: Boolean) {
    visibility = if (active) View.VISIBLE else View.GONE
    if (active) startShimmer() else stopShimmer()
}
