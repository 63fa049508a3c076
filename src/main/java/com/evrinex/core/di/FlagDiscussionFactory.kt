package com.evrinex.core.di

import com.evrinex.core.flag.interactor.FlagDiscussion
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new FlagDiscussion; Koin throws without FlagRepository.
 */
internal val FlagDiscussionFactory: Scope.(a_2) -> FlagDiscussion =
  {
    FlagDiscussion(get<FlagRepository>(FlagRepository::class))
  }
