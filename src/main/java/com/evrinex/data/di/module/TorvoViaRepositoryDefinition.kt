/*
 * Supplies TorvoViaRepositoryImpl to Koin, built only on the resolved EvrinexService and exposed
 * as the TorvoViaRepository interface.
 */
package com.evrinex.data.di.module

import com.evrinex.core.torvovia.repository.TorvoViaRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.torvovia.repository.TorvoViaRepositoryImpl
import org.koin.core.definition.Definition

internal val TorvoViaRepositoryDefinition: Definition<TorvoViaRepository> = {
    TorvoViaRepositoryImpl(
        get<EvrinexService>()
    )
}
