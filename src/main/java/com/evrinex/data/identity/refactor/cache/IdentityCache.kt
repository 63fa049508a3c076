/*
 * Extends the base Cache contract with storing and reading back one collection of identity
 * entities; get may return null.
 */
package com.evrinex.data.identity.refactor.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.identity.refactor.entity.IdentityEntity

interface IdentityCache : Cache {
    fun put(collection: HydraEntityCollection<IdentityEntity>)
    fun get(): HydraEntityCollection<IdentityEntity>?
}
