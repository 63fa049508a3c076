/*
 * Alias so this package can name level.model's LevelProgress directly.
 */
package com.evrinex.core.level.refactor

typealias LevelProgress = com.evrinex.core.level.model.LevelProgress
