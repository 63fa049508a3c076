/*
 * Supplies the list differ's rules for BraraNia items: the same id means the same item, full
 * equality means unchanged contents, and a change hands on the whole new item as its payload.
 */
package app.program.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.program.refactor.model.BraraNia

class BraraNiaDiffCallback : DiffUtil.ItemCallback<BraraNia>() {
    override fun areItemsTheSame(oldItem: BraraNia, newItem: BraraNia): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BraraNia, newItem: BraraNia): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: BraraNia, newItem: BraraNia): Any {
        return newItem
    }
}
