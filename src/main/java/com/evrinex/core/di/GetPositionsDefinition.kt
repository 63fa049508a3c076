package com.evrinex.core.di

import com.evrinex.core.leaderboards.interactor.GetPositions
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new GetPositions on each call from one scope lookup; the parameters argument is never
 * read.
 */
internal object GetPositionsDefinition : (Scope, a_2) -> GetPositions {
    override fun invoke(scope: Scope, parameters: a_2): GetPositions =
        GetPositions(scope.get())
}
