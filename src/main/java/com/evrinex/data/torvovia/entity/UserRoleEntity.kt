/*
 * Holds a role record and passes its five fields unchanged, by position, into the core UserRole
 * model. TorvoViaItemEntity uses it for shared roles.
 */
package com.evrinex.data.torvovia.entity

import com.evrinex.core.torvovia.model.UserRole

data class UserRoleEntity(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val permissions: List<String>? = null,
    val levels: List<String>? = null
) {
    fun toModel(): UserRole {
        return UserRole(
            id,
            title,
            description,
            permissions,
            levels
        )
    }
}
