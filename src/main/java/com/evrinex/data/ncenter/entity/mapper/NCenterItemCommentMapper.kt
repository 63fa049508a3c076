/*
 * Turns comment entities into NCenterItemTypeComment models. The body is copied, and the nested
 * author goes through NCenterItemAuthorMapper, so a missing author stays null while the comment
 * itself still exists. The list overload applies the single overload to each element in order,
 * keeps non-null results and returns an empty list when the collection is null.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeComment
import com.evrinex.data.ncenter.entity.NCenterItemTypeCommentEntity

class NCenterItemCommentMapper(
    private val authorMapper: NCenterItemAuthorMapper,
) {

    fun transform(nCenterItemTypeCommentEntity: NCenterItemTypeCommentEntity?): NCenterItemTypeComment? {
        var nCenterItemTypeComment: NCenterItemTypeComment? = null

        // A null entity gives null, and the author mapper is then never called.
        if (nCenterItemTypeCommentEntity != null) {
            nCenterItemTypeComment = NCenterItemTypeComment()
            nCenterItemTypeComment.body = nCenterItemTypeCommentEntity.body
            nCenterItemTypeComment.author = authorMapper.transform(nCenterItemTypeCommentEntity.author)
        }

        return nCenterItemTypeComment
    }

    fun transform(nCenterItemTypeCommentCollection: Collection<NCenterItemTypeCommentEntity>?): List<NCenterItemTypeComment> {
        val nCenterItemTypeCommentList = ArrayList<NCenterItemTypeComment>()

        if (nCenterItemTypeCommentCollection != null) {
            for (nCenterItemTypeCommentEntity in nCenterItemTypeCommentCollection) {
                val nCenterItemTypeComment = transform(nCenterItemTypeCommentEntity)
                if (nCenterItemTypeComment != null) {
                    nCenterItemTypeCommentList.add(nCenterItemTypeComment)
                }
            }
        }

        return nCenterItemTypeCommentList
    }
}
