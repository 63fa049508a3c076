/*
 * Receives a shared item, plus whatever ErrorCallback declares.
 */
package app.sharing.callbacks

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.sharing.model.SharedItem

interface SharedItemCallback : ErrorCallback {
    fun onItemShared(item: SharedItem)
}
