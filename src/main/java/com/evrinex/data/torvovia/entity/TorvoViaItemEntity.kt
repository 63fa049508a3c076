/*
 * Holds one item record in the data layer's snake_case field form and turns it into the core
 * TorvoViaItem model. toModel hands each nested part (file, owner, shared communities, groups and
 * roles) to that entity's own toModel. UserRoleEntity in the same package supplies the roles.
 */
package com.evrinex.data.torvovia.entity

import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.data.community.entity.CommunityEntity
import com.evrinex.data.community.entity.CommunityGroupEntity
import com.evrinex.data.upload.refactor.entity.RWFileEntity
import com.evrinex.data.user.refactor.entity.UserEntity

/**
 * Only id, name, created_at, updated_at, owner_id and owner have no defaults, so they must be
 * supplied. owner is nullable but still has no default.
 */
data class TorvoViaItemEntity(
    val id: Int,
    val name: String,
    val description: String? = null,
    val is_dir: Boolean = false,
    val created_at: String,
    val updated_at: String,
    val tags: List<String>? = null,
    val file: RWFileEntity? = null,
    val owner_id: Int,
    val parent_id: Int? = null,
    val children_count: Int? = null,
    val children_files_count: Int? = null,
    val children_directories_count: Int? = null,
    val owner: UserEntity?,
    val shared_communities: List<CommunityEntity>? = null,
    val shared_groups: List<CommunityGroupEntity>? = null,
    val shared_roles: List<UserRoleEntity>? = null,
    val parent: String? = null,
    val sharable: Boolean = false,
    val cover_image_path: String? = null
) {
    /**
     * Arguments are positional and must follow TorvoViaItem's parameter order. The three children
     * counts share a type, so swapping them still compiles. A null list stays null rather than
     * becoming empty.
     */
    fun toModel(): TorvoViaItem {
        // Null-safe calls turn a missing file or owner into null. Each shared list that is present
        // is mapped into a new mutable list of models.
        return TorvoViaItem(
            id,
            name,
            description,
            is_dir,
            created_at,
            updated_at,
            tags,
            file?.toModel(),
            owner_id,
            parent_id,
            children_count,
            children_files_count,
            children_directories_count,
            owner?.toModel(),
            shared_communities?.map { it.toModel() }?.toMutableList(),
            shared_groups?.map { it.toModel() }?.toMutableList(),
            shared_roles?.map { it.toModel() }?.toMutableList(),
            parent,
            sharable,
            cover_image_path
        )
    }
}
