/*
 * Runs a Retrofit call synchronously on the calling thread and wraps the outcome in ApiResult. A
 * body becomes Success, an error status becomes ApiError with the parsed message and entity, and
 * an IOException becomes NetworkError.
 */
@file:JvmName("ApiResultKt")

package com.evrinex.data.common.network.refactor

import com.evrinex.data.common.entity.error.refactor.parseError
import com.evrinex.data.common.entity.error.refactor.toEntity
import java.io.IOException
import retrofit2.Call

@Suppress("UNCHECKED_CAST")
inline fun <T> apiCall(crossinline apiCall: () -> Call<T>): ApiResult<T> {
    try {
        val response = apiCall().execute()
        return if (response.isSuccessful) {
            response.body()?.let {
                ApiResult.Success(it)
            } ?: ApiResult.Success(data = null as T)
        } else {
            val errorEntity = response.errorBody().toEntity()
            ApiResult.ApiError(
                    code = response.code(),
                    modifiedResponse = errorEntity.parseError(),
                    errorEntity = errorEntity
            )
        }
    } catch (e: IOException) {
        return ApiResult.NetworkError(e.message)
    }
}
