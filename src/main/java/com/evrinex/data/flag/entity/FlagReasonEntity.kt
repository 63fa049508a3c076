package com.evrinex.data.flag.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.flag.model.FlagReason

/**
 * One reason a user may give when flagging a post or a comment.
 */
data class FlagReasonEntity(
    @SerializedName("@id")
    var hydraId: String? = null,
    @SerializedName("@type")
    var hydraType: String? = null,
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null
) {
    fun toModel(): FlagReason = FlagReason().also {
        it.hydraId = hydraId
        it.hydraType = hydraType
        it.id = id
        it.title = title
        it.description = description
    }
}
