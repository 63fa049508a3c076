/*
 * Holds one metric as Gson reads it, each field bound to the JSON key named in its annotation and
 * left null when that key is absent.
 */
package com.evrinex.data.metrics.entity

import com.google.gson.annotations.SerializedName
import com.evrinex.data.common.entity.BaseHydraEntityItem

class MetricEntity : BaseHydraEntityItem() {

    @SerializedName("type")
    val type: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("web_view_render_url")
    val renderUrl: String? = null

}
