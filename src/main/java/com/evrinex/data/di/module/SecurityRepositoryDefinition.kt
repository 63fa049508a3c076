/*
 * Supplies the security repository to Koin, backed only by the service it resolves.
 */
package com.evrinex.data.di.module

import com.evrinex.core.security.repository.SecurityRepository
import com.evrinex.data.security.repository.SecurityRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [SecurityRepository].
 */
internal object SecurityRepositoryDefinition : (Scope, ParametersHolder) -> SecurityRepository {

    /**
     * The single argument, evrinexService, is resolved by type from the scope. The parameters
     * holder is unused, so callers cannot pass in their own service.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SecurityRepository =
        SecurityRepositoryImpl(
            evrinexService = scope.get()
        )
}
