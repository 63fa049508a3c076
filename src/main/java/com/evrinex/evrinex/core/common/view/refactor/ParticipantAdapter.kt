/*
 * Shows participant rows and shimmer loader rows in a RecyclerView, diffing lists through
 * ListItemDiffCallback. Each ListItem subtype maps to a ViewType ordinal, and onCreateViewHolder
 * turns that ordinal back into a holder, so the enum order ties the two together. Binding a loader
 * row calls the DismissListener given to setNextPageListener, which must be set before such a row
 * is bound. Tapping a participant opens ProfileScreen with the user id, but only when the
 * permissions allow reading other profiles.
 */
package com.evrinex.evrinex.core.common.view.refactor

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filter.callbacks.DismissListener
import app.participants.BaseParticipantViewHolder
import app.participants.ListItem
import app.participants.ListItemDiffCallback
import org.koin.java.KoinJavaComponent.inject
import app.ui.binding.UserHeaderBinding
import com.avon.android.canada.R
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.adapter.viewholder.LoadMoreViewHolder

class ParticipantAdapter : ListAdapter<ListItem, RecyclerView.ViewHolder>(ListItemDiffCallback()) {
    /**
     * Binding a Loader item before setNextPageListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onNextPageListener: DismissListener

    enum class ViewType { PROFILE, LOADER }

    private val permissions: PermissionsManager by inject(PermissionsManager::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // For example, viewType 1 is LOADER.ordinal, so values()[1] yields LOADER, and reordering
        // the enum changes both mappings together.
        return when (ViewType.values()[viewType]) {
            ViewType.PROFILE -> ParticipantViewHolder(layoutInflater.inflate(R.layout.item_participant, parent, false))
            // The lambda reads onNextPageListener only when invoked, so the listener may be set
            // after the holder is created.
            ViewType.LOADER -> LoadMoreViewHolder(layoutInflater.inflate(R.layout.include_item_participant_shimmer, parent, false), onLoadMore = { onNextPageListener.onDismiss() })
        }
    }

    fun setNextPageListener(listener: DismissListener) {
        onNextPageListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ListItem.ParticipantProfile -> ViewType.PROFILE.ordinal
            is ListItem.Loader -> ViewType.LOADER.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParticipantViewHolder -> holder.bind(getItem(position) as ListItem.ParticipantProfile)
            // Binding the loader row requests the next page
            is LoadMoreViewHolder -> holder.loadMore()
        }
    }

    inner class ParticipantViewHolder(itemView: View) : BaseParticipantViewHolder(itemView) {
        private val binding = UserHeaderBinding.bind(itemView)

        fun bind(participant: ListItem.ParticipantProfile) {
            with(participant.profile) {
                binding.headerRoot.visibility = if (isHeaderEnabled) View.VISIBLE else View.GONE
                // Visibility is set in both cases because a recycled holder can still carry the
                // previous row's header state.
                if (isHeaderEnabled) binding.headerTitle.setTranslatedText(R.string.label_users, -1)
                // Uses the avatar view's layout params as the target size for the image load.
                avatar.loadImage(binding.avatar, binding.avatar.layoutParams.width, binding.avatar.layoutParams.height)
                binding.userName.text = fullName
                itemView.setOnClickListener { onParticipantClick(participant, it) }
            }
        }

        private fun onParticipantClick(participant: ListItem.ParticipantProfile, view: View) {
            // Without this permission the tap does nothing.
            if (permissions.canReadOtherProfile()) {
                with(Intent(itemView.context, ProfileScreen::class.java)) {
                    putExtra("user_id_extra", participant.profile.id)
                    itemView.context.startActivity(this)
                }
            }
        }
    }
}
