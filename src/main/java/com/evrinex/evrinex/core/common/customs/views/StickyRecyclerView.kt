/*
 * A RecyclerView that pairs an adapter with a StickyHeaderDecoration and sends taps on the header
 * area to that decoration. Touches over the header band are intercepted so that they reach
 * onTouchEvent. There they are fed to a GestureDetectorCompat before normal RecyclerView handling.
 * A single tap calls performClick and passes the event to handleHeaderClick. Both constructors
 * take an AttributeSet, so the view is built through layout inflation.
 */
package com.evrinex.evrinex.core.common.customs.views

import app.ncenter.adapter.NCenterAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.evrinex.evrinex.core.common.view.ui.StickyHeaderDecoration

class StickyRecyclerView : RecyclerView, GestureDetector.OnGestureListener {

    private var stickyHeader: StickyHeaderDecoration? = null
    private var gestureDetector: GestureDetectorCompat? = null

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        gestureDetector = GestureDetectorCompat(context, this)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        gestureDetector = GestureDetectorCompat(context, this)
    }

    /**
     * Returning true from onDown lets the detector keep tracking the gesture, which allows
     * onSingleTapUp to fire.
     */
    override fun onDown(event: MotionEvent?) = true
    override fun onShowPress(event: MotionEvent?) = Unit
    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        performClick()
        stickyHeader?.handleHeaderClick(event)
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ) = true

    override fun onLongPress(event: MotionEvent?) = Unit
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) = true

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The detector only observes events; super still receives each one, so scrolling keeps
        // working.
        gestureDetector?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    // Touches inside the sticky header area are intercepted
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean = stickyHeader?.let {
        // With headerHeight 120, a touch at y 80 is intercepted and one at y 150 goes to the
        // children as usual. A null event counts as y 0 and is intercepted while a header exists.
        val start = 0f
        val end = 0f + it.headerHeight
        val touchY = event?.y ?: 0f
        if (touchY in start..end) true else super.onInterceptTouchEvent(event)
    } ?: super.onInterceptTouchEvent(event)

    /**
     * Sets the adapter together with its sticky header decoration.
     * A null adapter removes the current decoration.
     * @param adapter the adapter to show
     */
    fun setStickyAdapter(adapter: NCenterAdapter?) {
        adapter ?: run {
            try {
                stickyHeader?.let { removeItemDecoration(it) }
                stickyHeader = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        setAdapter(adapter)
        // The old decoration is removed before the new one is added, so repeated calls leave only
        // one header decoration.
        stickyHeader?.let { removeItemDecoration(it) }
        val decoration = StickyHeaderDecoration(adapter)
        stickyHeader = decoration
        addItemDecoration(decoration)
    }
}
