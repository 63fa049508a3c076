/*
 * Converts UserTaskEntity to and from JSON with Gson, routing both calls through the New Relic
 * instrumentation wrappers.
 */
package com.evrinex.data.task.refactor.cache

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.evrinex.data.task.refactor.entity.UserTaskEntity

@Instrumented
class UserTaskCacheDataParser {

    /**
     * Built once on first use with default settings, then reused for every conversion.
     */
    private val jsonAdapter: Gson by lazy {
        GsonBuilder().create()
    }

    fun toEntity(value: String): UserTaskEntity =
        GsonInstrumentation.fromJson(jsonAdapter, value, UserTaskEntity::class.java)

    fun toJson(item: UserTaskEntity): String = GsonInstrumentation.toJson(jsonAdapter, item)
}
