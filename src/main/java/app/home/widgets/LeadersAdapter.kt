/*
 * Shows leaderboard entries in a RecyclerView, each row with avatar, name and point total, and
 * marks the signed-in user's row with its own background while hiding that row's divider.
 * Configuration and the current user come from Koin-injected managers, which each view holder
 * reads lazily once and then reuses. When the adapter is clickable, tapping a row opens the
 * profile screen for that entry's user.
 */
package app.home.widgets

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.widget.model.LeaderboardData
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import app.ui.binding.PointsUserBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill

class LeadersAdapter(
    private val clickable: Boolean = true,
) : ListAdapter<LeaderboardData, LeadersAdapter.LeaderboardViewHolder>(LeaderboardDiffCallback()), KoinComponent {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_widget_leaderboard, parent, false)
        return LeaderboardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val leaderboardData = getItem(position)
        holder.bind(leaderboardData)
    }

    inner class LeaderboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: PointsUserBinding = PointsUserBinding.bind(itemView)
        private val kpiColor by lazy { ContextCompat.getColor(itemView.context, R.color.kpi_color) }
        private val backgroundColor by lazy { ContextCompat.getColor(itemView.context, R.color.background_color) }

        /**
         * Both borders load the same drawable resource; bind gives the highlighted one a
         * brand-colored fill and the default one the background color.
         */
        private val highlightedBorder by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.rounded_border_fields)!!
        }

        private val defaultBorder by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.rounded_border_fields)!!
        }
        val configuration by lazy { configurationsManager.configuration }

        /**
         * A color string from the remote configuration wins; without one, the brand_secondary
         * resource color is used.
         */
        val brandSecondaryColor by lazy {
            configuration?.config?.parameters?.colorBrandSecondary?.value?.let { (Color.parseColor(it)) }
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }
        /**
         * Cached for this holder's lifetime, so a profile change after the first bind is not seen
         * by an existing holder.
         */
        val currentUser by lazy { currentProfileManager.currentUser }

        fun bind(leaderboardData: LeaderboardData) {
            binding.pointsIcon.setColorFilter(kpiColor)
            highlightedBorder.setStrokeAndFill(
                brandSecondaryColor.scaleAlpha(0.16f), 0
            )
            defaultBorder.setStrokeAndFill(backgroundColor, 0)
            loadImage(
                leaderboardData.user?.avatar, binding.userAvatar,
                binding.userAvatar.layoutParams.width,
                binding.userAvatar.layoutParams.height
            )
            binding.userName.text = leaderboardData.user?.fullName
            binding.pointCount.text = leaderboardData.totalPoints
            // With no current user, this bind leaves background and divider visibility unchanged.
            currentUser?.let { currentUser ->
                val isCurrentUser = currentUser.id == leaderboardData.user?.id

                binding.divider.isVisible = !isCurrentUser
                binding.root.background = if (isCurrentUser) highlightedBorder else defaultBorder
            }

            // The flag is fixed per adapter, so every holder either gets a listener on each bind
            // or never gets one.
            if (isClickable)
                binding.root.setOnClickListener { onItemClick(leaderboardData, this, it) }
        }

        private fun onItemClick(data: LeaderboardData, holder: LeaderboardViewHolder, it: View) {
            Intent(holder.itemView.context, ProfileScreen::class.java).apply {
                // The user id may be null when the entry has no user.
                putExtra("user_id_extra", data.user?.id)
                holder.itemView.context.startActivity(this)
            }
        }
    }

    // Find a better way of providing clickability
    val isClickable: Boolean
        get() = clickable

    /**
     * Koin resolves these on first access, which happens inside the holders' lazy properties.
     */
    private val configurationsManager: ConfigurationsManager by inject()
    private val currentProfileManager: CurrentProfileManager by inject()
}
