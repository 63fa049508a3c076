/*
 * Maps a banner record with every field nullable onto the core BannerItem model.
 */
package com.evrinex.data.widget.entity

import com.evrinex.core.widget.model.BannerItem
import com.evrinex.data.upload.refactor.entity.RWFileEntity

data class BannerItemEntity(
    val id: Int?,
    val title: String?,
    val banner: RWFileEntity?,
    val display_time_in_seconds: Int?,
    val url: String?
) {
    /**
     * Nulls pass through unchanged, and a present banner file converts through its own toModel.
     */
    fun toModel() = BannerItem(
        id = id,
        title = title,
        banner = banner?.toModel(),
        displayTimeInSeconds = display_time_in_seconds,
        url = url,
    )
}
