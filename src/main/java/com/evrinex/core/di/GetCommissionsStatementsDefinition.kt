package com.evrinex.core.di

import com.evrinex.core.widget.interactor.GetCommissionsStatements
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Builds a new GetCommissionsStatements on each call from one scope lookup; parameters are never
 * read.
 */
internal object GetCommissionsStatementsDefinition : (Scope, a_2) -> GetCommissionsStatements {
    override fun invoke(scope: Scope, parameters: a_2): GetCommissionsStatements =
        GetCommissionsStatements(scope.get())
}
