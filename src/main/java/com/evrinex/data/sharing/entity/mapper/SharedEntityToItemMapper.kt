package com.evrinex.data.sharing.entity.mapper

import com.evrinex.core.sharing.model.SharedItem
import com.evrinex.data.sharing.entity.SharedEntity

class SharedEntityToItemMapper {

    /**
     * Transforms [SharedEntity] to [SharedItem].
     *
     * @param item Object to be transformed.
     * @return an [SharedItem] if valid [SharedEntity], otherwise null.
     */
    fun transform(item: SharedEntity?): SharedItem? {
        var sharedItem: SharedItem? = null
        item?.let {
            // Copies each field one to one. A null entity yields null rather than an empty
            // SharedItem.
            sharedItem = SharedItem().apply {
                type = it.type
                resourceId = it.resourceId
                path = it.path
                url = it.url
                uuid = it.uuid
                views = it.views
            }
        }
        return sharedItem
    }
}
