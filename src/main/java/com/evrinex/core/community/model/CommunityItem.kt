/*
 * Pairs a nullable, reassignable community with an isLoader flag, defaulting to null and false.
 */
package com.evrinex.core.community.model

data class CommunityItem(
    var community: Community? = null,
    val isLoader: Boolean = false
)
