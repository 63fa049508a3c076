/*
 * Holds two menu flags, which setEnabledAndVisible always sets to the same value.
 */
package app.community.viewmodel

import androidx.lifecycle.ViewModel

class MenuVisibilityViewModel : ViewModel() {

    var enabled = false

    var visible = false

    fun setEnabledAndVisible(value: Boolean) {
        visible = value
        enabled = value
    }
}
