/*
 * Gson-mapped message notification with a body and its author, shaped like the comment entity but
 * a separate type.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName

class NCenterItemTypeMessageEntity {

    @SerializedName("body")
    var body: String? = null

    @SerializedName("author")
    var author: NCenterItemAuthorEntity? = null
}
