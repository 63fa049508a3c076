/*
 * Converts ProfileEntity to and from JSON with a Gson instance built on first use with default
 * settings; toEntity reads through a TypeToken for ProfileEntity.
 */
package com.evrinex.data.profile.refactor

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileDataParser {

    private val jsonAdapter: Gson by lazy {
        GsonBuilder()
            .create()
    }

    fun toEntity(value: String): ProfileEntity? {
        val type = object : TypeToken<ProfileEntity>() {}.type
        return jsonAdapter.fromJson(value, type)
    }

    fun toJson(item: ProfileEntity) : String?{
        return jsonAdapter.toJson(item)
    }
}
