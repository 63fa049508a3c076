/*
 * Copies the core CreateItemBody into the request entity whose property names are the server's
 * snake_case keys.
 */
package com.evrinex.data.torvovia.entity

import com.evrinex.core.torvovia.model.CreateItemBody

/**
 * The body that creates a digital library item (a folder when is_dir is true).
 */
data class CreateItemBodyEntity(
    val name: String,
    val description: String?,
    val is_dir: Boolean,
    val shared_communities: List<String>?,
    val shared_groups: List<String>?,
    val shared_roles: List<String>?,
    val tags: List<String>?,
    val parent: String?,
    val file: String?
)

/**
 * A field-by-field copy in which isDir becomes is_dir and parentItemId becomes parent; null lists
 * stay null.
 */
fun CreateItemBody.toEntity() = CreateItemBodyEntity(
    name = name,
    description = description,
    is_dir = isDir,
    shared_communities = sharedCommunities,
    shared_groups = sharedGroups,
    shared_roles = sharedRoles,
    tags = tags,
    parent = parentItemId,
    file = file
)
