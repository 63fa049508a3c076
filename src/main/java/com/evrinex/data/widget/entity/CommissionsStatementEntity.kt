package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.CommissionsStatement

data class CommissionsStatementEntity(
    val file_name: String?,
    val file_size: Long?,
    val modified_date: String?
) {
    fun toModel(): CommissionsStatement {
        // Null fields become empty strings and 0, so the model never receives nulls.
        return CommissionsStatement(
            file_name = file_name ?: "",
            file_size = file_size ?: 0,
            modified_date = modified_date ?: "",
        )
    }
}
