/*
 * Turns raw touch events on a view into swipe callbacks by passing them to a gesture detector,
 * whose inner listener sorts flings by direction. onTouch resets a shared tap flag and runs the
 * detector. If the detector reported a single tap up, it then performs a click on the view.
 * Subclasses override whichever of the four empty swipe methods they need.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class SwipeGestureListener(ctx: Context) : View.OnTouchListener {
    
    private val gestureDetector: GestureDetector
    
    private var tapped = false
    
    init {
        gestureDetector = GestureDetector(ctx, FlingGestureListener())
    }
    
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        tapped = false
        val handled = gestureDetector.onTouchEvent(event)
        if (tapped) v.performClick()
        return handled
    }
    
    private inner class FlingGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true on down makes onTouch return true for ACTION_DOWN, so the view keeps
         * receiving the rest of the gesture.
         */
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapped = true
            return false
        }
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // Only the dominant axis is tested. With diffX 150, diffY 40 and velocityX 300,
                // onSwipeRight is called. With diffX -80, the move is below the 100 threshold and
                // nothing fires.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        return true
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeDown()
                        } else {
                            onSwipeUp()
                        }
                        return true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            
            return false
        }
    }
    
     open fun onSwipeRight() {}
     open fun onSwipeLeft() {}
     open fun onSwipeUp() {}
     open fun onSwipeDown() {}
    
    companion object {
        private const val SWIPE_THRESHOLD = 100f
        private const val SWIPE_VELOCITY_THRESHOLD = 100f
    }
}
