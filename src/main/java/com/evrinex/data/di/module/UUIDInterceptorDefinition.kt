/*
 * Supplies a UUIDInterceptor to Koin without any dependencies.
 */
package com.evrinex.data.di.module

import com.evrinex.data.di.module.interceptors.UUIDInterceptor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [UUIDInterceptor].
 */
internal object UUIDInterceptorDefinition : (Scope, ParametersHolder) -> UUIDInterceptor {

    /**
     * Consults neither the scope nor the parameters; every call returns a newly constructed
     * interceptor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UUIDInterceptor =
        UUIDInterceptor()
}
