package com.evrinex.evrinex.core.common.customs.views.loop

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that can wrap around its ends (infinite) and turn its pages by itself every interval
 * (auto scroll). The adapter's count is the number of real pages; the scroll position of each page
 * is reported to the indicator listener.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var infinite = true
    private var autoScroll = false
    private var interval = 5000
    private var onIndicatorProgress: ((index: Int, progress: Float) -> Unit)? = null
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable = Runnable {
        moveToAdjacentPage(action = true)
        resumeAutoScroll()
    }

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onIndicatorProgress?.invoke(position, positionOffset)
            }
        })
    }

    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
        if (autoScroll) resumeAutoScroll() else pauseAutoScroll()
    }

    fun setInterval(interval: Int) {
        this.interval = interval
    }

    fun setOnIndicatorProgress(listener: (index: Int, progress: Float) -> Unit) {
        onIndicatorProgress = listener
    }

    /** The number of pages the indicator shows. */
    fun getIndicatorCount(): Int = adapter?.count ?: 0

    fun pauseAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
    }

    /** Turns the page after the given delay, or after the interval when there is none. */
    @JvmOverloads
    fun resumeAutoScroll(delay: Long? = null) {
        autoScrollHandler.removeCallbacks(autoScrollRunnable)
        if (autoScroll) {
            autoScrollHandler.postDelayed(autoScrollRunnable, (delay ?: interval.toLong()).coerceAtLeast(0))
        }
    }

    /** Goes to the next page when action is true, to the previous one otherwise. */
    fun moveToAdjacentPage(action: Boolean) {
        val count = getIndicatorCount()
        if (count == 0) return
        var target = currentItem + if (action) 1 else -1
        if (target !in 0 until count) {
            if (!infinite) return
            target = (target + count) % count
        }
        // Wrapping around jumps without the scroll animation across all pages.
        setCurrentItem(target, Math.abs(target - currentItem) == 1)
    }

    override fun onDetachedFromWindow() {
        pauseAutoScroll()
        super.onDetachedFromWindow()
    }
}
