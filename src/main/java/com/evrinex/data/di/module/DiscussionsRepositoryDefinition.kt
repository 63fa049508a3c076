/*
 * Constructs a DiscussionsRepositoryImpl from the container's EvrinexService, and callers receive
 * it typed as the DiscussionsRepository interface rather than the implementation.
 */
package com.evrinex.data.di.module

import com.evrinex.core.discussions.repository.DiscussionsRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.discussions.repository.DiscussionsRepositoryImpl
import org.koin.core.definition.Definition

internal val DiscussionsRepositoryDefinition: Definition<DiscussionsRepository> = {
    DiscussionsRepositoryImpl(
        get<EvrinexService>()
    )
}
