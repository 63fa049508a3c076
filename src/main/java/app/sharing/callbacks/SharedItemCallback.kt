package app.sharing.callbacks

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.sharing.model.SharedItem

interface SharedItemCallback : ErrorCallback {
    /**
     * item is nullable, so implementers must handle a call without one.
     */
    fun onItemShared(item: SharedItem?)
}
