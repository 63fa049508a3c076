/*
 * Tells DiffUtil that two tags are the same item when their ids match and unchanged only when
 * fully equal, passing the new tag as the change payload.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.tag.model.Tag

class TagDiffCallback : DiffUtil.ItemCallback<Tag>() {

    override fun areItemsTheSame(oldItem: Tag, newItem: Tag) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Tag, newItem: Tag) =
        oldItem == newItem

    override fun getChangePayload(oldItem: Tag, newItem: Tag) =
        newItem
}
