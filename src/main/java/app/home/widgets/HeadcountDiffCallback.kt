/*
 * Compares HeadcountUser entries for the DiffUtil pass behind HeadcountAdapter, deciding which
 * rows ListAdapter keeps, moves or rebinds when a new list is submitted.
 */
package app.home.widgets

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.widget.model.HeadcountUser

class HeadcountDiffCallback : DiffUtil.ItemCallback<HeadcountUser>() {
    override fun areItemsTheSame(oldItem: HeadcountUser, newItem: HeadcountUser): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: HeadcountUser, newItem: HeadcountUser): Boolean {
        return oldItem.id == newItem.id
    }

}
