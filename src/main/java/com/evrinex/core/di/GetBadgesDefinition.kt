package com.evrinex.core.di

import com.evrinex.core.badge.interactor.GetBadges
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds GetBadges; changing its constructor's parameter type changes what scope.get() resolves.
 */
internal object GetBadgesDefinition : (Scope, a_2) -> GetBadges {
    override fun invoke(scope: Scope, parameters: a_2): GetBadges =
        GetBadges(scope.get())
}
