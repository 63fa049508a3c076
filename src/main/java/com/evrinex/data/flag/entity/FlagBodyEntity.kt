package com.evrinex.data.flag.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.flag.model.FlagBody

/**
 * The body of a flag request: the chosen reason's id and/or the user's own words.
 */
data class FlagBodyEntity(
    @SerializedName("reason")
    var reasonHydraId: String? = null,
    @SerializedName("other_reason")
    var otherReason: String? = null
)

fun FlagBody.toEntity(): FlagBodyEntity = FlagBodyEntity(reasonHydraId = reason, otherReason = comment)
