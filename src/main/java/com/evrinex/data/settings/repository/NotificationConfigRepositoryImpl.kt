/*
 * Serves notification preferences from the cache when it holds an unexpired entry and otherwise
 * fetches them from the service. Both the fetch path and the update path store the returned entity
 * in the cache inside the toResource block before mapping it to Preferences, so the cache follows
 * the server's response.
 */
package com.evrinex.data.settings.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.settings.NotificationConfigRepository
import com.evrinex.core.settings.model.Preferences
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.settings.cache.NotificationConfigCache
import com.evrinex.data.settings.entity.PreferencesEntity
import com.evrinex.data.settings.entity.toEntity

import retrofit2.Call

class NotificationConfigRepositoryImpl(
    private val service: EvrinexService,
    private val cache: NotificationConfigCache
) : NotificationConfigRepository {

    private fun performApiCall(): ExecutionResult<Preferences> {
        return apiCall<PreferencesEntity> { service.getNotificationSettings() }
            .toResource {
                cache.put(it)
                it.toModel()
            }
    }

    override fun getNotificationConfig(): ExecutionResult<Preferences> {
        return if (cache.isCached() && !cache.isExpired()) {
            // If the cache reports a fresh entry but get yields null, this falls back to a network
            // fetch instead of failing.
            cache.get()?.toModel()?.let {
                ExecutionResult.Success(it)
            } ?: performApiCall()
        } else {
            performApiCall()
        }
    }

    /**
     * Caches the entity the server returns rather than the preferences passed in, so the server's
     * response is what later cache hits serve.
     */
    override fun updateNotificationConfig(preferences: Preferences): ExecutionResult<Preferences> =
        apiCall<PreferencesEntity> { service.updateNotificationPreferences(preferences.toEntity()) }
            .toResource {
                cache.put(it)
                it.toModel()
            }
}
