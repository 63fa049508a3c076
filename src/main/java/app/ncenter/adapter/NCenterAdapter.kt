/*
 * Shows notification-center items in a RecyclerView and turns user actions on them into list edits
 * and outgoing events. getItemViewType maps each NCenterItem subtype to a ViewType ordinal, and
 * onCreateViewHolder decodes that same ordinal to inflate a layout and build the matching holder.
 * onBindViewHolder then casts the item to the type that holder expects. Every holder gets
 * clickHandlerCallback, which marks items read, dismisses single items, removes whole day groups
 * or tracks the swiped holder, and passes the results to notificationCallback. The
 * StickyHeaderCallbacks overrides find and label the header above any row, from the same
 * currentList that the edits replace through submitList.
 */
package app.ncenter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.collections.withoutRange
import app.ncenter.holders.ActivityDigestHolder
import app.ncenter.holders.BadgeNotificationViewHolder
import app.ncenter.holders.CommentReplyViewHolder
import app.ncenter.holders.CommunityAcceptedNotificationViewHolder
import app.ncenter.holders.CommunityRejectedHolder
import app.ncenter.holders.CustomPushHolder
import app.ncenter.holders.DigestVH
import app.ncenter.holders.FlaggedContentVH
import app.ncenter.holders.FollowUpPushVH
import app.ncenter.holders.HeaderVH
import app.ncenter.holders.LevelVH
import app.ncenter.holders.MessageVH
import app.ncenter.holders.PostCommentViewHolder
import app.ncenter.holders.PostViewHolder
import app.ncenter.holders.ProductivityPushVH
import app.ncenter.holders.TaskAvailableNotificationViewHolder
import app.ncenter.holders.TaskCompletedNotificationViewHolder
import app.ncenter.holders.TaskInReviewHolder
import app.ncenter.holders.TaskReportApprovedHolder
import app.ncenter.holders.TaskReportRejectedHolder
import app.util.formatIsoDate
import com.avon.android.canada.R
import com.evrinex.core.ncenter.model.NCenterItem
import com.evrinex.core.ncenter.model.NCenterItemData
import com.evrinex.core.ncenter.model.NotificationIds
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder
import com.evrinex.evrinex.core.common.view.ui.StickyHeaderDecoration.StickyHeaderCallbacks
import com.evrinex.evrinex.core.ncenter.adapter.vh.NCenterVH

/**
 * notificationCallback is the adapter's only outlet: clicks, read marks, deletions and load-more
 * requests all leave through it as NCenterCallback values.
 */
