package com.evrinex.core.di

import com.evrinex.core.badge.interactor.GetSingleBadge
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new GetSingleBadge on each call from one scope lookup; parameters are never read.
 */
internal object GetSingleBadgeDefinition : (Scope, a_2) -> GetSingleBadge {
    override fun invoke(scope: Scope, parameters: a_2): GetSingleBadge =
        GetSingleBadge(scope.get())
}
