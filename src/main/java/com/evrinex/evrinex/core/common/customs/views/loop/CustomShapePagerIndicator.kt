/*
 * The dots row is the first child and the highlighter is added after it, so the highlighter draws
 * over the dots. setPageCount rebuilds both from the delegates, so the delegates must be set
 * before it is called. The highlighter's horizontal offset is interpolated between the left edges
 * of the current dot and the next one, and it is recomputed on every scroll update and layout.
 */
package com.evrinex.evrinex.core.common.customs.views.loop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Page dots drawn by the unselected delegate, with the highlighter view on top of them that slides
 * from dot to dot as the pager scrolls.
 */
class CustomShapePagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val dots = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var highlighter: View? = null
    private var highlighterDelegate: (() -> View)? = null
    private var unselectedDelegate: (() -> View)? = null
    private var position = 0
    private var offset = 0f

    init {
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHighlighterViewDelegate(delegate: () -> View) {
        highlighterDelegate = delegate
    }

    fun setUnselectedViewDelegate(delegate: () -> View) {
        unselectedDelegate = delegate
    }

    fun setPageCount(count: Int) {
        dots.removeAllViews()
        // Without an unselected delegate, empty Views stand in as dots.
        repeat(count) { dots.addView(unselectedDelegate?.invoke() ?: View(context)) }
        highlighter?.let { removeView(it) }
        highlighter = highlighterDelegate?.invoke()?.also { addView(it) }
        position = 0
        offset = 0f
        // Deferred until after layout, when the dots have their left coordinates.
        post { placeHighlighter() }
    }

    fun setScrollProgress(position: Int, positionOffset: Float) {
        this.position = position
        this.offset = positionOffset
        placeHighlighter()
    }

    fun setCurrentSelectedPosition(position: Int) {
        setScrollProgress(position, 0f)
    }

    private fun placeHighlighter() {
        val view = highlighter ?: return
        // Does nothing when there is no dot at the position, such as before setPageCount or past
        // the last page.
        val current = dots.getChildAt(position) ?: return
        val next = dots.getChildAt(position + 1)
        val start = current.left.toFloat()
        // Example: dots at left 0 and 40 with an offset of 0.25 put the highlighter at 10. The
        // last dot has no next one, so the highlighter stays at its left edge.
        val end = next?.left?.toFloat() ?: start
        view.translationX = start + (end - start) * offset
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeHighlighter()
    }
}
