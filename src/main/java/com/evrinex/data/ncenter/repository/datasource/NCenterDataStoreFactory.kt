package com.evrinex.data.ncenter.repository.datasource

import com.evrinex.data.ncenter.cache.NCenterItemTypeCache
import com.evrinex.data.ncenter.network.NCenterApi

class NCenterDataStoreFactory(private val nCenterApi: NCenterApi,
                              private val cache: NCenterItemTypeCache) {
    /**
     * This method will create a proper data store depending on whether the cache exists and is not expired
     * @return NCenterDataStore instance
     */
    fun create(): NCenterDataStore {
        // Both checks matter. A cached but expired copy falls back to the network, and that fetch
        // refreshes the cache through doOnNext.
        return if (cache.isCached() && !cache.isExpired()) {
            DiskNCenterTypesDataStore(cache)
        } else {
            createCloudDataStore()
        }
    }

    /**
     * This method will create a cloud datastore. Useful when you want something from the backend
     * instead of going to cache
     * @return NCenterDataStore instance
     */
    fun createCloudDataStore(): NCenterDataStore {
        // Builds a new store on each call, but every store shares the same api and cache.
        return CloudNCenterDataStore(nCenterApi, cache)
    }
}
