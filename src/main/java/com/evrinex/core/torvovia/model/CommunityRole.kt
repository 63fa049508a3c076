/*
 * Role record whose fields all have defaults, so it can be built with no arguments.
 */
package com.evrinex.core.torvovia.model

data class CommunityRole(
    var id: Int = 0,
    var title: String? = null,
    var description: String? = null,
    var permissions: List<String>? = null
)
