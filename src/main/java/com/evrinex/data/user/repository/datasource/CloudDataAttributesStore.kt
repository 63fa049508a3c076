/*
 * A remote data store that fetches custom-attribute collections from UserApi and writes each
 * emitted collection into DataAttributesCache before passing it downstream. The user, teammate and
 * user-detail lookups it inherits are not served here and must be routed to another store.
 */
package com.evrinex.data.user.repository.datasource

import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.user.cache.attributes.DataAttributesCache
import com.evrinex.data.user.entity.CustomAttributeEntity
import com.evrinex.data.user.entity.UserEntity
import com.evrinex.data.user.network.UserApi
import io.reactivex.Observable

class CloudDataAttributesStore(
    private val userApi: UserApi,
    private val dataAttributesCache: DataAttributesCache) : DataAttributesStore {

    /**
     * These expression bodies throw at call time rather than returning an erroring Observable, so
     * the exception reaches the caller before any subscription exists.
     */
    override fun me(): Observable<UserEntity> =
        throw UnsupportedOperationException("This operation not supported")

    override fun teammates(page: Int, nameFilter: String?): Observable<BaseHydraEntityCollection<UserEntity>> =
        throw UnsupportedOperationException("This operation not supported")

    override fun userEntityDetails(userId: Int): Observable<UserEntity> =
        throw UnsupportedOperationException("This operation not supported")

    /**
     * The cache is written only when a subscriber runs the request, and an API error leaves it
     * untouched.
     */
    override fun dataAttributes(): Observable<BaseHydraEntityCollection<CustomAttributeEntity>> =
        userApi.dataAttributes()
            .doOnNext(dataAttributesCache::put)
}
