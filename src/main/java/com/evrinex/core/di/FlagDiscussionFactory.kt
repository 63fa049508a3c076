/*
 * Koin definition that creates a FlagDiscussion around the FlagRepository resolved from the
 * current scope; the ParametersHolder is unused.
 */
package com.evrinex.core.di

import com.evrinex.core.flag.interactor.FlagDiscussion
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val FlagDiscussionFactory: Scope.(ParametersHolder) -> FlagDiscussion =
  {
    FlagDiscussion(get<FlagRepository>(FlagRepository::class))
  }
