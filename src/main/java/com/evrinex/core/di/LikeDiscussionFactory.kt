/*
 * Koin definition producing a LikeDiscussion wired to the LikesRepository resolved from the
 * current scope; parameters are ignored.
 */
package com.evrinex.core.di

import com.evrinex.core.like.LikeDiscussion
import com.evrinex.core.like.LikesRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val LikeDiscussionFactory: Scope.(ParametersHolder) -> LikeDiscussion =
  {
    LikeDiscussion(get<LikesRepository>(LikesRepository::class))
  }
