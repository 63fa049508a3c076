/*
 * Koin definition creating an UnFlagDiscussion from the scope's FlagRepository; like the other
 * flag factories, it reads no parameters.
 */
package com.evrinex.core.di

import com.evrinex.core.flag.interactor.UnFlagDiscussion
import com.evrinex.core.flag.repository.FlagRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val UnFlagDiscussionFactory: Scope.(ParametersHolder) -> UnFlagDiscussion = {
  UnFlagDiscussion(get<FlagRepository>(FlagRepository::class))
}
