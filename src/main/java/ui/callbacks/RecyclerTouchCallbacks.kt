/*
 * Leaves only onInterceptTouchEvent to implement for a RecyclerView item touch listener; touch
 * events and disallow-intercept requests are ignored by default.
 */
package ui.callbacks

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

interface RecyclerTouchCallbacks : RecyclerView.OnItemTouchListener {

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // do nothing
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // do nothing
    }
}
