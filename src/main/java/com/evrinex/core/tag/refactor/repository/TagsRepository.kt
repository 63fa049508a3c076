/*
 * Synchronous tag source, which GetTagsUseCase calls on the IO dispatcher.
 */
package com.evrinex.core.tag.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.tag.refactor.model.Tag

interface TagsRepository {

    fun getTags(): ExecutionResult<List<Tag>>
}
