/*
 * Shows the shimmer layout and starts its animation, or hides it as GONE and stops the animation.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.setShimmerVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) {
        startShimmer()
    } else {
        stopShimmer()
    }
}
