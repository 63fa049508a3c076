/*
 * Binds the header row of a profile list: brand-tinted action buttons, avatar with level border,
 * darkened cover, name, and up to three KPI blocks. bindProfile first styles and wires the buttons
 * whether or not data has arrived. It then returns early if there is no profile, leaving the
 * loading state unchanged. Otherwise it ends loading and fills the views, and it stops again
 * before the KPI part if the KPI list is null. Every click is turned into a ProfileItemEvent
 * passed to onItemClick. setLoading swaps the main content for a shimmer.
 */
package app.editprofile

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.profile.events.ProfileItemEvent
import app.profile.events.ProfileSectionItem.HeaderProfileItem
import app.ui.binding.ItemProfileHeaderBinding
import app.ui.dpToPixels
import app.ui.dpToPx
import app.ui.scaleAlpha
import app.ui.setFillColor
import app.ui.setShimmerActive
import app.ui.setStroke
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.profile.refactor.KpiType
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.callbacks.PicassoCallbacks

class ProfileHeaderHolder(
    view: View,
    private var onItemClick: (ProfileItemEvent) -> Unit
) : RecyclerView.ViewHolder(view), KoinComponent {
    private val binding = ItemProfileHeaderBinding.bind(view)

    /**
     * Resolved through Koin on first access without synchronisation, which relies on the holder
     * being used from one thread.
     */
    private val configurationsManager: ConfigurationsManager by inject(mode = LazyThreadSafetyMode.NONE)

    private val permissionsManager: PermissionsManager by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Computed once per holder. A configured colour string is parsed with Color.parseColor, which
     * throws IllegalArgumentException on a malformed value. Without a configured value, the
     * brand_secondary resource is used.
     */
    val brandSecondaryColor: Int by lazy {
        val colorBrandSecondary = configurationsManager
            .configuration
            ?.config
            ?.parameters
            ?.colorBrandSecondary
            ?.value

        colorBrandSecondary?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(view.context, R.color.brand_secondary)
    }

    /**
     * blocks, icons and labels are parallel lists indexed together. Their size of three caps how
     * many KPIs can be shown.
     */
    private val blocks = listOf(
        binding.firstBlock,
        binding.secondBlock,
        binding.thirdBlock,
    )

    private val icons = listOf(
        binding.firstIcon,
        binding.secondIcon,
        binding.thirdIcon,
    )

    private val labels = listOf(
        binding.firstCount,
        binding.secondCount,
        binding.thirdCount,
    )

    fun bindProfile(item: HeaderProfileItem) {
        with(binding) {
            searchIcon.setColorFilter(Color.WHITE)
            backIcon.setColorFilter(Color.WHITE)

            historyButtonIcon.setColorFilter(brandSecondaryColor)
            editProfileButtonIcon.setColorFilter(brandSecondaryColor)
            sendMessageButtonIcon.setColorFilter(brandSecondaryColor)

            editProfileButtonTitle.setTextColor(brandSecondaryColor)
            historyButtonTitle.setTextColor(brandSecondaryColor)
            sendMessageButtonTitle.setTextColor(brandSecondaryColor)

            editProfileButton.background.setStroke(brandSecondaryColor, 1.dpToPx())
            historyButton.background.setStroke(brandSecondaryColor, 1.dpToPx())
            sendMessageButton.background.setStroke(brandSecondaryColor, 1.dpToPx())

            editProfileButton.background.setFillColor(Color.TRANSPARENT)
            historyButton.background.setFillColor(Color.TRANSPARENT)
            sendMessageButton.background.setFillColor(Color.TRANSPARENT)

            binding.historyButtonTitle.setTranslatedText(R.string.label_view_task_history, Color.WHITE)
            binding.editProfileButtonTitle.setTranslatedText(R.string.label_profile_settings_edit_profile, Color.WHITE)
            binding.sendMessageButtonTitle.setTranslatedText(R.string.button_send_message, Color.WHITE)

            editProfileButton.setOnClickListener { onItemClick(ProfileItemEvent.Logout) }
            historyButton.setOnClickListener { onItemClick(ProfileItemEvent.Settings2) }
            sendMessageButton.setOnClickListener { onItemClick(ProfileItemEvent.Refresh) }

            binding.searchIcon.setOnClickListener { onItemClick(ProfileItemEvent.Retry) }
            binding.backIcon.setOnClickListener { onItemClick(ProfileItemEvent.Close) }
        }

        // Without a profile the buttons are styled but the loading shimmer is not turned off.
        val profile = item.profile ?: return

        setLoading(false)

        // Edit and history appear only on the viewer's own profile. Send-message appears only on
        // someone else's profile when chat is allowed and a conversation URL exists.
        binding.editProfileButton.visibility = if (item.myUserId == profile.id) VISIBLE else GONE
        binding.historyButton.visibility = if (item.myUserId == profile.id) VISIBLE else GONE
        binding.sendMessageButton.visibility = if (
            item.myUserId != profile.id
            && permissionsManager.canUseChat()
            && profile.conversationUrl != null
        ) VISIBLE else GONE
        // The button row hides only for another user's profile without chat permission. When the
        // KPI list is present, the assignment at the end of this method replaces this value.
        binding.navigationButtonsRoot.visibility = if (item.myUserId != profile.id
            && !permissionsManager.canUseChat()
        ) GONE else VISIBLE

        binding.userLevel.visibility = if (profile.level != null) VISIBLE else GONE

        // The level colour parsed here both rings the avatar and fills the level badge.
        profile.level?.run {
            val color = Color.parseColor(this.color)
            binding.userAvatar.borderWidth = 3.dpToPixels()
            binding.userAvatar.borderColor = color
            binding.userLevel.background.setStrokeAndFill(color, 1)
            binding.userLevel.text = title
        }
        loadImage(
            profile.avatar,
            binding.userAvatar,
            binding.userAvatar.layoutParams.width,
            binding.userAvatar.layoutParams.height
        )
        // The avatar opens the viewer only when an avatar URL exists.
        profile.avatar?.let { avatar ->
            binding.userAvatar.setOnClickListener {
                onItemClick(
                    ProfileItemEvent.UserAvatarClick(
                        avatar,
                        profile.fullName,
                        profile.id
                    )
                )
            }
        }
        // The cover is requested at twice the 276dp height in width, a 2:1 image.
        loadImage(
            profile.cover,
            binding.userCover,
            276.dpToPx() * 2,
            276.dpToPx()
        )
        val filter = -0x1000000
        // The alpha is scaled by 0.4 and the colour is drawn with SRC_ATOP, so it only tints
        // pixels the cover image already covers.
        val scaledFilter = filter.scaleAlpha(0.4f)
        binding.userCover.setColorFilter(scaledFilter, PorterDuff.Mode.SRC_ATOP)
        binding.userName.text = profile.fullName

        val headerKpi = profile.headerKpi ?: return
        // Weight sum by KPI count: one KPI gives 1.5, two or three give 0.9. Zero or more than
        // three give -1, which hides the progress layout. With four KPIs the layout is hidden, yet
        // the loop below still fills the first three blocks.
        val weightSum = when (headerKpi.size) {
            1 -> 1.5f
            2 -> 0.9f
            3 -> 0.9f
            else -> -1f
        }
        if (weightSum > 0f) {
            binding.userProgressLayout.weightSum = weightSum
            binding.userProgressLayout.visibility = VISIBLE
        } else
            binding.userProgressLayout.visibility = GONE

        // Blocks past the KPI count are hidden; for two KPIs only the third block goes.
        blocks.drop(headerKpi.size).forEach { it.visibility = GONE }
        headerKpi.take(blocks.size).forEachIndexed { index, item ->
            blocks[index].visibility = View.VISIBLE
            // mutate gives this block its own drawable state, so the stroke and fill do not spread
            // to other views sharing the same background.
            blocks[index].background.mutate().setStroke(
                ContextCompat.getColor(itemView.context, R.color.white_opacity_12),
                1.dpToPx()
            )
            blocks[index].background.mutate().setFillColor(
                ContextCompat.getColor(itemView.context, R.color.white_opacity_30)
            )
            labels[index].text = item.value
            // The icon size comes from the layout params, so the image is resized to the view it
            // fills.
            loadResizedImageWithCallback(
                item.icon,
                icons[index],
                icons[index].layoutParams.width,
                icons[index].layoutParams.height,
                object : PicassoCallbacks {
                    // On a load failure a built-in icon is chosen by KPI type and tinted with
                    // kpi_color. For any other type only the tint is applied to whatever the view
                    // already shows.
                    override fun onError(e: Exception?) {
                        when (item.type) {
                            KpiType.KPI_TYPE_POINTS -> {
                                icons[index].setImageDrawable(
                                    ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.kpi_points_active
                                    )
                                )
                            }
                            KpiType.KPI_TYPE_BADGE -> {
                                icons[index].setImageDrawable(
                                    ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.kpi_achievements_active
                                    )
                                )
                            }
                            KpiType.KPI_TYPE_COMPLETED_TASKS -> {
                                icons[index].setImageDrawable(
                                    ContextCompat.getDrawable(
                                        itemView.context,
                                        R.drawable.kpi_tasks_active
                                    )
                                )
                            }
                            else -> {}
                        }
                        icons[index].setColorFilter(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.kpi_color
                            )
                        )
                    }
                }
            )
        }

        // Reached only when the KPI list is non-null. Here activation and rules agreement alone
        // decide whether the button row shows.
        binding.navigationButtonsRoot.visibility =
            if (profile.isActivated == true && profile.isRulesAgreed == true) View.VISIBLE else View.GONE
    }

    /**
     * Content and shimmer are always set opposite to each other: loading hides the content and
     * starts the shimmer.
     */
    fun setLoading(loading: Boolean) {
        binding.mainContentContainer.visibility =
            if (loading.not()) View.VISIBLE else View.GONE
        setShimmerActive(binding.shimmerViewContainer, loading)
    }
}
