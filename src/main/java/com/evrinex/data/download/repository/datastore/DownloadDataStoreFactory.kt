/*
 * Holds one shared API and returns a new cloud store around it on each call.
 */
package com.evrinex.data.download.repository.datastore

import com.evrinex.data.download.network.DownloadApi

class DownloadDataStoreFactory(private val api: DownloadApi) {

    fun createCloudDataStore(): DownloadDataStore {
        return CloudDownloadDataStore(api)
    }
}
