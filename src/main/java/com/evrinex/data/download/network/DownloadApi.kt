/*
 * Declares a Retrofit endpoint that fetches a caller-supplied URL as a streamed raw response.
 */
package com.evrinex.data.download.network

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    @Streaming
    @GET
    fun downloadFileFrom(@Url url: String): Observable<Response<ResponseBody>>
}
