package com.evrinex.evrinex.core.common.view.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import app.ui.createSrcAtopFilter

/**
 * Applies [AppCompatActivity] standard configuration to [Toolbar],
 * depending on required parameters.
 *
 * @param activity [AppCompatActivity] instance
 * @param showBackArrow when false, the up indicator is replaced with a tinted back arrow icon
 * @param color tint applied to the back arrow icon
 * @param backgroundColor optional toolbar background color
 */
fun Toolbar.configureToolbar(
    activity: AppCompatActivity,
    showBackArrow: Boolean,
    color: Int,
    backgroundColor: Int?
) {
    // supportActionBar refers to this toolbar only after this call.
    activity.setSupportActionBar(this)
    activity.supportActionBar?.apply {
        setHomeButtonEnabled(false)
        setDisplayHomeAsUpEnabled(true)
        // When showBackArrow is true, the theme's default up indicator stays.
        if (!showBackArrow) {
            // If the drawable is missing, the default indicator is kept.
            ContextCompat.getDrawable(
                activity,
                R.drawable.arrow_big_back
            )?.apply {
                colorFilter = createSrcAtopFilter(color)
                setHomeAsUpIndicator(this)
            }
        }
        // Null keeps the toolbar's current background.
        backgroundColor?.let { color ->
            setBackgroundColor(color)
        }
    }
}
