package com.evrinex.core.metrics.model

import com.evrinex.core.common.model.BaseHydraItem

/**
 * A chart of the user's data; renderUrl is the page that draws it. isChecked marks it chosen in
 * the metrics selector.
 */
class Metric : BaseHydraItem() {
    var type: String? = null
    var title: String? = null
    var description: String? = null
    var renderUrl: String? = null
    var isChecked: Boolean = false
}
