/*
 * Gson-mapped comment notification holding body text and its author, each null when the JSON omits
 * it.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName

class NCenterItemTypeCommentEntity {

    @SerializedName("body")
    var body: String? = null

    @SerializedName("author")
    var author: NCenterItemAuthorEntity? = null
}
