/*
 * Wraps a Retrofit-generated DownloadApi and forwards each call to it unchanged.
 */
package com.evrinex.data.download.network

import com.evrinex.data.common.network.RetrofitServiceCreator
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

internal class DownloadApiImpl(retrofitServiceCreator: RetrofitServiceCreator, baseUrl: String) : DownloadApi {
    /**
     * Created once per instance by the creator; a relative url passed later resolves against
     * baseUrl.
     */
    private val downloadApi: DownloadApi = retrofitServiceCreator.createService(DownloadApi::class.java, baseUrl)
    override fun downloadFileFrom(url: String): Observable<Response<ResponseBody>> {
        return downloadApi.downloadFileFrom(url)
    }
}
