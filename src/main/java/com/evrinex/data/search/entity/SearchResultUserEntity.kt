/*
 * Gson fills user from the JSON "object" key; toModel hands conversion to UserEntity and returns
 * its core User.
 */
package com.evrinex.data.search.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.user.refactor.entity.UserEntity

data class SearchResultUserEntity (
    @SerializedName("object")
    val user: UserEntity

) {
    fun toModel(): User = user.toModel()
}
