/*
 * Maps a core NotificationIds model to its request entity by copying the ids field; a null input
 * yields null.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.data.ncenter.entity.NotificationIdsEntity

class NotificationIdsMapper {
    fun transform(ids: NotificationIds?): NotificationIdsEntity? {
        return ids?.let {
            NotificationIdsEntity().apply {
                this.ids = ids.ids
            }
        }
    }
}
