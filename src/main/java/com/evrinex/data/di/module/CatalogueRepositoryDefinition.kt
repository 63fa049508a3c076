/*
 * Koin definition that builds CatalogueRepositoryImpl from the CatalogueCache produced by
 * CatalogueCacheDefinition and the EvrinexService, passing the cache first and the service second.
 */
package com.evrinex.data.di.module

import com.evrinex.core.translate.repository.CatalogueRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.translate.cache.CatalogueCache
import com.evrinex.data.translate.repository.CatalogueRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogueRepositoryDefinition : Function2<Scope, ParametersHolder, CatalogueRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): CatalogueRepository =
        CatalogueRepositoryImpl(scope.get<CatalogueCache>(), scope.get<EvrinexService>())
}
