/*
 * Turns author entities into NCenterItemAuthor models by copying firstName, lastName and fullName
 * field for field, with no joining or formatting of names. The list overload runs the single
 * overload on each element in iteration order and keeps only non-null results. The comment,
 * message and data mappers share this mapper for their author, submitter and user fields.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemAuthor
import com.evrinex.data.ncenter.entity.NCenterItemAuthorEntity

class NCenterItemAuthorMapper {

    fun transform(nCenterItemAuthorEntity: NCenterItemAuthorEntity?): NCenterItemAuthor? {
        var nCenterItemAuthor: NCenterItemAuthor? = null
        // A null entity yields null rather than an empty author, so callers must check for null.
        if (nCenterItemAuthorEntity != null) {
            nCenterItemAuthor = NCenterItemAuthor()
            nCenterItemAuthor.firstName = nCenterItemAuthorEntity.firstName
            nCenterItemAuthor.lastName = nCenterItemAuthorEntity.lastName
            nCenterItemAuthor.fullName = nCenterItemAuthorEntity.fullName
        }

        return nCenterItemAuthor
    }

    fun transform(nCenterItemAuthorCollection: Collection<NCenterItemAuthorEntity>?): List<NCenterItemAuthor> {
        val nCenterItemAuthorList = ArrayList<NCenterItemAuthor>()

        // A null collection gives an empty list, never null.
        if (nCenterItemAuthorCollection != null) {
            for (nCenterItemAuthorEntity in nCenterItemAuthorCollection) {
                val nCenterItemAuthor = transform(nCenterItemAuthorEntity)
                if (nCenterItemAuthor != null) {
                    nCenterItemAuthorList.add(nCenterItemAuthor)
                }
            }
        }

        return nCenterItemAuthorList
    }
}
