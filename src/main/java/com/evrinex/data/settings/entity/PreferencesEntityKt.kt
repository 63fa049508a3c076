/*
 * Builds a PreferencesEntity from core Preferences; expiresAt keeps its 0L default, and because it
 * is a var it can be set afterwards.
 */
@file:JvmName("PreferencesEntityKt")

package com.evrinex.data.settings.entity

import com.evrinex.core.settings.model.Preferences

fun Preferences.toEntity(
): PreferencesEntity = PreferencesEntity(
    preferences = notifications?.map { it.toEntity() }
)
