/*
 * Opens ImagePagerFragment as a dialog, passing the start position and image list as arguments and
 * the page-change listener directly on the instance; a null fragment manager makes the call do
 * nothing.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager

object ImagePagerLauncher {
    @JvmStatic
    fun show(
        fragmentManager: FragmentManager?,
        position: Int,
        images: ArrayList<String>,
        onPageChanged: ((Int) -> Unit)?,
    ) {
        fragmentManager?.also {
            val bundle = Bundle().apply {
                putInt("image_position_extra", position)
                putStringArrayList("image_list_extra", images)
            }
            ImagePagerFragment().apply {
                arguments = bundle
                setOnPageChanged(onPageChanged)
            }.show(it, "fragment_image_pager")
        }
    }
}
