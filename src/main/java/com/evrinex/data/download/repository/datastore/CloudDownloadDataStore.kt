/*
 * A network-backed download store that hands the url straight to the API and returns its
 * observable.
 */
package com.evrinex.data.download.repository.datastore

import com.evrinex.data.download.network.DownloadApi
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class CloudDownloadDataStore(private val api: DownloadApi)
    : DownloadDataStore {

    override fun downloadFile(url: String): Observable<Response<ResponseBody>> {
        return api.downloadFileFrom(url)
    }
}
