/*
 * Entry point of the entity-to-model chain: it turns PreferencesEntity into Preferences by passing
 * the notification list to NotificationDataMapper, which descends in turn into configs,
 * notification types, frequency options and transport types.
 */
package com.evrinex.data.preferences.entity.mapper.entity

import com.evrinex.core.preferences.model.Preferences
import com.evrinex.data.preferences.entity.PreferencesEntity

class PreferencesDataMapper constructor(
    private val mapper: NotificationDataMapper,
) {

    /**
     * A null collection gives an empty list; null entries are skipped.
     */
    fun transform(preferences: Collection<PreferencesEntity>?): List<Preferences> {
        val notifications = mutableListOf<Preferences>()
        preferences?.forEach { item ->
            transform(item)?.let { option ->
                notifications.add(option)
            }
        }
        return notifications
    }

    fun transform(preferences: PreferencesEntity?): Preferences? {
        var preferencesModel: Preferences? = null
        if (preferences != null) {
            preferencesModel = Preferences()
            // Only notifications are carried across; expiresAt is not copied onto the model.
            preferencesModel.notifications = mapper.transform(preferences.notifications)
        }
        return preferencesModel
    }
}
