/*
 * Pairs a user id with an optional attribute value held as text.
 */
package com.evrinex.core.widget.model

data class CALeadersApiData(
    val userId: Int,
    val attributeValue: String?
)
