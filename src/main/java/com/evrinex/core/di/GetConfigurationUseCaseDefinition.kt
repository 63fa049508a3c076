package com.evrinex.core.di

import com.evrinex.core.config.usecase.GetConfigurationUseCase
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new GetConfigurationUseCase on each call from one scope lookup; parameters are never
 * read.
 */
internal object GetConfigurationUseCaseDefinition : (Scope, a_2) -> GetConfigurationUseCase {
    override fun invoke(scope: Scope, parameters: a_2): GetConfigurationUseCase =
        GetConfigurationUseCase(scope.get())
}
