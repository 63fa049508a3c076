/*
 * Holds the fields sent when updating a profile: names and custom attributes.
 */
package com.evrinex.data.profile.refactor

import com.evrinex.data.user.refactor.entity.CustomAttributeEntity

data class UpdateProfileEntity(
    val first_name: String?,
    val last_name: String?,
    val user_data_attributes: Collection<CustomAttributeEntity>?
)
