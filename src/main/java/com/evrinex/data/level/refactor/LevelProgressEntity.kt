package com.evrinex.data.level.refactor

import com.evrinex.core.level.refactor.LevelProgress

/**
 * Progress towards a level: done out of beginning..end, in the given term.
 */
data class LevelProgressEntity(
    val beginning: Int = 0,
    val done: Int = 0,
    val end: Int = 0,
    val percents: Int = 0,
    val term: String? = null
) {
    fun toModel(): LevelProgress = LevelProgress().also {
        it.beginning = beginning
        it.done = done
        it.end = end
        it.percents = percents
        it.term = term
    }
}
