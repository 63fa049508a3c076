/*
 * Request body for a new item: only name is required, every other field defaults to null, and
 * isDir stays false unless set.
 */
package com.evrinex.core.torvovia.model

data class CreateItemBody(
    var name: String,
    var description: String? = null,
    var isDir: Boolean = false,
    var sharedCommunities: List<String>? = null,
    var sharedGroups: List<String>? = null,
    var sharedRoles: List<String>? = null,
    var tags: List<String>? = null,
    var parentItemId: String? = null,
    var file: String? = null
)
