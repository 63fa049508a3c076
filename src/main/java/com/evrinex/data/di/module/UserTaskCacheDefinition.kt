/*
 * Assembles UserTaskCacheImpl from the DBManager and UserTaskCacheDataParser resolved through
 * Koin, and UserTaskRepositoryDefinition in turn resolves the resulting UserTaskCache binding.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.task.refactor.cache.UserTaskCache
import com.evrinex.data.task.refactor.cache.UserTaskCacheDataParser
import com.evrinex.data.task.refactor.cache.UserTaskCacheImpl
import org.koin.core.definition.Definition

internal val UserTaskCacheDefinition: Definition<UserTaskCache> = {
    UserTaskCacheImpl(
        get<DBManager>(),
        get<UserTaskCacheDataParser>()
    )
}
