/*
 * Entry point of the model-to-entity chain: it turns Preferences into a PreferencesEntity ready
 * for Gson by passing the notification list to NotificationItemDataMapper, which descends into
 * configs, types, frequencies and transports.
 */
package com.evrinex.data.preferences.entity.mapper.item

import com.evrinex.core.preferences.model.Preferences
import com.evrinex.data.preferences.entity.PreferencesEntity

class PreferencesItemDataMapper constructor(
    private val mapper: NotificationItemDataMapper,
) {

    /**
     * A null collection yields an empty list; null entries are skipped.
     */
    fun transform(preferences: Collection<Preferences>?): List<PreferencesEntity> {
        val notifications = mutableListOf<PreferencesEntity>()
        preferences?.forEach { item ->
            transform(item)?.let { option ->
                notifications.add(option)
            }
        }
        return notifications
    }

    fun transform(preferences: Preferences?): PreferencesEntity? {
        var preferencesModel: PreferencesEntity? = null
        if (preferences != null) {
            preferencesModel = PreferencesEntity()
            // Only notifications are set, so expiresAt keeps its starting value of 0 on entities
            // built here.
            preferencesModel.notifications = mapper.transform(preferences.notifications)
        }
        return preferencesModel
    }
}
