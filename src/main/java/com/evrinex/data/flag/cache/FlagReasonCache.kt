/*
 * Stores and returns the flag reason collection as one whole Hydra collection, alongside the
 * common cache checks.
 */
package com.evrinex.data.flag.cache

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.HydraEntityCollection
import com.evrinex.data.flag.entity.FlagReasonEntity

interface FlagReasonCache : Cache {
    fun put(collection: HydraEntityCollection<FlagReasonEntity>)

    fun get(): HydraEntityCollection<FlagReasonEntity>?
}
