/*
 * Declares a cache for one collection of BraraNiaEntity, adding a typed get and put to the Cache
 * contract.
 */
package com.evrinex.data.program.refactor.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.program.refactor.entity.BraraNiaEntity

interface BraraNiaCache : Cache {
    fun get(): HydraEntityCollection<BraraNiaEntity>?

    fun put(collection: HydraEntityCollection<BraraNiaEntity>)
}
