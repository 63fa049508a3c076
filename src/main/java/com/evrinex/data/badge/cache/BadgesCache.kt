/*
 * Extends Cache with badge operations keyed by user id: reading, expiry checking, presence
 * checking, clearing and storing one user's HydraEntityCollection of badges.
 */
package com.evrinex.data.badge.cache

import com.evrinex.data.badge.entity.BadgeItemEntity
import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.HydraEntityCollection

interface BadgesCache : Cache {
    fun get(userId: Int): HydraEntityCollection<BadgeItemEntity>?

    fun isExpired(userId: Int): Boolean

    fun isCached(userId: Int): Boolean

    fun clear(userId: Int)

    fun put(badges: HydraEntityCollection<BadgeItemEntity>, userId: Int)
}
