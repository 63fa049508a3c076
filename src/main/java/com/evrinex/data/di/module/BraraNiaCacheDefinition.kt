/*
 * Builds the BraraNiaCache implementation for Koin by resolving a DBManager and a
 * BraraNiaCacheDataParser from the container, and fails if either is unregistered.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.program.refactor.cache.BraraNiaCache
import com.evrinex.data.program.refactor.cache.BraraNiaCacheDataParser
import com.evrinex.data.program.refactor.cache.BraraNiaCacheImpl
import org.koin.core.definition.Definition

internal val BraraNiaCacheDefinition: Definition<BraraNiaCache> = {
    BraraNiaCacheImpl(
        get<DBManager>(),
        get<BraraNiaCacheDataParser>()
    )
}
