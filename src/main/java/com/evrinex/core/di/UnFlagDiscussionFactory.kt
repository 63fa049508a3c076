package com.evrinex.core.di

import com.evrinex.core.flag.interactor.UnFlagDiscussion
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new UnFlagDiscussion; Koin throws without FlagRepository.
 */
internal val UnFlagDiscussionFactory: Scope.(a_2) -> UnFlagDiscussion = {
  UnFlagDiscussion(get<FlagRepository>(FlagRepository::class))
}
