package com.evrinex.core.di

import com.evrinex.core.translate.usecase.GetCatalogueUseCase
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Koin resolves the single dependency from the constructor's parameter type; parameters are
 * ignored here.
 */
internal object GetCatalogueUseCaseDefinition : (Scope, a_2) -> GetCatalogueUseCase {
    override fun invoke(scope: Scope, parameters: a_2): GetCatalogueUseCase =
        GetCatalogueUseCase(scope.get())
}
