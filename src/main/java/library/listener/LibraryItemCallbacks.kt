/*
 * Item, loading and closing events for TorvoViaItem entries. Refresh, dismiss and empty do nothing
 * unless overridden.
 */
package library.listener

import com.evrinex.core.torvovia.model.TorvoViaItem

interface LibraryItemCallbacks {
  fun onLoading()
  fun onItemAdded(item: TorvoViaItem)
  fun onItemRemoved(item: TorvoViaItem)
  fun onRetry()
  fun onClose()
  fun onRefresh() {}
  fun onDismiss() {}
  fun onItemClicked(item: TorvoViaItem)
  fun onEmpty() {}
}
