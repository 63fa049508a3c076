/*
 * Holds one campaign's title and name, with its start and end dates as strings.
 */
package com.evrinex.core.yanbal.model

data class YanbalCampaign(
    val title:String,
    val name:String,
    val startDate:String,
    val endDate: String
)
