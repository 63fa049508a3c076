package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetHomepageBanner
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new GetHomepageBanner on each call from one scope lookup; parameters are never read.
 */
internal object GetHomepageBannerDefinition : (Scope, a_2) -> GetHomepageBanner {
    override fun invoke(scope: Scope, parameters: a_2): GetHomepageBanner =
        GetHomepageBanner(scope.get())
}
