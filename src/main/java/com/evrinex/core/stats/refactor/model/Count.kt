/*
 * Pairs a total tally with a distinct-item tally for one statistic.
 */
package com.evrinex.core.stats.refactor.model

data class Count(
    val total: Int,
    val distinct: Int
)
