/*
 * Runs the ShareItem interactor with a payload and forwards each outcome to listener through an
 * inner observer, which reads listener when the event arrives rather than when share is called.
 */
package app.sharing

import app.sharing.callbacks.SharedItemCallback
import app.ui.reportError
import com.evrinex.core.common.observer.DefaultObserver
import com.evrinex.core.sharing.interactor.ShareItem
import com.evrinex.core.sharing.model.SharedItem
import com.evrinex.core.sharing.model.SharingPayload

/**
 * Performs sharing specific business logic and notifies the listener back.
 */
class SharePresenter(private val shareItem: ShareItem) {

    /**
     * While null, onNext drops shared items and reportError is given null.
     */
    var listener: SharedItemCallback? = null

    fun share(payload: SharingPayload) {
        shareItem.execute(SharePayloadObserver(), ShareItem.Params.payload(payload))
    }

    fun dispose() = shareItem.dispose()

    inner class SharePayloadObserver : DefaultObserver<SharedItem>() {
        override fun onNext(item: SharedItem) {
            listener?.onItemShared(item)
        }

        override fun onError(e: Throwable) {
            reportError(listener, e)
        }

        override fun onComplete() {

        }
    }
}
