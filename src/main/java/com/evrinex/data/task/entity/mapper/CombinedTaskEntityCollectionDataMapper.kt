/*
 * Turns combined task entities into core UserTask models, either as a plain list or as a paginated
 * hydra collection. The hydra path first unwraps the embedded user-task entities, maps them in one
 * call, and copies the identifiers, pagination and total count across. Null inputs and null
 * entries are skipped rather than raising.
 */
package com.evrinex.data.task.entity.mapper

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.task.model.UserTask
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper
import com.evrinex.data.task.entity.CombinedTaskEntity
import com.evrinex.data.task.entity.UserTaskEntity

class CombinedTaskEntityCollectionDataMapper(
    private val userTaskEntityDataMapper: UserTaskEntityDataMapper,
    private val paginationEntityDataMapper: PaginationEntityDataMapper
) {

    /**
     * Flattens the hydra wrapper: a null wrapper, a null inner collection, a null entry or an
     * entry without a user task each adds nothing, so the result can be empty but is never null.
     */
    private fun transformToUserTaskEntityCollection(combinedTaskEntityList: BaseHydraEntityCollection<CombinedTaskEntity>?): Collection<UserTaskEntity> {
        val userTaskEntityList: MutableList<UserTaskEntity> = mutableListOf()
        if (combinedTaskEntityList != null) {
            val hydraCollection = combinedTaskEntityList.hydraCollection
            if (hydraCollection != null) {
                for (combinedTaskEntity: CombinedTaskEntity? in hydraCollection) {
                    combinedTaskEntity?.userTask?.let { userTaskEntityList.add(it) }
                }
            }
        }
        return userTaskEntityList
    }

    /**
     * Maps each entity's user task one at a time and drops entries whose mapping yields null, so
     * three inputs with one unmappable task give a two-item list.
     */
    fun transform(combinedTaskEntityList: Collection<CombinedTaskEntity>?): List<UserTask> {
        val userTaskList: MutableList<UserTask> = mutableListOf()
        if (combinedTaskEntityList != null) {
            for (combinedTaskEntity: CombinedTaskEntity in combinedTaskEntityList) {
                if (userTaskEntityDataMapper.transform(combinedTaskEntity.userTask) != null) {
                    val userTask = userTaskEntityDataMapper.transform(combinedTaskEntity.userTask)!!
                    userTaskList.add(userTask)
                }
            }
        }
        return userTaskList
    }

    fun transformToUserTaskHydraCollection(combinedTaskEntityList: BaseHydraEntityCollection<CombinedTaskEntity>): BaseHydraCollection<UserTask> {
        val hydraUserTaskCollection = BaseHydraCollection<UserTask>()
        hydraUserTaskCollection.hydraId = combinedTaskEntityList.hydraId
        hydraUserTaskCollection.id = combinedTaskEntityList.id
        hydraUserTaskCollection.setHydraCollection(userTaskEntityDataMapper.transform(transformToUserTaskEntityCollection(combinedTaskEntityList)))
        hydraUserTaskCollection.pagination = paginationEntityDataMapper.transform(combinedTaskEntityList.pagination)
        // The total count is copied as received, so it need not match the number of mapped items
        // once nulls are skipped.
        hydraUserTaskCollection.totalItemsCount = combinedTaskEntityList.totalItemsCount
        return hydraUserTaskCollection
    }

}
