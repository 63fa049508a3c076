/*
 * Turns message entities into NCenterItemTypeMessage models. The body is copied and the nested
 * author is converted by NCenterItemAuthorMapper, the same way the comment mapper handles its
 * fields. The list overload applies the single overload to each element in iteration order, keeps
 * non-null results and gives an empty list when the collection is null.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypeMessage
import com.evrinex.data.ncenter.entity.NCenterItemTypeMessageEntity

class NCenterItemMessageMapper(
    private val authorMapper: NCenterItemAuthorMapper,
) {

    fun transform(nCenterItemTypeMessageEntity: NCenterItemTypeMessageEntity?): NCenterItemTypeMessage? {
        var nCenterItemTypeMessage: NCenterItemTypeMessage? = null

        // A null entity returns null and never calls the author mapper.
        if (nCenterItemTypeMessageEntity != null) {
            nCenterItemTypeMessage = NCenterItemTypeMessage()
            nCenterItemTypeMessage.body = nCenterItemTypeMessageEntity.body
            // A null author leaves author null while the message body is still kept.
            nCenterItemTypeMessage.author = authorMapper.transform(nCenterItemTypeMessageEntity.author)
        }

        return nCenterItemTypeMessage
    }

    fun transform(nCenterItemTypeMessageCollection: Collection<NCenterItemTypeMessageEntity>?): List<NCenterItemTypeMessage> {
        val nCenterItemTypeMessageList = ArrayList<NCenterItemTypeMessage>()

        if (nCenterItemTypeMessageCollection != null) {
            for (nCenterItemTypeMessageEntity in nCenterItemTypeMessageCollection) {
                val nCenterItemTypeMessage = transform(nCenterItemTypeMessageEntity)
                if (nCenterItemTypeMessage != null) {
                    nCenterItemTypeMessageList.add(nCenterItemTypeMessage)
                }
            }
        }

        return nCenterItemTypeMessageList
    }
}