class NCenterAdapter(private val notificationCallback: (action: NCenterCallback) -> Unit) :
    ListAdapter<NCenterItem, RecyclerView.ViewHolder>(NCenterDiffCallback()), StickyHeaderCallbacks {

    /**
     * Holds the holder most recently reported through ItemSwiped. When a different holder is
     * swiped, the stored one is rebound first, so at most one reference is kept at a time.
     */
    private var selectedViewHolder: NCenterVH? = null

    /**
     * Passed into every holder built in onCreateViewHolder, and into the loader's lambda as well.
     * Each NCenterAction is handled here against adapter positions.
     */
    private var clickHandlerCallback: (clickType: NCenterAction) -> Unit = { clickType ->
        when (clickType) {
            is NCenterAction.NotificationClicked -> {
                // markReadAt edits the item in place and does not submit a new list, so the same
                // position still points to the same item when getItem reads it on the next line.
                markReadAt(clickType.position)
                notificationCallback(NCenterCallback.ItemClicked(getItem(clickType.position)))
            }
            is NCenterAction.DeleteSingleItemClicked -> dismissItem(clickType.position)
            is NCenterAction.DeleteMultipleClicked -> {
                // Deleting many items reuses the header-click path, which removes every row that
                // has the same formatted createdAt day as the row at this position.
                onHeaderClick(clickType.position)
            }
            is NCenterAction.MarkAsReadClicked -> markReadAt(clickType.position)
            is NCenterAction.ItemSwiped -> {
                // Copied into a local so the null check smart-casts; the mutable property itself
                // could not be smart-cast.
                val selectedViewHolder = this.selectedViewHolder
                if (selectedViewHolder == null) {
                    this.selectedViewHolder = clickType.viewHolder
                } else if (clickType.viewHolder != selectedViewHolder) {
                    // Rebinding the earlier holder redraws it from its item before the newly
                    // swiped holder replaces it.
                    selectedViewHolder.bindItem()
                    this.selectedViewHolder = clickType.viewHolder
                }
            }
            is NCenterAction.DismissedAction -> notificationCallback(NCenterCallback.LoadMore)
        }
    }

    /**
     * Removes one row and, when that leaves its header empty, the header too, then reports the
     * removed id. The code reads position - 1, so the dismissed row must have a row above it.
     * Example with [Header, A, Header, B]: dismissing A at 1 finds headers on both sides and
     * removes 0..1, giving [Header, B]. Dismissing B at 3 sees a header above, and isLast is true,
     * so it removes 2..3.
     */
    private fun dismissItem(position: Int) {
        // Takes a snapshot, and withoutRange builds a new list from it. ListAdapter ignores a
        // submitList call that passes the same list instance, so a new list is needed for the diff
        // to run.
        val currentList = currentList.toList()
        val notificationId = currentList[position].notificationId

        val previousIsHeader = (currentList[position - 1] is NCenterItem.Header)
        val nextIsHeader =
            (position + 1 < currentList.size && (currentList[position + 1] is NCenterItem.Header))
        // True when the dismissed row is the final one, so no later item would keep the header
        // above it in use.
        val isLast = position + 1 == currentList.size

        // The header above is removed too when no item would be left under it
        submitList(
            currentList.withoutRange(
                if (previousIsHeader && isLast || previousIsHeader && nextIsHeader) position - 1..position else position..position
            )
        )
        // The id was read before the list changed, so it still names the removed item even though
        // positions have shifted.
        notificationCallback(NCenterCallback.Clicked(NotificationIds(listOf(notificationId))))
    }

    /**
     * Sends MarkAsRead first and then writes readAt on the shared item object itself. Because no
     * new list is submitted, notifyItemChanged is what makes the row redraw. readAt gets the
     * current epoch milliseconds as a string.
     */
    private fun markReadAt(position: Int) {
        notificationCallback(NCenterCallback.MarkAsRead(NotificationIds(listOf(getItem(position).notificationId))))
        currentList[position].readAt = System.currentTimeMillis().toString()
        notifyItemChanged(position)
    }

    /**
     * The ordinals are the integer view types. getItemViewType returns them and onCreateViewHolder
     * indexes values() with them, so both sides follow this declaration order.
     */
    private enum class ViewType {
        BADGE,
        LEVEL,
        TASK_AVAILABLE,
        TASK_COMPLETED,
        TASK_REPORT_APPROVED,
        TASK_REPORT_REJECTED,
        TASK_IN_REVIEW,
        COMMENT_REPLY,
        NEW_POST,
        NEW_POST_COMMENT,
        MESSAGE,
        ACTIVITY_DIGEST,
        MANAGEMENT_DIGEST,
        FLAGGED_CONTENT,
        COMMUNITY_ACCEPTED,
        COMMUNITY_REJECTED,
        YAN_PRODUCTIVITY,
        YAN_FOLLOW_UP,
        CUSTOM,
        HEADER,
        LOADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is always an ordinal produced by getItemViewType, so this index lands inside
        // values().
        return when (ViewType.values()[viewType]) {
            ViewType.BADGE -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_badge, parent, false)
                BadgeNotificationViewHolder(view, clickHandlerCallback)
            }
            ViewType.COMMUNITY_ACCEPTED -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_community, parent, false)
                CommunityAcceptedNotificationViewHolder(view, clickHandlerCallback)
            }
            ViewType.COMMUNITY_REJECTED -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_community, parent, false)
                CommunityRejectedHolder(view, clickHandlerCallback)
            }
            ViewType.ACTIVITY_DIGEST -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_digest, parent, false)
                ActivityDigestHolder(view, clickHandlerCallback)
            }
            ViewType.MANAGEMENT_DIGEST -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_digest, parent, false)
                DigestVH(view, clickHandlerCallback)
            }
            ViewType.FLAGGED_CONTENT -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_flag, parent, false)
                FlaggedContentVH(view, clickHandlerCallback)
            }
            ViewType.HEADER -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_header, parent, false)
                HeaderVH(view, clickHandlerCallback)
            }
            ViewType.LEVEL -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_level, parent, false)
                LevelVH(view, clickHandlerCallback)
            }
            ViewType.MESSAGE -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_message, parent, false)
                MessageVH(view, clickHandlerCallback)
            }
            ViewType.NEW_POST_COMMENT -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_post_comment, parent, false)
                PostCommentViewHolder(view, clickHandlerCallback)
            }
            ViewType.NEW_POST -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_post, parent, false)
                PostViewHolder(view, clickHandlerCallback)
            }
            ViewType.COMMENT_REPLY -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_reply, parent, false)
                CommentReplyViewHolder(view, clickHandlerCallback)
            }
            ViewType.YAN_FOLLOW_UP -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_custom, parent, false)
                FollowUpPushVH(view, clickHandlerCallback)
            }
            ViewType.YAN_PRODUCTIVITY -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_custom, parent, false)
                ProductivityPushVH(view, clickHandlerCallback)
            }
            ViewType.TASK_AVAILABLE -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_task, parent, false)
                TaskAvailableNotificationViewHolder(view, clickHandlerCallback)
            }
            ViewType.TASK_COMPLETED -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_task, parent, false)
                TaskCompletedNotificationViewHolder(view, clickHandlerCallback)
            }
            ViewType.TASK_REPORT_APPROVED -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_task, parent, false)
                TaskReportApprovedHolder(view, clickHandlerCallback)
            }
            ViewType.TASK_REPORT_REJECTED -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_task, parent, false)
                TaskReportRejectedHolder(view, clickHandlerCallback)
            }
            ViewType.TASK_IN_REVIEW -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_task, parent, false)
                TaskInReviewHolder(view, clickHandlerCallback)
            }
            ViewType.CUSTOM -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_custom, parent, false)
                CustomPushHolder(view, clickHandlerCallback)
            }
            ViewType.LOADER -> {
                val view = layoutInflater.inflate(R.layout.item_ncenter_loader, parent, false)
                // The loader holder's lambda raises DismissedAction, which clickHandlerCallback
                // turns into NCenterCallback.LoadMore.
                LoadMoreViewHolder(view) {
                    clickHandlerCallback(NCenterAction.DismissedAction)
                }
            }
        }
    }

    /**
     * Returns false at position 0 even when a header sits there. Only positions above 0 are tested
     * against NCenterItem.Header.
     */
    override fun isHeaderPosition(position: Int) =
        if (position > 0) getItem(position) is NCenterItem.Header else false

    override fun onHeaderClick(position: Int) {

        // Stops early when the list is empty, so currentList[position] below is only read when
        // there is something to read.
        if (currentList.isNullOrEmpty()) {
            return
        }

        val currentList = currentList.toList()

        val ids = arrayListOf<Int>()
        // The day key is createdAt run through formatIsoDate. A null createdAt gives a null key,
        // so rows with no createdAt count as one group.
        val date = currentList[position].createdAt?.formatIsoDate()

        // Removes every item created on the same day as the clicked header
        currentList.filter { it.createdAt?.formatIsoDate() == date }
            .filter { it !is NCenterItem.Header }.forEach {
                ids.add(it.notificationId)
            }

        // Keeps only rows from other days. The clicked day's header shares that date, so it goes
        // too, even though the filter above kept headers out of ids.
        val list = currentList.filter { it.createdAt?.formatIsoDate() != date }
        submitList(list)

        // Only the removed notification rows are reported as Opened; header rows are left out of
        // ids.
        notificationCallback(NCenterCallback.Opened(NotificationIds(ids)))
    }

    override fun bindHeader(header: View, position: Int) {
        // position comes from getHeaderPositionForItem, so this row is expected to be a Header,
        // and its label becomes the sticky title.
        header.findViewById<TextView>(R.id.title).text = getItem(position).label
    }

    /**
     * Walks upward from the row until isHeaderPosition is true. Example: for a row at 5 with
     * headers at 0 and 3, it checks 5 and 4, then stops at 3. Because position 0 never reports as
     * a header, a walk that passes 1 drops to -1 and is clamped back to 0.
     */
    override fun getHeaderPositionForItem(position: Int): Int {
        var newPos = position
        while (!isHeaderPosition(newPos)) {
            newPos -= 1
            if (newPos < 0) {
                newPos = 0
                break
            }
        }
        return newPos
    }

    /**
     * Every sticky header uses the same layout, no matter which position it is for.
     */
    override fun getHeaderLayoutRes(position: Int) = R.layout.item_ncenter_header

    /**
     * The branches go from most specific to least. Any subtype not listed here, including custom
     * pushes, falls to CUSTOM and is shown by CustomPushHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is NCenterItem.BadgeNotification -> ViewType.BADGE.ordinal
        is NCenterItem.LevelNotification -> ViewType.LEVEL.ordinal
        is NCenterItem.TaskAvailableNotification -> ViewType.TASK_AVAILABLE.ordinal
        is NCenterItem.TaskCompletedNotification -> ViewType.TASK_COMPLETED.ordinal
        is NCenterItem.TaskReportApprovedNotification -> ViewType.TASK_REPORT_APPROVED.ordinal
        is NCenterItem.TaskReportRejectedNotification -> ViewType.TASK_REPORT_REJECTED.ordinal
        is NCenterItem.TaskInReviewNotification -> ViewType.TASK_IN_REVIEW.ordinal
        is NCenterItem.CommentReplyNotification -> ViewType.COMMENT_REPLY.ordinal
        is NCenterItem.NewPostNotification -> ViewType.NEW_POST.ordinal
        is NCenterItem.NewPostCommentNotification -> ViewType.NEW_POST_COMMENT.ordinal
        is NCenterItem.MessageNotification -> ViewType.MESSAGE.ordinal
        is NCenterItem.ActivityDigestNotification -> ViewType.ACTIVITY_DIGEST.ordinal
        is NCenterItem.ManagementDigestNotification -> ViewType.MANAGEMENT_DIGEST.ordinal
        is NCenterItem.FlaggedContentNotification -> ViewType.FLAGGED_CONTENT.ordinal
        is NCenterItem.CommunityRejectedNotification -> ViewType.COMMUNITY_REJECTED.ordinal
        is NCenterItem.CommunityAcceptedNotification -> ViewType.COMMUNITY_ACCEPTED.ordinal
        is NCenterItem.YanProductivityNotification -> ViewType.YAN_PRODUCTIVITY.ordinal
        is NCenterItem.YanFollowUpNotification -> ViewType.YAN_FOLLOW_UP.ordinal
        is NCenterItem.Header -> ViewType.HEADER.ordinal
        is NCenterItem.Loader -> ViewType.LOADER.ordinal
        else -> ViewType.CUSTOM.ordinal
    }

    /**
     * Each cast below matches the holder class that onCreateViewHolder built for this item's view
     * type. A holder reused for a new position gets the item now at that position. The custom
     * holder also gets item.data cast to CustomNotificationItemData, and binding the loader row
     * calls loadMore on it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BadgeNotificationViewHolder -> holder.bindBadge(item as NCenterItem.BadgeNotification)
            is CommunityAcceptedNotificationViewHolder -> holder.bindCommunityAccepted(item as NCenterItem.CommunityAcceptedNotification)
            is CommunityRejectedHolder -> holder.bindCommunityRejected(item as NCenterItem.CommunityRejectedNotification)
            is ActivityDigestHolder -> holder.bindActivityDigest(item as NCenterItem.ActivityDigestNotification)
            is DigestVH -> holder.bindDigest(item as NCenterItem.ManagementDigestNotification)
            is FlaggedContentVH -> holder.bindFlagged(item as NCenterItem.FlaggedContentNotification)
            is HeaderVH -> holder.bindHeader(item as NCenterItem.Header)
            is LevelVH -> holder.bindLevel(item as NCenterItem.LevelNotification)
            is MessageVH -> holder.bindMessage(item as NCenterItem.MessageNotification)
            is PostCommentViewHolder -> holder.bindPostComment(item as NCenterItem.NewPostCommentNotification)
            is PostViewHolder -> holder.bindNewPost(item as NCenterItem.NewPostNotification)
            is CommentReplyViewHolder -> holder.bindCommentReply(item as NCenterItem.CommentReplyNotification)
            is FollowUpPushVH -> holder.bindFollowUp(item as NCenterItem.YanFollowUpNotification)
            is ProductivityPushVH -> holder.bindProductivity(item as NCenterItem.YanProductivityNotification)
            is TaskAvailableNotificationViewHolder -> holder.bindTaskAvailable(item as NCenterItem.TaskAvailableNotification)
            is TaskCompletedNotificationViewHolder -> holder.bindTaskCompleted(item as NCenterItem.TaskCompletedNotification)
            is TaskReportApprovedHolder -> holder.bindTaskReportApproved(item as NCenterItem.TaskReportApprovedNotification)
            is TaskReportRejectedHolder -> holder.bindTaskReportRejected(item as NCenterItem.TaskReportRejectedNotification)
            is TaskInReviewHolder -> holder.bindTaskInReview(item as NCenterItem.TaskInReviewNotification)
            is CustomPushHolder -> holder.bindCustomPush(
                item,
                item.data as NCenterItemData.CustomNotificationItemData
            )
            is LoadMoreViewHolder -> holder.loadMore()
        }
    }
}
