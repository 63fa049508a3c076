/*
 * Declares a cache of user task entities keyed by id, adding per-id get, put, presence, expiry and
 * removal to Cache.
 */
package com.evrinex.data.task.refactor.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.task.refactor.entity.UserTaskEntity

interface UserTaskCache : Cache {
    fun get(id: Int): UserTaskEntity?
    fun put(entity: UserTaskEntity, id: Int)
    fun isCached(id: Int): Boolean
    fun isExpired(id: Int): Boolean
    fun clear(id: Int)
}
