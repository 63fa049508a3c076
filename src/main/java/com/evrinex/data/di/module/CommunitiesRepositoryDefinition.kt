/*
 * Supplies Koin with a CommunitiesRepositoryImpl built on the container's EvrinexService, which
 * callers receive only as the CommunitiesRepository interface.
 */
package com.evrinex.data.di.module

import com.evrinex.core.community.repository.CommunitiesRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.community.repository.CommunitiesRepositoryImpl
import org.koin.core.definition.Definition

internal val CommunitiesRepositoryDefinition: Definition<CommunitiesRepository> = {
    CommunitiesRepositoryImpl(
        get<EvrinexService>()
    )
}
