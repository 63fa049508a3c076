package com.evrinex.core.di

import com.evrinex.core.flag.interactor.FlagComment
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new FlagComment; Koin throws without FlagRepository.
 */
internal val FlagCommentFactory: Scope.(a_2) -> FlagComment =
  {
    FlagComment(get<FlagRepository>(FlagRepository::class))
  }
