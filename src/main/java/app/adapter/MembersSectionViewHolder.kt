/*
 * Binds the members heading row of a community list. It shows a formatted member count that is
 * hidden at zero, a translated title using the count, and a see-all link that reports the
 * community id to an optional callback.
 */
package app.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import app.ids.ViewIds
import java.text.NumberFormat
import java.util.Locale
import app.community.viewmodel.CommunityListItem

class MembersSectionViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    fun bind(
        item: CommunityListItem.MemberHeading,
        onSeeAllClick: ((Int) -> Unit)?
    ) {

        itemView.findViewById<RelativeLayout>(ViewIds.members_section_count_container).apply {
            // Zero members hides the count container; any positive count shows it.
            visibility = if (item.membersCount > 0) View.VISIBLE else View.GONE
        }

        itemView.findViewById<TextView>(ViewIds.members_section_count).apply {
            // Zero renders as "0"; other counts use US digit grouping, so 12345 becomes "12,345".
            text = if (item.membersCount == 0) {
                item.membersCount.toString()
            } else {
                NumberFormat.getNumberInstance(Locale.US).format(item.membersCount)
            }
        }

        itemView.findViewById<TranslatableTextView>(ViewIds.members_section_title)
            .setTranslatedText(R.string.label_participants_count, item.membersCount)

        itemView.findViewById<TranslatableTextView>(ViewIds.members_section_navigation) .apply {
            setTranslatedText(R.string.button_see_all, -1)
            setOnClickListener { view -> handleSeeAllClick(onSeeAllClick, item, view) }
        }
    }

    private fun handleSeeAllClick(
        onSeeAllClick: ((Int) -> Unit)?,
        item: CommunityListItem.MemberHeading,
        view: View
    ) {
        // A null callback makes the tap do nothing.
        onSeeAllClick?.invoke(item.communityId)
    }
}
