/*
 * Compares TorvoViaItem entries only by id for FileDownloadAdapter's DiffUtil pass, so two entries
 * with the same id count as the same item with the same contents.
 */
package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.torvovia.model.TorvoViaItem

class TorvoViaDiffCallback : DiffUtil.ItemCallback<TorvoViaItem>() {
    override fun areItemsTheSame(oldItem: TorvoViaItem, newItem: TorvoViaItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TorvoViaItem, newItem: TorvoViaItem): Boolean {
        return oldItem.id == newItem.id
    }

}
