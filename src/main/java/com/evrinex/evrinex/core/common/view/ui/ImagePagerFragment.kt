/*
 * Shows the image strings passed in the arguments in a full-screen pager that does not loop. A
 * page indicator follows both the scrolling and the selected page. The host sets the page-change
 * listener; the arguments give the list and the start position. The back arrow dismisses the
 * dialog.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.ui.adapters.ImagePagerAdapter
import app.ui.binding.ImagePagerBinding

/**
 * Full-screen pager over the images of a gallery, opened at the tapped image; each page change is
 * reported back so the gallery can follow.
 */
class ImagePagerFragment : DialogFragment() {

    private var onPageChanged: ((Int) -> Unit)? = null

    fun setOnPageChanged(listener: ((Int) -> Unit)?) {
        onPageChanged = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImagePagerBinding.inflate(inflater, container, false)
        // Without arguments the pager has no pages and the start position is 0.
        val images = arguments?.getStringArrayList("image_list_extra") ?: arrayListOf()
        val position = arguments?.getInt("image_position_extra") ?: 0
        binding.viewPager.setInfinite(false)
        binding.viewPager.adapter = ImagePagerAdapter(requireContext(), false, images)
        binding.indicator.setPageCount(images.size)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Passes the fractional scroll, so the indicator can move between pages during a
                // drag rather than only when a page settles.
                binding.indicator.setScrollProgress(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.setCurrentSelectedPosition(position)
                onPageChanged?.invoke(position)
            }
        })
        // Set after the listener is added, so moving to a non-zero start position can reach
        // onPageChanged as well. The indicator is also set directly, which covers position 0,
        // where no page change occurs.
        binding.viewPager.currentItem = position
        binding.indicator.setCurrentSelectedPosition(position)
        binding.arrowBack.setOnClickListener { dismiss() }
        return binding.root
    }
}
