/*
 * Parses JSON with Gson, returning null instead of throwing when the text is malformed.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

fun <T> Gson.fromJsonOrNull(json: String?, clazz: Class<T>): T? =
    try {
        fromJson(json, clazz)
    } catch (e: JsonSyntaxException) {
        null
    }
