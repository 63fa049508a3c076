/*
 * Contract for sources that return a download's HTTP response as an observable.
 */
package com.evrinex.data.download.repository.datastore

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

interface DownloadDataStore {
    fun downloadFile(url: String): Observable<Response<ResponseBody>>
}
