/*
 * Shows a community's detail screen as one RecyclerView list that mixes five row kinds: header,
 * discussion, member, members heading and discussions heading. ListAdapter diffs the rows with
 * CommunityDetailsDiffCallback. getItemViewType turns each item subtype into a DetailsViewType
 * ordinal, onCreateViewHolder turns that ordinal back into a layout and holder, and
 * onBindViewHolder casts the item to the subtype that matches the holder. Click listeners live in
 * nullable fields set through the setters and are handed to holders only at bind time, so a
 * listener set later reaches a row only when that row is bound again.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.community.model.ParticipationStatus
import app.community.viewmodel.CommunityListItem as CommunityDetailsItem

class CommunityDetailsAdapter :
    ListAdapter<CommunityDetailsItem, RecyclerView.ViewHolder>(CommunityDetailsDiffCallback()) {

    /**
     * The header holder is not given this listener directly. onBindViewHolder wraps it in a lambda
     * that accepts a nullable status and drops the click when the status is null. When this field
     * is null, the header gets null instead of a wrapper.
     */
    private var onParticipationClick: ((ParticipationStatus, Int) -> Unit)? = null
    private var onMemberClick: ((Int) -> Unit)? = null
    private var onMembersHeadingClick: ((Int) -> Unit)? = null
    private var onDiscussionSeeAll: ((Int) -> Unit)? = null
    private var onDiscussionClick: ((Int) -> Unit)? = null

    private var onHeaderActionClick: (() -> Unit)? = null

    fun setOnDiscussionClick(listener: ((Int) -> Unit)?) {
        onDiscussionClick = listener
    }

    fun setOnParticipationClick(listener: ((ParticipationStatus, Int) -> Unit)?) {
        onParticipationClick = listener
    }

    fun setOnHeaderActionClick(listener: (() -> Unit)?) {
        onHeaderActionClick = listener
    }

    fun setOnDiscussionSeeAll(listener: ((Int) -> Unit)?) {
        onDiscussionSeeAll = listener
    }

    fun setOnMemberClick(listener: ((Int) -> Unit)?) {
        onMemberClick = listener
    }

    fun setOnMembersHeadingClick(listener: ((Int) -> Unit)?) {
        onMembersHeadingClick = listener
    }

    /**
     * The when is an expression with no else, so every item subtype must map to a view type here
     * or the code will not compile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CommunityDetailsItem.CommunityHeader -> DetailsViewType.HEADER.ordinal
            is CommunityDetailsItem.CommunityDiscussion -> DetailsViewType.DISCUSSIONS.ordinal
            is CommunityDetailsItem.CommunityMember -> DetailsViewType.MEMBERS.ordinal
            is CommunityDetailsItem.MemberHeading -> DetailsViewType.MEMBERS_HEADING.ordinal
            is CommunityDetailsItem.DiscussionHeading -> DetailsViewType.DISCUSSION_HEADING.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always an ordinal produced by getItemViewType, so indexing values() gets
        // back the same constant and reordering the enum keeps the two sides consistent.
        return when (DetailsViewType.values()[viewType]) {
            DetailsViewType.HEADER -> {
                val view = inflater.inflate(R.layout.layout_community_details_header, parent, false)
                CommunityHeaderViewHolder(view)
            }

            DetailsViewType.DISCUSSIONS -> {
                val view = inflater.inflate(R.layout.item_discussion, parent, false)
                DiscussionViewHolder(view)
            }

            DetailsViewType.MEMBERS -> {
                val view = inflater.inflate(R.layout.item_members_preview, parent, false)
                MembersViewHolder(view)
            }

            DetailsViewType.MEMBERS_HEADING -> {
                val view = inflater.inflate(R.layout.item_members_heading, parent, false)
                MembersSectionViewHolder(view)
            }

            DetailsViewType.DISCUSSION_HEADING -> {
                val view = inflater.inflate(R.layout.item_discussion_heading, parent, false)
                DiscussionHeadingViewHolder(view)
            }
        }
    }

    /**
     * Each cast holds because the holder was created from this position's view type. If a subtype
     * were mapped to the wrong view type in getItemViewType, the cast would throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CommunityHeaderViewHolder -> holder.bind(
                item as CommunityDetailsItem.CommunityHeader,
                onParticipationClick?.let { click -> { status: ParticipationStatus?, id: Int -> status?.let { click(it, id) } } },
                onHeaderActionClick
            )

            is DiscussionViewHolder -> holder.bind(
                item as CommunityDetailsItem.CommunityDiscussion,
                onDiscussionClick
            )

            is MembersViewHolder -> holder.bind(
                item as CommunityDetailsItem.CommunityMember,
                onMemberClick
            )

            is MembersSectionViewHolder -> holder.bind(
                item as CommunityDetailsItem.MemberHeading,
                onMembersHeadingClick
            )

            is DiscussionHeadingViewHolder -> holder.bind(
                item as CommunityDetailsItem.DiscussionHeading,
                onDiscussionSeeAll
            )
        }
    }

    /**
     * The order of the constants only sets the integer view types. Those integers are used only
     * inside this adapter, so the order has no meaning beyond matching here.
     */
    private enum class DetailsViewType {
        HEADER,
        MEMBERS,
        DISCUSSIONS,
        MEMBERS_HEADING,
        DISCUSSION_HEADING
    }
}
