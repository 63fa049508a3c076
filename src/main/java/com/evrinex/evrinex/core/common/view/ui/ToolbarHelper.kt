package com.evrinex.evrinex.core.common.view.ui

import android.graphics.PorterDuff
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.avon.android.canada.R

/**
 * Makes a toolbar the activity's action bar without its title, with the back arrow in the given
 * color unless the arrow is hidden; a title color other than -1 is applied to the toolbar title.
 */
object ToolbarHelper {

    @JvmStatic
    fun setup(toolbar: Toolbar, activity: AppCompatActivity, isBackButtonHidden: Boolean, arrowColor: Int, titleColor: Int) {
        activity.setSupportActionBar(toolbar)
        val actionBar = activity.supportActionBar ?: return
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayHomeAsUpEnabled(!isBackButtonHidden)
        if (!isBackButtonHidden) {
            ContextCompat.getDrawable(activity, R.drawable.arrow_big_back)?.mutate()?.let {
                it.setColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP)
                actionBar.setHomeAsUpIndicator(it)
            }
        }
        if (titleColor != -1) {
            toolbar.setTitleTextColor(titleColor)
        }
    }
}
