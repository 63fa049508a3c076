package com.evrinex.evrinex.core.common.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Row whose top child (the last one) can be dragged to the start to show the actions row beneath
 * it (the first child). A drag past half of the actions' width opens the row and tells the swipe
 * listener; a shorter one closes it again. As a notice, the whole layout can be dismissed.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false
    private var swipeListener: ((SwipeLayout) -> Unit)? = null

    private val topView: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null

    private val maxOffset: Float
        get() = (getChildAt(0)?.width ?: 0).toFloat()

    fun setOnSwipeListener(listener: (SwipeLayout) -> Unit) {
        swipeListener = listener
    }

    fun setSwipeListener(listener: (SwipeLayout) -> Unit) {
        swipeListener = listener
    }

    /** Slides the top view back over the actions. */
    fun close() {
        topView?.animate()?.translationX(0f)?.setDuration(200)?.start()
    }

    /** Puts the top view back at once, for a recycled row. */
    fun reset() {
        topView?.animate()?.cancel()
        topView?.translationX = 0f
    }

    /** Fades the whole layout out, as a swiped-away notice. */
    fun dismiss() {
        animate().alpha(0f).setDuration(250).withEndAction {
            visibility = View.GONE
            alpha = 1f
        }.start()
    }

    private fun open() {
        topView?.animate()?.translationX(-maxOffset)?.setDuration(200)?.start()
        swipeListener?.invoke(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startTranslation = topView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (!dragging && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = topView ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                startTranslation = top.translationX
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                top.translationX = (startTranslation + event.x - downX).coerceIn(-maxOffset, 0f)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    if (maxOffset > 0 && -top.translationX > maxOffset / 2) open() else close()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
