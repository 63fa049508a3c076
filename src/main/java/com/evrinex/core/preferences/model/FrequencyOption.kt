/*
 * Serializable option holding a checked flag, an integer value defaulting to 1, and a title.
 */
package com.evrinex.core.preferences.model

import java.io.Serializable

class FrequencyOption: Serializable {
    var isChecked = false
    var value = 1
    var title: String? = null
}
