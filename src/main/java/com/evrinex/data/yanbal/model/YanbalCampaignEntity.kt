/*
 * Holds one campaign's title, name and date strings and copies them unchanged into the core model.
 */
package com.evrinex.data.yanbal.model

import com.evrinex.core.yanbal.model.YanbalCampaign

data class YanbalCampaignEntity(
    val title: String,
    val name: String,
    val startDate: String,
    val endDate: String
) {
    fun toModel(): YanbalCampaign {
        return YanbalCampaign(title, name, startDate, endDate)
    }
}
