/*
 * Turns task entities into NCenterItemTypeTask models, copying only title. The list overload runs
 * the single overload on each element in iteration order, keeps non-null results and returns an
 * empty list when the collection is null. NCenterItemDataMapper calls the single overload for an
 * item's task field.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeTask
import com.evrinex.data.ncenter.entity.NCenterItemTypeTaskEntity

class NCenterItemTaskMapper {

    fun transform(nCenterItemTypeTaskEntity: NCenterItemTypeTaskEntity?): NCenterItemTypeTask? {
        var nCenterItemTypeTask: NCenterItemTypeTask? = null
        // A null entity returns null, which leaves NCenterItemData.task null.
        if (nCenterItemTypeTaskEntity != null) {
            nCenterItemTypeTask = NCenterItemTypeTask()
            nCenterItemTypeTask.title = nCenterItemTypeTaskEntity.title
        }

        return nCenterItemTypeTask
    }

    fun transform(nCenterItemTypeTaskCollection: Collection<NCenterItemTypeTaskEntity>?):
            List<NCenterItemTypeTask> {
        val nCenterItemTypeTaskList = ArrayList<NCenterItemTypeTask>()

        if (nCenterItemTypeTaskCollection != null) {
            for (nCenterItemTypeTaskEntity in nCenterItemTypeTaskCollection) {
                val nCenterItemTypeTask = transform(nCenterItemTypeTaskEntity)
                if (nCenterItemTypeTask != null) {
                    nCenterItemTypeTaskList.add(nCenterItemTypeTask)
                }
            }
        }

        return nCenterItemTypeTaskList
    }

}
