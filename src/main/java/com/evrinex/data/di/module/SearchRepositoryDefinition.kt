/*
 * Koin definition function that builds the search repository implementation. It takes its one
 * constructor argument from the scope, inferred from the parameter type.
 */
package com.evrinex.data.di.module

import com.evrinex.core.search.SearchRepository
import com.evrinex.data.search.repository.SearchRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SearchRepositoryDefinition : (Scope, ParametersHolder) -> SearchRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchRepository {
        return SearchRepositoryImpl(
            scope.get(),
        )
    }
}
