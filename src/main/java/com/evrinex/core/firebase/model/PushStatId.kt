/*
 * Mutable holder for an optional list of stat ids, null by default.
 */
package com.evrinex.core.firebase.model

data class PushStatId(
    var statId: List<Int>? = null,
)
