/*
 * Carries a status key and its title, and turns them into a core StatusTitle with empty strings in
 * place of nulls.
 */
package com.evrinex.data.task.refactor.entity

import com.evrinex.core.task.refactor.model.StatusTitle

data class StatusTitleEntity(
    private val key: String? = null,
    private val title: String? = null
) {
    fun getKey(): String? = key
    fun getTitle(): String? = title
    /**
     * Returns the same field as getTitle, since the model's value is also taken from title.
     */
    fun getValue(): String? = title

    fun toModel(): StatusTitle =
        StatusTitle(
            key = key.orEmpty(),
            value = title.orEmpty()
        )
}
