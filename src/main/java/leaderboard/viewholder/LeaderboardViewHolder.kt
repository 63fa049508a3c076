/*
 * Shared row binding for leaderboard lists: subclasses call bindAvatar, bindAttributes and one of
 * the two click-listener setters from their own bind methods, and every call writes into one
 * AttributesItemBinding bound over itemView. The avatar gets a level-colored border only after its
 * image loads. A click opens either a community screen or, when permitted, a profile screen,
 * passing only the id.
 */
package leaderboard.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import ui.callbacks.PicassoCallbacks
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Position
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import app.ui.binding.AttributesItemBinding
import org.koin.core.component.KoinComponent
import app.ui.dpToPx

abstract class LeaderboardViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView), KoinComponent {
    protected val binding = AttributesItemBinding.bind(itemView)

    /**
     * Resolved from Koin on first use, which happens only when a profile row is clicked; NONE mode
     * skips locking, so it must be read from a single thread.
     */
    protected val permissionsManager: PermissionsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PermissionsManager>(PermissionsManager::class, null, null)
    }

    protected fun bindAvatar(position: Position) {
        val participant = position.participant
        val size = itemView.context.resources.getDimension(R.dimen.image_view_40).toInt()
        // Reset before loading because recycled holders keep the previous row's border; the border
        // comes back only through onSuccess below.
        binding.avatar.borderColor = Color.TRANSPARENT
        binding.avatar.borderWidth = 0

        loadResizedImageWithCallback(participant?.avatar,
            binding.avatar,
            size,
            size,
            object : PicassoCallbacks {
                override fun onSuccess() {
                    participant?.level?.let { level ->
                        binding.avatar.borderColor = Color.parseColor(level.color)
                        binding.avatar.borderWidth = dpToPx(2)
                    }
                }
            })
    }

    /**
     * Shows up to three attribute strings and hides blank or absent ones: a null list hides all
     * three, and ["12", ""] shows only the first.
     */
    protected fun bindAttributes(rank: Rank) {
        val attributes = rank.dataAttributeValues
        val firstValue = attributes?.getOrNull(0)
        binding.firstAttribute.isVisible = !firstValue.isNullOrBlank()
        binding.firstAttribute.text = firstValue

        // The elvis binds tighter than >, so a null list counts as size 0 here.
        if (attributes?.size ?: 0 > 1) {
            val secondValue = attributes?.get(1)
            binding.secondAttribute.isVisible = !secondValue.isNullOrBlank()
            binding.secondAttribute.text = secondValue
        } else {
            binding.secondAttribute.isVisible = false
        }
        if (attributes?.size ?: 0 > 2) {
            val thirdValue = attributes?.get(2)
            binding.thirdAttribute.isVisible = !thirdValue.isNullOrBlank()
            binding.thirdAttribute.text = thirdValue
        } else {
            binding.thirdAttribute.isVisible = false
        }
    }

    private fun onCommunityClick(communityId: Int) {
        val intent = Intent(itemView.context, CommunityDetailsScreen::class.java)
        intent.putExtra("selected_community_extra_id", communityId)
        // Lets startActivity run even when itemView.context is not an Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        itemView.context.startActivity(intent)
    }

    protected fun setCommunityClickListener(communityId: Int) {
        binding.root.setOnClickListener { onCommunityClick(communityId) }
    }

    private fun onProfileClick(userId: Int) {
        // Without this permission the click does nothing and gives no feedback.
        if (permissionsManager.canReadOtherProfile()) {
            val intent = Intent(itemView.context, ProfileScreen::class.java)
            intent.putExtra("user_id_extra", userId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            itemView.context.startActivity(intent)
        }
    }

    /**
     * The root holds one listener, so this replaces any community or profile listener set earlier
     * on this holder.
     */
    protected fun setProfileClickListener(userId: Int) {
        binding.root.setOnClickListener { onProfileClick(userId) }
    }
}
