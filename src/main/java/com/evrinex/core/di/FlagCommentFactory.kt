/*
 * Koin definition that builds a FlagComment from the FlagRepository resolved in the calling scope,
 * ignoring definition parameters.
 */
package com.evrinex.core.di

import com.evrinex.core.flag.interactor.FlagComment
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val FlagCommentFactory: Scope.(ParametersHolder) -> FlagComment =
  {
    FlagComment(get<FlagRepository>(FlagRepository::class))
  }
