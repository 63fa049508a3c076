/*
 * A Gson entity for a community group, where @id, @type and sort_order map to hydraId, hydraType
 * and sortOrder. toModel copies every field into a core CommunityGroup.
 */
package com.evrinex.data.community.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.community.model.CommunityGroup

/**
 * A group that communities are sorted into (e.g. regions).
 */
data class CommunityGroupEntity(
    @SerializedName("@id")
    var hydraId: String? = null,
    @SerializedName("@type")
    var hydraType: String? = null,
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("sort_order")
    var sortOrder: Int = 0,
    var isChecked: Boolean = false
) {
    /**
     * Creates an empty CommunityGroup and sets each field in turn, so any field added to this
     * entity has to be copied here by hand as well.
     */
    fun toModel(): CommunityGroup = CommunityGroup().also {
        it.hydraId = hydraId
        it.hydraType = hydraType
        it.id = id
        it.title = title
        it.description = description
        it.sortOrder = sortOrder
        it.isChecked = isChecked
    }
}
