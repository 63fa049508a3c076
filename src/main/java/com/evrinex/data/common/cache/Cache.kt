package com.evrinex.data.common.cache

/**
 * What every local cache answers: whether it holds data, whether that data is stale, and how to
 * drop it all.
 */
interface Cache {
    fun isCached(): Boolean

    fun isExpired(): Boolean

    fun cleanAll()
}
