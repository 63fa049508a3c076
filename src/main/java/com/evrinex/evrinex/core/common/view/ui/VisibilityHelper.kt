package com.evrinex.evrinex.core.common.view.ui

import android.view.View

/**
 * Shows or hides views: a hidden view takes no room (GONE).
 */
object VisibilityHelper {

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows the overlay that blocks the screen while loading, or takes it away. */
    @JvmStatic
    fun setLoadingVisibility(overlay: View?, loading: Boolean) {
        setVisible(overlay, loading)
    }
}
