/*
 * Koin factory function for GetCatalogueUseCase: each invoke constructs a new instance whose
 * dependency scope.get() resolves by the constructor's parameter type.
 */
package com.evrinex.core.di

import com.evrinex.core.translate.usecase.GetCatalogueUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetCatalogueUseCaseDefinition : (Scope, ParametersHolder) -> GetCatalogueUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCatalogueUseCase =
        GetCatalogueUseCase(scope.get())
}
