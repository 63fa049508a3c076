/*
 * Builds the sign-up repository for Koin from a service and a user cache resolved in the scope.
 */
package com.evrinex.data.di.module

import com.evrinex.core.signup.repository.SignUpRepository
import com.evrinex.data.signup.repository.SignUpRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [SignUpRepository].
 */
internal object SignUpRepositoryDefinition : (Scope, ParametersHolder) -> SignUpRepository {

    /**
     * The argument names here are service and userCache, unlike evrinexService elsewhere. They
     * must match this constructor's own parameter names to compile.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpRepository =
        SignUpRepositoryImpl(
            service = scope.get(),
            userCache = scope.get()
        )
}
