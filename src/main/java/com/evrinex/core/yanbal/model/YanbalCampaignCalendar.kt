/*
 * Groups the previous, current and next campaigns, and any of the three may be null.
 */
package com.evrinex.core.yanbal.model

data class YanbalCampaignCalendar(
    val previousCampaigns: List<YanbalCampaign>?,
    val currentCampaign : YanbalCampaign?,
    val nextCampaigns: List<YanbalCampaign>?
)
