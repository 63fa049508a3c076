/*
 * Wraps one user task, read from the JSON "item" field, alongside the base hydra fields.
 */
package com.evrinex.data.task.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.data.common.entity.BaseHydraEntityItem

class CombinedTaskEntity : BaseHydraEntityItem() {
    @SerializedName("item")
    var userTask: UserTaskEntity? = null
}
