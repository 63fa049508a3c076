/*
 * Koin definition that builds an UnlikeDiscussion over the LikesRepository resolved from the
 * current scope, ignoring parameters.
 */
package com.evrinex.core.di

import com.evrinex.core.like.LikesRepository
import com.evrinex.core.like.UnlikeDiscussion
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val UnlikeDiscussionFactory: Scope.(ParametersHolder) -> UnlikeDiscussion =
  {
    UnlikeDiscussion(get<LikesRepository>(LikesRepository::class))
  }
