/*
 * Builds RWUserCacheImpl from the container's DBManager and Serializer, and both the SSO auth and
 * user repository definitions resolve this cache type.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.user.cache.RWUserCache
import com.evrinex.data.user.cache.RWUserCacheImpl
import org.koin.core.definition.Definition

internal val RWUserCacheDefinition: Definition<RWUserCache> = {
    RWUserCacheImpl(
        get<DBManager>(),
        get<Serializer>()
    )
}
