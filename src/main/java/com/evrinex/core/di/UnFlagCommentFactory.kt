package com.evrinex.core.di

import com.evrinex.core.flag.interactor.UnFlagComment
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new UnFlagComment; Koin throws without FlagRepository.
 */
internal val UnFlagCommentFactory: Scope.(a_2) -> UnFlagComment = {
  UnFlagComment(get<FlagRepository>(FlagRepository::class))
}
