/*
 * Koin definition that builds an UnFlagComment over the FlagRepository resolved from the current
 * scope, ignoring parameters.
 */
package com.evrinex.core.di

import com.evrinex.core.flag.interactor.UnFlagComment
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val UnFlagCommentFactory: Scope.(ParametersHolder) -> UnFlagComment = {
  UnFlagComment(get<FlagRepository>(FlagRepository::class))
}
