/*
 * Binds one leaderboard row to a shared profile layout, and subclasses call its protected helpers
 * from their own bind methods. bindRank writes the rank number and loads the first top-position
 * participant's avatar, adding a level-coloured border once the image arrives. bindAttributes
 * shows up to three attribute values. Exactly one click target is wired per row, because
 * bindOpenCommunityClick and bindProfileButton both replace the root view's single click listener,
 * so the later call wins.
 */
package app.leaderboard.holder

import android.content.Intent
import android.graphics.Color
import android.view.View
import app.ui.base.BaseViewHolder
import app.ui.binding.UserProfileBinding
import app.ui.dpToPx
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import org.koin.core.component.KoinComponent
import ui.callbacks.PicassoCallbacks

/**
 * Base view holder for rank items in the leaderboard.
 */
abstract class BaseRankViewHolder(
    itemView: View,
    private var profileClickListener: (Int) -> Unit,
) : BaseViewHolder(itemView), KoinComponent {
    /**
     * Every helper below writes through this binding, so subclasses can set the row's fields
     * directly alongside the helpers.
     */
    protected val binding: UserProfileBinding = UserProfileBinding.bind(itemView)

    // Resolved from the root Koin scope on first use
    private val permissionsManager: PermissionsManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<PermissionsManager>(PermissionsManager::class, null, null)
    }

    private fun openCommunityDetails(
        communityId: Int,
        view: View,
    ) {
        val intent = Intent(itemView.context, CommunityDetailsScreen::class.java)
        intent.putExtra("selected_community_extra_id", communityId)
        // The new-task flag lets startActivity succeed even when the item view's context is not an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        itemView.context.startActivity(intent)
    }

    private fun invokeProfileClick(
        userId: Int,
        view: View,
    ) {
        profileClickListener.invoke(userId)
    }

    /**
     * The participant shown is always the first entry of the selected rank's topPositions, and it
     * is null if the rank or that list is missing or empty.
     */
    protected fun bindRank(rankExtra: RankExtra) {
        val rank = rankExtra.selectedRank
        val participant =
            rank
                ?.topPositions
                ?.firstOrNull()
                ?.participant

        binding.userRank.text = rank?.rank.toString()

        // The same dimension serves as width and height, so the avatar is requested as a square
        // image.
        val imageSize = itemView.context.resources.getDimension(R.dimen.image_view_40).toInt()
        loadResizedImageWithCallback(
            imagePath = participant?.avatar,
            imageView = binding.avatar,
            measuredWidth = imageSize,
            measuredHeight = imageSize,
            picassoCallback = object : PicassoCallbacks {
                // The border is set only after the image loads successfully, so a failed load
                // leaves the border as the view last had it.
                override fun onSuccess() {
                    if (participant?.level != null) {
                        binding.avatar.borderColor = Color.parseColor(participant.level?.color)
                        binding.avatar.borderWidth = (dpToPx(2))
                    } else {
                        // Setting the width to zero clears a border left by an earlier bind of
                        // this reused view.
                        binding.avatar.borderWidth = (0)
                    }
                }
            },
        )
    }

    protected fun bindAttributes(rank: Rank, showAllAttributes: Boolean) {
        val dataAttributeValues = rank.dataAttributeValues
        // The first attribute ignores showAllAttributes, so it is shown whenever the first value
        // exists and is non-blank.
        dataAttributeValues?.getOrNull(0).let {
            binding.firstAttribute.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.firstAttribute.text = it
        }

        // The second and third views are hidden unless all attributes are shown and the list has
        // a non-blank value for them.
        (if (showAllAttributes) dataAttributeValues?.getOrNull(1) else null).let {
            binding.secondAttribute.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.secondAttribute.text = it
        }
        (if (showAllAttributes) dataAttributeValues?.getOrNull(2) else null).let {
            binding.thirdAttribute.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.thirdAttribute.text = it
        }
    }

    protected fun bindOpenCommunityClick(communityId: Int) {
        binding.rootView.setOnClickListener { view -> openCommunityDetails(communityId, view) }
    }

    protected fun bindProfileButton(userId: Int) {
        // A disabled view does not fire its click listener, so without read permission the row
        // stays inert even though a listener is attached.
        binding.rootView.isEnabled = (permissionsManager.canReadOtherProfile())
        binding.rootView.setOnClickListener { view -> invokeProfileClick(userId, view) }
    }
}
