/*
 * Declares the Koin module for the data layer, registering each definition object as a single, so
 * each type is built once on first request and then reused. Listing order does not drive
 * construction; dependencies are resolved when a type is first requested.
 */
package com.evrinex.data.di.module

import android.annotation.SuppressLint
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Suppresses Android lint's missing-permission check for this property.
 */
@SuppressLint("MissingPermission")
val koinDataModule: Module = module {
    single(definition = LoggingInterceptorDefinition)
    single(definition = AuthHeaderInterceptorDefinition)
    single(definition = RetrofitServiceCreatorDefinition)
    single(definition = EvrinexServiceDefinition)
    single(definition = TagCacheDataParserDefinition)
    single(definition = BraraNiaCacheDataParserDefinition)
    single(definition = UserTaskCacheDataParserDefinition)
    single(definition = ConfigCacheDataParserDefinition)
    single(definition = PermissionsManagerDefinition)
    single(definition = FaqRepositoryDefinition)
    single(definition = ConfigurationCacheDefinition)
    single(definition = ConfigurationRepositoryDefinition)
    single(definition = CatalogueCacheDefinition)
    single(definition = CatalogueRepositoryDefinition)
    single(definition = AuthRepositoryDefinition)
    single(definition = YanbalAuthRepositoryDefinition)
    single(definition = BBodyAuthRepositoryDefinition)
    // Passes this Module to KoinDataModuleDefinition, which can add further definitions to it.
    KoinDataModuleDefinition(this)
}
