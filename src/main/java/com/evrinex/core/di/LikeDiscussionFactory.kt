package com.evrinex.core.di

import com.evrinex.core.like.LikeDiscussion
import com.evrinex.core.like.LikesRepository
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new LikeDiscussion; Koin throws without LikesRepository.
 */
internal val LikeDiscussionFactory: Scope.(a_2) -> LikeDiscussion =
  {
    LikeDiscussion(get<LikesRepository>(LikesRepository::class))
  }
