/*
 * Alias so preferences code can name the settings model's NotificationType.
 */
package com.evrinex.core.preferences.model

typealias NotificationType = com.evrinex.core.settings.model.NotificationType
