/*
 * Declares the download source: a possibly null URL in, an Observable HTTP response out.
 */
package com.evrinex.core.download.repository

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

interface DownloadRepository {
    fun downloadFileFromUrl(url: String?): Observable<Response<ResponseBody>>
}
