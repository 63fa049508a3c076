/*
 * Outcome of one network call at the data layer. toResource converts it into the core
 * ExecutionResult, keeping each of the three cases and changing only the payload.
 */
package com.evrinex.data.common.network.refactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.data.common.entity.error.refactor.ErrorResponseEntity

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T): ApiResult<T>()
    data class ApiError<out T>(val code: Int? = null, val modifiedResponse: String? = null, val errorEntity: ErrorResponseEntity? = null): ApiResult<T>()
    data class NetworkError<out T>(val errorMessage: String?): ApiResult<T>()

    fun <R> toResource(transformSuccess: (T) -> R): ExecutionResult<R> {
        /**
         * Only the success payload goes through transformSuccess. The error cases carry their
         * fields over unchanged, with the entity converted by toModel.
         */
        return when (this) {
            is Success -> ExecutionResult.Success(transformSuccess(data))
            is ApiError -> ExecutionResult.ApiError(
                    code = code,
                    modifiedResponse = modifiedResponse,
                    error = errorEntity?.toModel()
            )
            is NetworkError -> ExecutionResult.NetworkError(errorMessage = errorMessage)
        }
    }
}
