/*
 * Creates a discussion by passing the body to the repository on the IO dispatcher and returning
 * the repository's result unchanged.
 */
package com.evrinex.core.discussions.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.discussions.model.DiscussionBody
import com.evrinex.core.discussions.repository.DiscussionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateDiscussion(private val repository: DiscussionsRepository) {

    /**
     * As an operator, an instance is called like a function, for example createDiscussion(body).
     */
    suspend operator fun invoke(body: DiscussionBody): ExecutionResult<Discussion> {
        return withContext(Dispatchers.IO) {
            repository.createDiscussion(body)
        }
    }
}
