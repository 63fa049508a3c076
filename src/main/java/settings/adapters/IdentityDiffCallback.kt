/*
 * Tells DiffUtil when two Identity entries match: equal objects are the same item, and entries
 * with the same identityId have the same contents.
 */
package settings.adapters

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.identity.refactor.model.Identity

class IdentityDiffCallback : DiffUtil.ItemCallback<Identity>() {
    override fun areItemsTheSame(oldItem: Identity, newItem: Identity): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Identity, newItem: Identity): Boolean {
        return oldItem.identityId == newItem.identityId
    }
}
