/*
 * Koin definition that constructs a new GetHomepageBanner, obtaining its one dependency from the
 * scope by inferred type; parameters stay unused.
 */
package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetHomepageBanner
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object GetHomepageBannerDefinition : (Scope, ParametersHolder) -> GetHomepageBanner {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetHomepageBanner =
        GetHomepageBanner(scope.get())
}
