/*
 * Creates a GetConfigurationUseCase for Koin; its single dependency is looked up in the scope by
 * inferred type, and parameters go unread.
 */
package com.evrinex.core.di

import com.evrinex.core.config.usecase.GetConfigurationUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetConfigurationUseCaseDefinition : (Scope, ParametersHolder) -> GetConfigurationUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetConfigurationUseCase =
        GetConfigurationUseCase(scope.get())
}
