/*
 * Models an operation's outcome as either data on success, an API error with optional fields, or a
 * network error message.
 */
package com.evrinex.core.common.usecase

import com.evrinex.core.common.model.error.ErrorResponse

sealed class ExecutionResult<out T> {
    data class Success<out T>(val data: T) : ExecutionResult<T>()

    /**
     * Typed as Nothing, so with out T it fits any ExecutionResult<T>.
     */
    data class ApiError(
        val code: Int? = null,
        val modifiedResponse: String? = null,
        val error: ErrorResponse? = null,
    ) : ExecutionResult<Nothing>()

    data class NetworkError(val errorMessage: String?) : ExecutionResult<Nothing>()

}
