/*
 * Turns post entities into NCenterItemTypePost models, copying only title. The list overload runs
 * the single overload on each element in order, keeps non-null results and returns an empty list
 * for a null collection. NCenterItemDataMapper uses the single overload for an item's post.
 */
package com.evrinex.data.ncenter.entity.mapper

import com.evrinex.core.ncenter.model.NCenterItemTypePost
import com.evrinex.data.ncenter.entity.NCenterItemTypePostEntity

class NCenterItemPostMapper {

    fun transform(nCenterItemTypePostEntity: NCenterItemTypePostEntity?): NCenterItemTypePost? {
        var nCenterItemTypePost: NCenterItemTypePost? = null

        // Null in gives null out, so an item without a post keeps post null.
        if (nCenterItemTypePostEntity != null) {
            nCenterItemTypePost = NCenterItemTypePost()
            nCenterItemTypePost.title = nCenterItemTypePostEntity.title
        }

        return nCenterItemTypePost
    }

    fun transform(nCenterItemTypePostCollection: Collection<NCenterItemTypePostEntity>?): List<NCenterItemTypePost> {
        val nCenterItemTypePostList = ArrayList<NCenterItemTypePost>()

        if (nCenterItemTypePostCollection != null) {
            for (nCenterItemTypePostEntity in nCenterItemTypePostCollection) {
                val nCenterItemTypePost = transform(nCenterItemTypePostEntity)
                if (nCenterItemTypePost != null) {
                    nCenterItemTypePostList.add(nCenterItemTypePost)
                }
            }
        }

        return nCenterItemTypePostList
    }
}
