/*
 * Builds a GetSingleBadge for Koin, pulling its only constructor argument from the scope by
 * inferred type; parameters are not read.
 */
package com.evrinex.core.di

import com.evrinex.core.badge.interactor.GetSingleBadge
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetSingleBadgeDefinition : (Scope, ParametersHolder) -> GetSingleBadge {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSingleBadge =
        GetSingleBadge(scope.get())
}
