/*
 * Creates a GetPositions for Koin, resolving its single dependency from the scope by inferred type
 * and ignoring the parameters holder.
 */
package com.evrinex.core.di

import com.evrinex.core.leaderboards.interactor.GetPositions
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetPositionsDefinition : (Scope, ParametersHolder) -> GetPositions {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPositions =
        GetPositions(scope.get())
}
