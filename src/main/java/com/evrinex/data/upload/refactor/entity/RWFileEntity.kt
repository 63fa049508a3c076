package com.evrinex.data.upload.refactor.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.data.user.refactor.entity.UserEntity

/**
 * Data representation of a file obejct
 */
data class RWFileEntity constructor(
        @SerializedName("@id") val hydraId: String,
        val id: String,
        val original_name: String,
        val mime_type: String,
        val size: Long,
        val url: String,
        val storage: String?,
        val path: String?,
        val author: UserEntity?,
        val created_at: String) {

    /**
     * Transforms the entity into a model
     *
     * @return A transformed [RWFile] for the Domain Layer
     */
    fun toModel(): RWFile {
        // Arguments are positional, so their order must match the RWFile constructor. A null
        // author stays null.
        return RWFile(hydraId,
                id,
                original_name,
                mime_type,
                size,
                url,
                storage,
                path,
                author?.toModel(),
                created_at
        )
    }
}
