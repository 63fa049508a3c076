/*
 * Constructs UserTaskRepositoryImpl from the UserTaskCache and EvrinexService in Koin, so
 * resolving it requires the UserTaskCache chain, down to DBManager and its parser, to be
 * registered.
 */
package com.evrinex.data.di.module

import com.evrinex.core.task.refactor.repository.UserTaskRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.task.refactor.cache.UserTaskCache
import com.evrinex.data.task.refactor.repository.UserTaskRepositoryImpl
import org.koin.core.definition.Definition

internal val UserTaskRepositoryDefinition: Definition<UserTaskRepository> = {
    UserTaskRepositoryImpl(
        get<UserTaskCache>(),
        get<EvrinexService>()
    )
}
