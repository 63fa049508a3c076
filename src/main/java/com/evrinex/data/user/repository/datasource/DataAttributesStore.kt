/*
 * Extends UserDataStore with one call that yields the collection of custom attributes as an
 * Observable.
 */
package com.evrinex.data.user.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.user.entity.CustomAttributeEntity
import io.reactivex.Observable

interface DataAttributesStore : UserDataStore {
    fun dataAttributes(): Observable<BaseHydraEntityCollection<CustomAttributeEntity>>
}
