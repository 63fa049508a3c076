/*
 * Constructs TaskProgramsRepositoryImpl with the BraraNiaCache and EvrinexService from Koin, and
 * the cache comes from BraraNiaCacheDefinition or any other BraraNiaCache binding in the graph.
 */
package com.evrinex.data.di.module

import com.evrinex.core.program.refactor.repository.TaskProgramsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.program.refactor.cache.BraraNiaCache
import com.evrinex.data.program.refactor.repository.TaskProgramsRepositoryImpl
import org.koin.core.definition.Definition

internal val TaskProgramsRepositoryDefinition: Definition<TaskProgramsRepository> = {
    TaskProgramsRepositoryImpl(
        get<BraraNiaCache>(),
        get<EvrinexService>()
    )
}
