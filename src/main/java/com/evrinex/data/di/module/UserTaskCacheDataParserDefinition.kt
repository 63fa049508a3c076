/*
 * Koin definition function that creates a UserTaskCacheDataParser through its no-argument
 * constructor, ignoring both the scope and the passed parameters.
 */
package com.evrinex.data.di.module

import com.evrinex.data.task.refactor.cache.UserTaskCacheDataParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserTaskCacheDataParserDefinition : Function2<Scope, ParametersHolder, UserTaskCacheDataParser> {
    override fun invoke(scope: Scope, params: ParametersHolder): UserTaskCacheDataParser = UserTaskCacheDataParser()
}
