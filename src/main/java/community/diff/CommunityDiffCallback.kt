/*
 * Diffs community lists: items match when both hydraId and id agree, contents match when the
 * objects are equal, and the new community is the change payload.
 */
package community.diff

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.community.model.Community

class CommunityDiffCallback : DiffUtil.ItemCallback<Community>() {
  override fun areContentsTheSame(oldItem: Community, newItem: Community) = oldItem == newItem
  override fun areItemsTheSame(oldItem: Community, newItem: Community) =
    oldItem.hydraId == newItem.hydraId && oldItem.id == newItem.id

  override fun getChangePayload(oldItem: Community, newItem: Community) = newItem
}
