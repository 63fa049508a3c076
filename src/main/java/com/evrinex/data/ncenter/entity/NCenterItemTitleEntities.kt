/*
 * Defines the title-only objects inside notification payloads. The subclasses share one title
 * field and one toModel, and differ only in the type that Gson reads into.
 */
package com.evrinex.data.ncenter.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.core.ncenter.model.NCenterTitle

/**
 * The small objects inside a notification's data payload that carry only a title.
 */
open class NCenterItemTitleEntity {
    @SerializedName("title")
    var title: String? = null

    /**
     * Wraps the title in an NCenterTitle, including when it is null.
     */
    fun toModel(): NCenterTitle = NCenterTitle(title)
}

class NCenterItemTypeTaskEntity : NCenterItemTitleEntity()

class NCenterItemTypePostEntity : NCenterItemTitleEntity()

class NCenterItemTypeCommunityEntity : NCenterItemTitleEntity()

class NCenterItemTypeUnitConfigEntity : NCenterItemTitleEntity()

class NCenterItemSubjectEntity : NCenterItemTitleEntity()

/**
 * Does not extend the base class because it also carries an id. NCenterItemDataEntity copies both
 * fields itself.
 */
class NCenterItemTypeBadgeEntity {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("title")
    var title: String? = null
}
