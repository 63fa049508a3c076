/*
 * Loads all tags by calling TagsRepository.getTags on the IO dispatcher and returns its
 * ExecutionResult as is.
 */
package com.evrinex.core.tag.refactor.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.tag.refactor.model.Tag
import com.evrinex.core.tag.refactor.repository.TagsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTagsUseCase(private val tagsRepository: TagsRepository) {

    suspend fun execute(): ExecutionResult<List<Tag>> {
        // getTags is not a suspend function, so it runs on an IO thread instead of the caller's.
        return withContext(Dispatchers.IO) {
            tagsRepository.getTags()
        }
    }
}
