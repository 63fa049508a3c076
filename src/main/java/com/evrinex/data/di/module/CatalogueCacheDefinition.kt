/*
 * Koin definition that assembles CatalogueCacheImpl from three scope lookups, passed in this
 * order: the DBManager, the Serializer and the ConfigurationCache.
 */
package com.evrinex.data.di.module

import com.evrinex.data.common.cache.DBManager
import com.evrinex.data.common.serializer.Serializer
import com.evrinex.data.config.cache.ConfigurationCache
import com.evrinex.data.translate.cache.CatalogueCache
import com.evrinex.data.translate.cache.CatalogueCacheImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CatalogueCacheDefinition : Function2<Scope, ParametersHolder, CatalogueCache> {
    /**
     * Each get call throws at resolution time if its type has no definition in the loaded modules;
     * ConfigurationCache is supplied by ConfigurationCacheDefinition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CatalogueCache =
        CatalogueCacheImpl(
            scope.get<DBManager>(),
            scope.get<Serializer>(),
            scope.get<ConfigurationCache>()
        )
}
