package app.ncenter.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.ncenter.model.NCenterItem

/**
 * Items are matched by notificationId alone; contents are compared by equality.
 */
class NCenterDiffCallback : DiffUtil.ItemCallback<NCenterItem>() {
    override fun areItemsTheSame(oldItem: NCenterItem, newItem: NCenterItem) =
        oldItem.notificationId == newItem.notificationId

    override fun areContentsTheSame(oldItem: NCenterItem, newItem: NCenterItem) =
        oldItem == newItem
}
