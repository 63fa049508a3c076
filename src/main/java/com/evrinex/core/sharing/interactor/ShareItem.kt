/*
 * Wraps SharingRepository.getSharedItem as a UseCase and hands the thread executor and
 * post-execution thread to the UseCase base class. Callers wrap a SharingPayload in Params, and
 * its payload goes straight to the repository.
 */
package com.evrinex.core.sharing.interactor

import com.evrinex.core.common.executor.PostExecutionThread
import com.evrinex.core.common.executor.ThreadExecutor
import com.evrinex.core.common.interactor.UseCase
import com.evrinex.core.sharing.model.SharedItem
import com.evrinex.core.sharing.model.SharingPayload
import com.evrinex.core.sharing.repository.SharingRepository
import io.reactivex.Observable

class ShareItem : UseCase<SharedItem, ShareItem.Params> {

  private val repository: SharingRepository

  class Params(val payload: SharingPayload) {
    companion object {
      fun payload(payload: SharingPayload): Params {
        return Params(payload)
      }
    }
  }

  constructor(
    repository: SharingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
  ) : super(threadExecutor, postExecutionThread) {
    this.repository = repository
  }

  override fun buildUseCaseObservable(params: Params?): Observable<SharedItem> {
    // If params is null, the payload passed on is null too. The repository signature allows this,
    // and nothing here checks for it.
    return repository.getSharedItem(params?.payload)
  }
}
