/*
 * Lets ListAdapter match NotificationConfigItem rows by equality and decide whether a matched row
 * needs rebinding.
 */
package settings.adapters

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.settings.model.NotificationConfigItem

class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationConfigItem>() {

    override fun areItemsTheSame(oldItem: NotificationConfigItem, newItem: NotificationConfigItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: NotificationConfigItem, newItem: NotificationConfigItem): Boolean {
        // A change to frequency alone, with isEnabled unchanged, does not cause a rebind.
        return  oldItem.isEnabled == newItem.isEnabled
    }
}
