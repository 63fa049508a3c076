package app.widget.holder

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColorDrawableUtils
import app.ui.binding.LeaderboardItemBinding
import app.ui.createSrcAtopFilter
import com.avon.android.canada.R
import com.evrinex.core.widget.model.LeaderboardData
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.leaderboards.view.LeaderboardDetailsScreen

/**
 * Custom ViewHolder for displaying leaderboard items inside a RecyclerView.
 * The class handles binding of leaderboard data to views, styling, and interaction with the leaderboard items.
 *
 * @param itemView The root view for each item in the leaderboard.
 * @param configurationManager The configuration manager used to read the configured colors.
 */
class LeaderboardViewHolder(
    itemView: View,
    configurationManager: ConfigurationsManager,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binding instance for accessing the layout elements of the leaderboard item.
     */
    private val binding = LeaderboardItemBinding.bind(itemView)

    /**
     * Variables to store configuration-specific colors for consistent styling.
     */
    private val backgroundColor: String? =
        configurationManager.configuration?.config?.parameters?.colorBrandSecondaryP050?.value

    /**
     * These colour strings are read once, when the holder is created, unlike iconColor, which
     * waits for first use. A null string leaves the layout's own styling in place.
     */
    private val tintColor: String? =
        configurationManager.configuration?.config?.parameters?.colorBrandSecondaryP100?.value

    private val textColor: String? =
        configurationManager.configuration?.config?.parameters?.colorBrandSecondaryP600?.value

    /**
     * Lazily initializes and retrieves the icon color from application resources.
     * This color is used for styling the arrow icon for each leaderboard item.
     */
    private val iconColor by lazy {
        // Resolved on first use and cached for this holder.
        ContextCompat.getColor(itemView.context, R.color.icon_action_secondary)
    }

    /**
     * Binds the leaderboard data to the views and applies styles based on the provided configuration.
     *
     * @param leaderboardData The data representing a leaderboard entry.
     * @param showValue Boolean flag indicating whether the leaderboard value should be displayed.
     */
    fun bindLeaderboard(
        leaderboardData: LeaderboardData,
        showValue: Boolean,
    ) {
        // Apply custom colors if provided in the configuration
        backgroundColor?.let { binding.bottomContainer.setBackgroundColor(it.toColorInt()) }
        // mutate() gives this label its own background state, so the new fill does not spread to
        // other views sharing the drawable. toColorInt throws on a malformed colour string.
        tintColor?.let { ColorDrawableUtils.setStrokeAndFill(binding.rankLabel.background.mutate(), it.toColorInt(), 0) }
        textColor?.let { binding.rankLabel.setTextColor(it.toColorInt()) }

        // Load user avatar image, adjusting size based on ImageView's layout parameters
        loadImage(
            leaderboardData.user?.avatar,
            binding.avatar,
            binding.avatar.layoutParams.width,
            binding.avatar.layoutParams.height,
        )

        // Apply circular border around avatar, matching user's level color
        leaderboardData.user?.level?.color?.let { levelColor ->
            binding.avatar.borderWidth = ColorDrawableUtils.dpToPx(2)
            // The border is applied only when user, level and colour are all present.
            binding.avatar.borderColor = levelColor.toColorInt()
        } ?: run { binding.avatar.borderWidth = 0 }

        // Set text details for user name, rank, leaderboard title, and value
        binding.userFullName.text = leaderboardData.user?.fullName
        // The numeric rank is shown as plain text.
        binding.rankLabel.text = leaderboardData.rank.toString()
        binding.title.text = leaderboardData.leaderboard?.title

        // Display navigation arrow and styling it with the provided icon color
        binding.arrowNavigate.visibility = View.VISIBLE
        binding.arrowNavigate.setColorFilter(createSrcAtopFilter(iconColor))

        // Set up the click listener for the navigation arrow to open leaderboard details
        binding.arrowNavigate.setOnClickListener { openLeaderboardDetails(leaderboardData) }

        // If `showValue` is true, set the value text, otherwise display total points with a star icon
        if (!showValue) {
            // The star is shown only in total-points mode; the value branch hides it.
            binding.starIcon.visibility = View.VISIBLE
            binding.pointsLabel.text = leaderboardData.totalPoints
        } else {
            binding.starIcon.visibility = View.GONE
            binding.pointsLabel.text = leaderboardData.value.toString()
        }
    }

    /**
     * Opens the leaderboard details screen by starting a new activity, passing the leaderboard ID as an intent extra.
     *
     * @param leaderboardData The data of the selected leaderboard entry, containing the leaderboard ID.
     */
    private fun openLeaderboardDetails(leaderboardData: LeaderboardData) {
        val context = itemView.context
        val intent =
            Intent(
                context,
                LeaderboardDetailsScreen::class.java,
            )
        // A missing leaderboard or id is sent as the text "null", since toString on a null
        // reference yields that string.
        intent.putExtra("leaderboard_id_extra", leaderboardData.leaderboard?.id.toString())
        // itemView.context need not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK. Assigning flags replaces any set earlier.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        context.startActivity(intent)
    }
}
