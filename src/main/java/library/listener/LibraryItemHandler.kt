/*
 * A single callback that reports which TorvoViaItem was selected.
 */
package library.listener

import com.evrinex.core.torvovia.model.TorvoViaItem

interface LibraryItemHandler {
  fun onItemSelected(item: TorvoViaItem)
}
