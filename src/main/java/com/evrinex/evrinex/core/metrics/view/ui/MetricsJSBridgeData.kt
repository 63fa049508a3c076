/*
 * Holds one link parsed by Gson from the JSON keys title, url, targetBlank and openInApp. Both
 * flags stay false when their keys are missing.
 */
package com.evrinex.evrinex.core.metrics.view.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MetricsJSBridgeData : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("targetBlank")
    var targetBlank = false

    @SerializedName("openInApp")
    var openInApp = false
}
