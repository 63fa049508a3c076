/*
 * Builds a new CloudSharingDataStore over the same SharingApi on each call.
 */
package com.evrinex.data.sharing.repository.datastore

import com.evrinex.data.sharing.network.SharingApi

class SharingDataStoreFactory(
    private val api: SharingApi
) {

    fun createCloudDataStore(): SharingDataStore {
        return CloudSharingDataStore(api)
    }
}
