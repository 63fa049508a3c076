/*
 * Base for leaderboard rank rows bound to the shared avatar-group layout. Subclasses call bindRank
 * to fill the rank number, the participant count, the expand arrow and up to three top-participant
 * avatars, and to make a tap open the rank details screen. bindAttributes fills up to three
 * attribute texts. Avatars load at a fixed size, and a border in the participant's level color is
 * applied only after a load succeeds.
 */
package leaderboard.viewholder2

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import app.ui.ColorDrawableUtils
import app.ui.base.BaseViewHolder
import app.ui.binding.AvatarGroupBinding
import com.avon.android.canada.R
import com.evrinex.core.leaderboards.refactor.model.Rank
import com.evrinex.core.leaderboards.refactor.model.RankExtra
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import com.evrinex.evrinex.core.leaderboards.view.RankDetailsScreen
import de.hdodenhof.circleimageview.CircleImageView
import ui.callbacks.PicassoCallbacks

abstract class BaseRankViewHolder(view: View) : BaseViewHolder(view) {

  protected val binding = AvatarGroupBinding.bind(itemView)
  /**
   * A top position's index in the list selects its avatar view from these lists.
   */
  val doubleAvatarIds = arrayListOf(R.id.double1, R.id.double2)
  val tripleAvatarIds = arrayListOf(R.id.triple1, R.id.triple2, R.id.triple3)

  private fun loadAvatar(
    avatarUrl: String?,
    view: CircleImageView,
    size: Int,
    borderColor: String?,
  ) {
    loadResizedImageWithCallback(avatarUrl, view, size, size, AvatarLoadCallback(borderColor, view))
  }

  abstract fun bind(rankExtra: RankExtra, expanded: Boolean)

  protected fun bindRank(rankExtra: RankExtra, expanded: Boolean) {
    // With no selected rank, nothing is bound and the row keeps whatever it showed before.
    val rank = rankExtra.selectedRank ?: return
    binding.userRank.text = rank.rank.toString()
    val doubleImageSize = itemView.context.resources.getDimension(R.dimen.image_view_34).toInt()
    val tripleImageSize = itemView.context.resources.getDimension(R.dimen.image_view_32).toInt()

    binding.usersCount.setTranslatedText(R.string.link_count_users, rank.participantsCount)
    binding.arrowNavigate.isVisible = expanded
    val topPositions = rank.topPositions
    val topPositionsCount = topPositions?.size ?: 0
    // Exactly two top positions use the double layout. Any other count, including zero or more
    // than three, uses the triple layout. For example, one position shows the triple group with
    // only slot 0 filled.
    binding.tripleAvatar.isVisible = topPositionsCount != 2
    binding.doubleAvatar.isVisible = topPositionsCount == 2

    if (topPositions?.size == 2) {
      topPositions.take(2).forEachIndexed { index, topPosition ->
        val url = topPosition.participant?.avatar
        val avatarView = itemView.findViewById<CircleImageView>(doubleAvatarIds[index])
        loadAvatar(url, avatarView, doubleImageSize, topPosition.participant?.level?.color)
      }
    } else {
      topPositions?.take(3)?.forEachIndexed { index, topPosition ->
        val url = topPosition.participant?.avatar
        val avatarView = itemView.findViewById<CircleImageView>(tripleAvatarIds[index])
        loadAvatar(url, avatarView, tripleImageSize, topPosition.participant?.level?.color)
      }
      // Clears the unused triple slots so a recycled row shows no stale avatars. For example, one
      // position clears slots 1 and 2.
      for (index in topPositionsCount until tripleAvatarIds.size) {
        itemView.findViewById<CircleImageView>(tripleAvatarIds[index]).setImageDrawable(null)
      }
    }
    binding.root.setOnClickListener {
      openRankDetails(rankExtra)
    }
  }

  protected fun bindAttributes(rank: Rank, expanded: Boolean) {
    val dataAttributes = rank.dataAttributeValues
    val attributeSize = dataAttributes?.size ?: 0
    // The first attribute is updated on every bind and hidden when it is missing or blank. The
    // second and third are updated only when expanded; otherwise they keep their current text and
    // visibility.
    with(dataAttributes?.getOrNull(0)) {
      binding.firstAttribute.isVisible = !isNullOrBlank()
      binding.firstAttribute.text = this
    }
    if (expanded) {
      with(rank.dataAttributeValues?.getOrNull(1)) {
        binding.secondAttribute.isVisible = !isNullOrBlank()
        binding.secondAttribute.text = this
      }
    }
    if (expanded) {
      with(rank.dataAttributeValues?.getOrNull(2)) {
        binding.thirdAttribute.isVisible = !isNullOrBlank()
        binding.thirdAttribute.text = this
      }
    }
  }

  private fun openRankDetails(rankExtra: RankExtra) {
    val intent = Intent(itemView.context, RankDetailsScreen::class.java)
    intent.putExtra("multiple_rank_extra", rankExtra)
    // NEW_TASK lets the start work even when the item view's context is not an activity.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    itemView.context.startActivity(intent)
  }

  private class AvatarLoadCallback(private val color: String?, private val view: CircleImageView) :
    PicassoCallbacks {
    /**
     * Runs only when the load succeeds. A null color removes the border; otherwise the border is 2
     * dp in that color. Color.parseColor throws on a string it cannot parse.
     */
    override fun onSuccess() {
      if (color == null) {
        view.borderWidth = 0
      } else {
        view.borderColor = Color.parseColor(color)
        view.borderWidth = ColorDrawableUtils.dpToPx(2)
      }
    }
  }

}
