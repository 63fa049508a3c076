/*
 * Gson target for error bodies. The hydra title and description come from prefixed JSON keys, and
 * the other fields come from keys matching their names. toModel copies everything into the core
 * ErrorResponse, renaming error_description to errorDescription.
 */
package com.evrinex.data.common.entity.error.refactor

import com.google.gson.annotations.SerializedName
import com.evrinex.core.common.model.error.ErrorResponse

data class ErrorResponseEntity(
        @SerializedName("hydra:title")
        val title: String? = null,

        @SerializedName("hydra:description")
        val description: String? = null,

        val violations: List<ViolationEntity>? = null,

        val error: String? = null,
        val error_description: String? = null
) {
        fun toModel(): ErrorResponse {
                return ErrorResponse(
                        title = title,
                        description = description,
                        violations = violations?.map {
                                // Each violation is mapped on its own, and a null list stays null.
                                it.toModel()
                        },
                        error = error,
                        errorDescription = error_description
                )
        }
}
