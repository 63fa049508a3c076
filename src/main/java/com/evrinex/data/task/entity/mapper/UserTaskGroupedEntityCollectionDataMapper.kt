/*
 * Converts a paged hydra entity collection of grouped user tasks into the core collection model.
 * The item list goes to the grouped-task mapper and the pagination block to the pagination mapper.
 */
package com.evrinex.data.task.entity.mapper

import com.evrinex.core.common.model.BaseHydraCollection
import com.evrinex.core.task.model.UserTaskGrouped
import com.evrinex.data.common.entity.BaseHydraEntityCollection
import com.evrinex.data.common.entity.mapper.PaginationEntityDataMapper
import com.evrinex.data.task.entity.UserTaskGroupedEntity

class UserTaskGroupedEntityCollectionDataMapper(
        private val userTaskGroupedEntityDataMapper: UserTaskGroupedEntityDataMapper?,
        private val paginationEntityDataMapper: PaginationEntityDataMapper?) {

    /**
     * Returns null for a null input. Otherwise ids and the total count are copied directly, so a
     * missing mapper blanks only its own field.
     */
    fun transform(collection: BaseHydraEntityCollection<UserTaskGroupedEntity>?): BaseHydraCollection<UserTaskGrouped>? {
        var userTaskCollection: BaseHydraCollection<UserTaskGrouped>? = null
        if (collection != null) {
            userTaskCollection = BaseHydraCollection<UserTaskGrouped>()
            userTaskCollection!!.setHydraId(collection.hydraId)
            userTaskCollection!!.setId(collection.id)
            // A null item mapper leaves the list null rather than empty.
            userTaskCollection!!.setHydraCollection(if (userTaskGroupedEntityDataMapper == null) null else userTaskGroupedEntityDataMapper!!.transform(collection.hydraCollection))
            userTaskCollection!!.setPagination(if (paginationEntityDataMapper == null) null else paginationEntityDataMapper!!.transform(collection.pagination))
            userTaskCollection!!.setTotalItemsCount(collection.totalItemsCount)
        }
        return userTaskCollection
    }
}
