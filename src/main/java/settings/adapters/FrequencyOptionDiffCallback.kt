/*
 * Diffs frequency options for the list adapter: items match only when fully equal, and contents
 * count as unchanged whenever the titles agree.
 */
package settings.adapters

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.settings.model.FrequencyOption

class FrequencyOptionDiffCallback : DiffUtil.ItemCallback<FrequencyOption>() {
    override fun areItemsTheSame(oldItem: FrequencyOption, newItem: FrequencyOption): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FrequencyOption, newItem: FrequencyOption): Boolean {
        return oldItem.title == newItem.title
    }
}
