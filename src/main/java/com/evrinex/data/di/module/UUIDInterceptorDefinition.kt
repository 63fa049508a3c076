package com.evrinex.data.di.module

import com.evrinex.data.di.module.interceptors.UUIDInterceptor
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Dependency injection definition for [UUIDInterceptor].
 */
internal object UUIDInterceptorDefinition : (Scope, a_2) -> UUIDInterceptor {

    /**
     * Created with no arguments, so nothing from the scope is captured at construction.
     */
    override fun invoke(scope: Scope, parameters: a_2): UUIDInterceptor =
        UUIDInterceptor()
}
