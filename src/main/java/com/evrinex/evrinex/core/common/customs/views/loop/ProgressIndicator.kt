package com.evrinex.evrinex.core.common.customs.views.loop

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * A row of page indicators in which the selected one is a progress bar that fills up over the time
 * the page is shown (its max, in milliseconds). The views come from the selected and unselected
 * delegates.
 */
class ProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectedDelegate: (() -> View)? = null
    private var unselectedDelegate: (() -> View)? = null
    private var selectedIndex = -1
    private var animator: ValueAnimator? = null

    /** The progress bar of the selected page, null before the first selection. */
    var highlighterView: ProgressBar? = null
        private set

    /** How far the selected page's bar has filled. */
    val currentIndicatorProgressValue: Long
        get() = highlighterView?.progress?.toLong() ?: 0L

    init {
        orientation = HORIZONTAL
    }

    fun setSelectedDelegate(delegate: () -> View) {
        selectedDelegate = delegate
    }

    fun setUnselectedDelegate(delegate: () -> View) {
        unselectedDelegate = delegate
    }

    fun createIndicators(count: Int) {
        animator?.cancel()
        removeAllViews()
        highlighterView = null
        selectedIndex = -1
        repeat(count) { addView(createIndicator(false)) }
        if (count > 0) select(0)
    }

    /** Selects the page at index; the bar restarts when another page gets selected. */
    fun updateProgress(index: Int, progress: Float) {
        val target = if (progress >= 0.5f) index + 1 else index
        if (childCount == 0) return
        select(target % childCount)
    }

    fun pauseProgress() {
        animator?.pause()
    }

    fun resumeProgress() {
        animator?.let { if (it.isPaused) it.resume() else if (!it.isRunning) it.start() }
    }

    private fun createIndicator(selected: Boolean): View =
        (if (selected) selectedDelegate else unselectedDelegate)?.invoke() ?: View(context)

    private fun select(index: Int) {
        if (index == selectedIndex || index !in 0 until childCount) return
        animator?.cancel()
        if (selectedIndex in 0 until childCount) {
            replaceAt(selectedIndex, createIndicator(false))
        }
        val bar = createIndicator(true)
        replaceAt(index, bar)
        selectedIndex = index
        highlighterView = bar as? ProgressBar
        highlighterView?.let { progressBar ->
            progressBar.progress = 0
            animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.max).apply {
                duration = progressBar.max.toLong()
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    private fun replaceAt(index: Int, view: View) {
        removeViewAt(index)
        addView(view, index)
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
