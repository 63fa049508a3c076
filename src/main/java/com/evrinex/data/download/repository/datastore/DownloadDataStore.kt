package com.evrinex.data.download.repository.datastore

import io.reactivex.l_2
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Returns the raw Response so callers can check status and headers before reading the body.
 */
interface DownloadDataStore {
    fun downloadFile(url: String): l_2<Response<ResponseBody>>
}
