/*
 * Turns a failed response's error body into an ErrorResponseEntity with Gson, then reduces that
 * entity to one message string. apiCall runs toEntity first and passes its possibly null result to
 * parseError.
 */
package com.evrinex.data.common.entity.error.refactor

import com.google.gson.GsonBuilder
import okhttp3.ResponseBody

fun ErrorResponseEntity?.parseError(): String {
    if (this == null) return ""
    val sb = StringBuilder()
    try {
        val violations = violations
        if (violations.isNullOrEmpty()) {
            // With no violations, error_description wins over description, and if both are null
            // the result is an empty string.
            error_description?.let { return error_description }
            description?.let { return description }
            return ""
        }
        for (error in violations) {
            sb.append(error.message).append("\n")
        }
        val allErrors = sb.toString()
        // Only the first violation's message is kept. An empty list is handled above like a
        // missing one.
        return allErrors.substring(0, allErrors.indexOf("\n"))
    } catch (e: Exception) {
        return e.message ?: ""
    }
}

fun ResponseBody?.toEntity(): ErrorResponseEntity? {

    if (this == null) return null
    val gson = GsonBuilder().create()

    return try {
        // A body that cannot be read or parsed yields null instead of throwing.
        gson.fromJson(this.string(), ErrorResponseEntity::class.java)
    } catch (e: Exception) {
        null
    }

}
