/*
 * Leaves only onTabSelected to implement; unselect and reselect events on a TabLayout are ignored
 * by default.
 */
package ui.callbacks

import com.google.android.material.tabs.TabLayout

interface TabSelectedCallbacks : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }
}
