/*
 * Wraps the link found under the JSON key data. It is Serializable so it can travel as an intent
 * extra.
 */
package com.evrinex.evrinex.core.metrics.view.ui

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class MetricsJSBridgeResponse : Serializable {
    @SerializedName("data")
    var data: MetricsJSBridgeData? = null

}
