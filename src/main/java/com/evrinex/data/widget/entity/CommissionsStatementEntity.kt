/*
 * Maps statement file metadata onto the core CommissionsStatement model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.CommissionsStatement

data class CommissionsStatementEntity(
    val file_name: String?,
    val file_size: Long?,
    val modified_date: String?
) {
    /**
     * Missing fields get defaults, so a null file_size becomes 0 and null strings become empty
     * strings.
     */
    fun toModel(): CommissionsStatement {
        return CommissionsStatement(
            fileName = file_name ?: "",
            fileSize = file_size ?: 0,
            modifiedDate = modified_date ?: "",
        )
    }
}
