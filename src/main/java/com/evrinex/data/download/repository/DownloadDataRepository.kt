/*
 * Serves core download requests by passing them to a cloud data store made by the factory.
 */
package com.evrinex.data.download.repository

import com.evrinex.core.download.repository.DownloadRepository
import com.evrinex.data.download.repository.datastore.DownloadDataStoreFactory
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadDataRepository(private val storeFactory: DownloadDataStoreFactory)
    : DownloadRepository {

    override fun downloadFileFromUrl(url: String?): Observable<Response<ResponseBody>> {
        // A null url becomes the empty string, and a new store is created on every call.
        return storeFactory.createCloudDataStore().downloadFile(url.orEmpty())
    }
}
