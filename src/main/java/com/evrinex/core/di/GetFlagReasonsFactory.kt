/*
 * Koin definition that creates a GetFlagReasons backed by the FlagRepository resolved from the
 * current scope, without reading any parameters.
 */
package com.evrinex.core.di

import com.evrinex.core.flag.interactor.GetFlagReasons
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val GetFlagReasonsFactory: Scope.(ParametersHolder) -> GetFlagReasons =
  {
    GetFlagReasons(get<FlagRepository>(FlagRepository::class))
  }
