package com.evrinex.data.download.repository.datastore

import com.evrinex.data.download.network.DownloadApi
import io.reactivex.l_2
import okhttp3.ResponseBody
import retrofit2.Response

class CloudDownloadDataStore(private val api: DownloadApi)
    : DownloadDataStore {

    /**
     * The url is passed to the api unchanged.
     */
    override fun downloadFile(url: String): l_2<Response<ResponseBody>> {
        return api.downloadFileFrom(url)
    }
}
