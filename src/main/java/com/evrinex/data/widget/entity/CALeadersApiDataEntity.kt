/*
 * Copies a required user id and an optional attribute value unchanged into the core
 * CALeadersApiData model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.CALeadersApiData

data class CALeadersApiDataEntity(
    val userId: Int,
    val attributeValue: String?
) {
    fun toModel() = CALeadersApiData(
        userId = userId,
        attributeValue = attributeValue,
    )
}
