package com.evrinex.data.profile.refactor

import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.user.refactor.entity.toEntity

/**
 * Copies only the names and custom attributes; a null attribute list stays null.
 */
fun Profile.toUpdateProfileEntity(): UpdateProfileEntity = UpdateProfileEntity(
    first_name = firstName,
    last_name = lastName,
    user_data_attributes = userDataAttributes?.map { it.toEntity() },
)
