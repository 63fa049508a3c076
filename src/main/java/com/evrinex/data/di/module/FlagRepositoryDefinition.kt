/*
 * Koin definition function that builds the flag repository implementation. Both constructor
 * arguments are resolved from the scope by their parameter types, so each type must be registered
 * there.
 */
package com.evrinex.data.di.module

import com.evrinex.core.flag.repository.FlagRepository
import com.evrinex.data.flag.repository.FlagRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FlagRepositoryDefinition : (Scope, ParametersHolder) -> FlagRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlagRepository {
        return FlagRepositoryImpl(
            scope.get(),
            scope.get(),
        )
    }
}
