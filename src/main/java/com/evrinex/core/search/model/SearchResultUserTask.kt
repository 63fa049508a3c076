/*
 * Pairs a matched user task with its result model, and either may be null.
 */
package com.evrinex.core.search.model

import com.evrinex.core.task.refactor.model.UserTask

data class SearchResultUserTask(
    val userTask: UserTask?,
    val resultModel: ResultModel?
)
