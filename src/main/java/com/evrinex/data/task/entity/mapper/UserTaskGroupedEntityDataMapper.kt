/*
 * Builds one core grouped-task model per grouped-task entity. The nested braraNia value and
 * combined task list go through injected mappers, and the three task counts are copied as they
 * are.
 */
package com.evrinex.data.task.entity.mapper

import com.evrinex.core.task.model.UserTaskGrouped
import com.evrinex.data.program.entity.mapper.BraraNiaEntityDataMapper
import com.evrinex.data.task.entity.UserTaskGroupedEntity

class UserTaskGroupedEntityDataMapper(
        private val userTaskEntityDataMapper: UserTaskEntityDataMapper?,
        private val braraNiaEntityDataMapper: BraraNiaEntityDataMapper?,
        private val combinedTaskEntityCollectionDataMapper: CombinedTaskEntityCollectionDataMapper?) {

    /**
     * A null collection yields null while an empty one yields an empty list, and output order
     * follows the input's iteration order.
     */
    fun transform(groupedCollectionEntity: Collection<UserTaskGroupedEntity>?): List<UserTaskGrouped>? {
        var groupedTaskList: MutableList<UserTaskGrouped>? = null
        if (groupedCollectionEntity != null) {
            groupedTaskList = ArrayList()
            for (userTaskGrouped in groupedCollectionEntity) {
                val groupedTask: UserTaskGrouped = UserTaskGrouped()
                // Each nested field is set to null when its mapper is absent, so callers must
                // handle null even when the source data is non-null.
                groupedTask.braraNia = if (braraNiaEntityDataMapper == null) null else braraNiaEntityDataMapper!!.transform(userTaskGrouped.braraNia)
                groupedTask.combinedTaskList = if (combinedTaskEntityCollectionDataMapper == null) null else combinedTaskEntityCollectionDataMapper!!.transform(userTaskGrouped.combinedTaskEntityList)
                groupedTask.activeTasksCount = userTaskGrouped.activeTasksCount
                groupedTask.completedTasksCount = userTaskGrouped.completedTasksCount
                groupedTask.tasksLeftCount = userTaskGrouped.tasksLeftCount
                groupedTaskList.add(groupedTask)
            }
        }
        return groupedTaskList
    }

}
