package app.widget.holder

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DimensionUtils
import app.ui.binding.AvatarScoreBinding
import app.widget.listener.ParticipantClickHandler
import com.evrinex.core.leaderboards.refactor.model.Participant
import com.evrinex.evrinex.core.common.utils.loadImage

/**
 * ViewHolder class for displaying a participant's information.
 *
 * This class binds the participant's data (name, avatar, score, etc.) to the corresponding views
 * and manages click events to handle participant selection.
 *
 * @property listener A click listener that is invoked when a participant is selected.
 */
class ParticipantViewHolder(
    itemView: View,
    private val listener: ParticipantClickHandler,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = AvatarScoreBinding.bind(itemView)

    private fun bindClickListener() {
        binding.root.setOnClickListener {
            // The position is read when the click happens, not when the row is bound.
            listener.openProfile(bindingAdapterPosition)
        }
    }

    /**
     * Binds the participant data to the view elements.
     * Updates the user's name, avatar, and score.
     *
     * @param participant The participant data to display.
     * @param position The number of participants; the divider is hidden for the last one.
     */
    fun bindParticipant(
        participant: Participant,
        position: Int,
    ) {
        binding.userName.text = participant.fullName
        // This runs on every bind and replaces the previous listener.
        bindClickListener()
        // The border is drawn only when a level exists. Color.parseColor throws
        // IllegalArgumentException for an unparseable level.color.
        binding.avatar.borderWidth = 0
        participant.level?.let { level ->
            val levelColor = Color.parseColor(level.color)
            binding.avatar.borderWidth = DimensionUtils.dpToPx(2)
            binding.avatar.borderColor = levelColor
        }

        loadImage(participant.avatar, binding.avatar, binding.avatar.layoutParams.width, binding.avatar.layoutParams.height)
        // A missing value is shown as "0".
        if (participant.customWidgetValue != null) {
            binding.scoreText.text = participant.customWidgetValue
        } else {
            binding.scoreText.text = "0"
        }
        // The divider is hidden when bindingAdapterPosition + 1 equals position, e.g. 4 with
        // position 5.
        // INVISIBLE keeps its space, so the row height stays the same.
        if (bindingAdapterPosition + 1 == position) {
            binding.divider.visibility = View.INVISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
    }
}
