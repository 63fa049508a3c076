/*
 * Lets DiffUtil match filter rows across list updates: rows with the same id count as one row,
 * which is rebound only when equality fails.
 */
package app.filters.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.common.refactor.CommonFilterItem

class CommonFilterDiffCallback : DiffUtil.ItemCallback<CommonFilterItem>() {

    override fun areItemsTheSame(oldItem: CommonFilterItem, newItem: CommonFilterItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CommonFilterItem, newItem: CommonFilterItem): Boolean {
        // CommonFilterItem's equals compares id, title, checked state and type.
        return oldItem == newItem
    }
}
