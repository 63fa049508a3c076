/*
 * Wraps a click callback and drops any click that arrives less than defaultInterval milliseconds
 * after the last accepted one.
 */
package com.evrinex.evrinex.core.common.customs.listeners

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: ((View) -> Unit),
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) = when {
        // With the 1000 ms default, a tap 400 ms after an accepted one is ignored and a tap 1000
        // ms later runs.
        SystemClock.elapsedRealtime() - lastClickTime < defaultInterval -> Unit
        else -> {
            lastClickTime = SystemClock.elapsedRealtime()
            onSafeCLick(v)
        }
    }
}
