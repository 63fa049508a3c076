/*
 * Serializable status entry pairing a name and resource id with a checked flag.
 */
package com.evrinex.core.task.model

import java.io.Serializable

data class StatusItem(
    var statusName: String? = null,
    var statusResId: Int? = null,
    var isChecked: Boolean = false
) : Serializable
