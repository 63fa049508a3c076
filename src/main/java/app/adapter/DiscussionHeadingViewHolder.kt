/*
 * Fills the discussions section heading with its title and a see-all label, and passes the
 * community id to the caller when see-all is tapped.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import app.community.viewmodel.CommunityListItem as CommunityDetailsItem

class DiscussionHeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Both views are found with findViewById on every bind, because this holder keeps no
     * references to them.
     */
    fun bind(item: CommunityDetailsItem.DiscussionHeading, onSeeAllClick: ((Int) -> Unit)?) {
        itemView.findViewById<TranslatableTextView>(ViewIds.discussions_section_title)
            .setTranslatedText(R.string.label_discussions, -1)
        itemView.findViewById<TranslatableTextView>(ViewIds.discussions_section_navigation)
            .apply {
                setTranslatedText(R.string.button_see_all, -1)
                // The listener captures this item, so a recycled heading reports its current
                // communityId. When onSeeAllClick is null, the tap does nothing.
                setOnClickListener {
                    onSeeAllClick?.invoke(item.communityId)
                }
            }
    }
}
