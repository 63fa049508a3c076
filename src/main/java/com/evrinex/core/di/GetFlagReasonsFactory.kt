package com.evrinex.core.di

import com.evrinex.core.flag.interactor.GetFlagReasons
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new GetFlagReasons; Koin throws without FlagRepository.
 */
internal val GetFlagReasonsFactory: Scope.(a_2) -> GetFlagReasons =
  {
    GetFlagReasons(get<FlagRepository>(FlagRepository::class))
  }
