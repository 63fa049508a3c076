/*
 * Request body carrying a nullable list of stat UUID strings.
 */
package com.evrinex.core.firebase.model

data class StatUUID(
    var statUuid: List<String>? = null
)
