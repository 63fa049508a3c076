/*
 * Holds a FAQ group id read from JSON and wraps it as the core FAQGroupId.
 */
package com.evrinex.data.navigation.entity

import com.evrinex.core.navigation.model.FAQGroupId

data class GroupIdEntity(
    val group_id: String
) {
    fun toModel(): FAQGroupId {
        return FAQGroupId(group_id)
    }
}
