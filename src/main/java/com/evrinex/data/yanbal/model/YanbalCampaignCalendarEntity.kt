/*
 * Converts the campaign calendar entity into the core model, mapping each campaign list and the
 * current campaign item by item while keeping nulls as null.
 */
package com.evrinex.data.yanbal.model

import com.evrinex.core.yanbal.model.YanbalCampaignCalendar

data class YanbalCampaignCalendarEntity(
    val previousCampaigns: List<YanbalCampaignEntity>?,
    val currentCampaign: YanbalCampaignEntity?,
    val nextCampaigns: List<YanbalCampaignEntity>?,
) {
    fun toModel(): YanbalCampaignCalendar {
        return YanbalCampaignCalendar(
            previousCampaigns?.map { it.toModel() },
            currentCampaign?.toModel(),
            nextCampaigns?.map { it.toModel() }
        )
    }
}
