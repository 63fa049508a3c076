/*
 * Holds a key and title pair and converts it to ActionTitle, with a null key or title becoming an
 * empty string.
 */
package com.evrinex.data.task.refactor.entity

import com.evrinex.core.task.refactor.model.ActionTitle

data class ActionTitleEntity(
    val key: String? = null,
    val title: String? = null
) {
    fun getValue(): String? = title

    fun toModel() = ActionTitle(key = key ?: "", value = title ?: "")
}
