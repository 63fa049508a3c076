/*
 * Binds the thread executor interface to the job executor implementation for Koin.
 */
package com.evrinex.data.di.module

import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.data.common.executor.JobExecutor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency injection definition for [ThreadExecutor].
 */
internal object ThreadExecutorDefinition : (Scope, ParametersHolder) -> ThreadExecutor {

    /**
     * Resolves no dependencies; a request for ThreadExecutor receives a JobExecutor built with its
     * no-argument constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThreadExecutor =
        JobExecutor()
}
