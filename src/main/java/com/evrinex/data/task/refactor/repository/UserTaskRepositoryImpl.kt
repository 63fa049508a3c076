/*
 * Fetches user task lists from EvrinexService and maps them into core models. Each method wraps
 * its service call in apiCall, and toResource turns the response's hydraCollection into a list
 * inside an ExecutionResult. Combined, featured and history lists skip entries without an item,
 * while grouped lists convert every entry.
 */
package com.evrinex.data.task.refactor.repository

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.task.refactor.model.UserTask
import com.evrinex.core.task.refactor.model.UserTaskGrouped
import com.evrinex.core.task.refactor.repository.UserTaskRepository
import com.evrinex.data.EvrinexService
import com.evrinex.data.common.network.refactor.apiCall
import com.evrinex.data.task.refactor.cache.UserTaskCache

class UserTaskRepositoryImpl(
    private val userTaskCache: UserTaskCache,
    private val service: EvrinexService,
) : UserTaskRepository {

    /**
     * The page and filter lists pass unchanged to the service, and locked may be null.
     */
    override fun getCombinedTasks(
        page: Int,
        statuses: List<String>,
        taskPrograms: List<Int>,
        tags: List<Int>,
        locked: Boolean?
    ): ExecutionResult<List<UserTask>> = apiCall {
        service.getCombinedTasks(
            page = page,
            statuses = statuses,
            taskPrograms = taskPrograms,
            tags = tags,
            locked = locked
        )
    }.toResource {
        // Entries whose item is null are dropped, so the list can be shorter than the collection
        // returned.
        it.hydraCollection.mapNotNull {
            it.item?.let { it.toModel() }
        }
    }

    /**
     * Featured tasks take no page or filters, and entries with a null item are skipped.
     */
    override fun getFeaturedUserTasks(): ExecutionResult<List<UserTask>> = apiCall { service.getFeaturedTasks() }
        .toResource {
            it.hydraCollection.mapNotNull { it.item?.toModel() }
        }

    override fun getGroupedUserTasks(showOnlyActivePrograms: Boolean): ExecutionResult<List<UserTaskGrouped>> =
        apiCall { service.getUserTasksGrouped(showOnlyActivePrograms = showOnlyActivePrograms) }
            .toResource {
                // Every grouped entry is converted, with no null item to filter out.
                it.hydraCollection.map { it.toModel() }
            }

    /**
     * Takes the same page and filters as getCombinedTasks except locked, and also drops entries
     * with a null item.
     */
    override fun getHistoryTasks(
        page: Int,
        statuses: List<String>,
        taskPrograms: List<Int>,
        tags: List<Int>
    ): ExecutionResult<List<UserTask>> = apiCall {
        service.getHistoryTasks(
            page = page,
            statuses = statuses,
            taskPrograms = taskPrograms,
            tags = tags
        )
    }.toResource {
        it.hydraCollection.mapNotNull {
            it.item?.let { it.toModel() }
        }
    }
}
