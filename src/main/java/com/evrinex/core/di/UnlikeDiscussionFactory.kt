package com.evrinex.core.di

import com.evrinex.core.like.LikesRepository
import com.evrinex.core.like.UnlikeDiscussion
import org.koin.core.scope.Scope
import zd.a_2

/**
 * Each call builds a new UnlikeDiscussion; Koin throws without LikesRepository.
 */
internal val UnlikeDiscussionFactory: Scope.(a_2) -> UnlikeDiscussion =
  {
    UnlikeDiscussion(get<LikesRepository>(LikesRepository::class))
  }
