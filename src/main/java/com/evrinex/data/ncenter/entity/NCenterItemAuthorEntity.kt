/*
 * Gson-mapped author used by the comment, message and custom push entities; each name part is null
 * when missing from the JSON.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName

class NCenterItemAuthorEntity {

    @SerializedName("fullName")
    var fullName: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null
}
