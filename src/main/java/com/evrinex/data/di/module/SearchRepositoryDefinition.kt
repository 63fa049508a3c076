package com.evrinex.data.di.module

import com.evrinex.core.search.SearchRepository
import com.evrinex.data.search.repository.SearchRepositoryImpl
import org.koin.core.scope.Scope
import zd.a_2

internal object SearchRepositoryDefinition : (Scope, a_2) -> SearchRepository {
    /**
     * The dependency is resolved from the scope by type; parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: a_2): SearchRepository {
        return SearchRepositoryImpl(
            scope.get(),
        )
    }
}
