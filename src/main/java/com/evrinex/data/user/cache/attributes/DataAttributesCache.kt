/*
 * Contract for caching the custom attribute collection: get emits it as an Observable and put
 * stores it, alongside Cache's cleanAll, isCached and isExpired.
 */
package com.evrinex.data.user.cache.attributes

import com.evrinex.data.common.cache.Cache
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.user.entity.CustomAttributeEntity
import io.reactivex.Observable

interface DataAttributesCache : Cache {

    fun get(): Observable<BaseHydraEntityCollection<CustomAttributeEntity>>

    fun put(value: BaseHydraEntityCollection<CustomAttributeEntity>)
}
