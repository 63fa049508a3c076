/*
 * Wraps a repository file download as a UseCase: callers pass a URL inside Params and get back an
 * Observable of the raw HTTP response, while the thread executor and post-execution thread go to
 * the UseCase base.
 */
package com.evrinex.core.download.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.download.repository.DownloadRepository
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadFile(
    private val repository: DownloadRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Response<ResponseBody>, DownloadFile.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params?): Observable<Response<ResponseBody>> {
        // A null params object and a null payload both reach the repository as a null URL.
        return repository.downloadFileFromUrl(params?.payload)
    }

    class Params(val payload: String?) {
        companion object {
            fun payload(payload: String?): Params {
                return Params(payload)
            }
        }
    }
}
