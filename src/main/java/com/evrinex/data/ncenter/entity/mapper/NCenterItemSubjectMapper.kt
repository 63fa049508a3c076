/*
 * Turns subject entities into NCenterItemSubject models, copying only title. The list overload
 * maps each element through the single overload in iteration order, drops null results and returns
 * an empty list for a null collection. NCenterItemDataMapper uses the single overload for an
 * item's subject.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemSubject
import com.evrinex.data.ncenter.entity.NCenterItemSubjectEntity

class NCenterItemSubjectMapper {

    fun transform(nCenterItemSubjectEntity: NCenterItemSubjectEntity?): NCenterItemSubject? {
        var nCenterItemSubject: NCenterItemSubject? = null

        // A null entity yields null rather than a subject with an empty title.
        if (nCenterItemSubjectEntity != null) {
            nCenterItemSubject = NCenterItemSubject()
            nCenterItemSubject.title = nCenterItemSubjectEntity.title
        }

        return nCenterItemSubject
    }

    fun transform(nCenterItemSubjectCollection: Collection<NCenterItemSubjectEntity>?):
            List<NCenterItemSubject> {
        val nCenterItemSubjectList = ArrayList<NCenterItemSubject>()

        if (nCenterItemSubjectCollection != null) {
            for (nCenterItemSubjectEntity in nCenterItemSubjectCollection) {
                val nCenterItemSubject = transform(nCenterItemSubjectEntity)
                if (nCenterItemSubject != null) {
                    nCenterItemSubjectList.add(nCenterItemSubject)
                }
            }
        }

        return nCenterItemSubjectList
    }


}
