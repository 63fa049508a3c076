/*
 * Binds the collapsing edit-profile header. While the item has no profile it shows a shimmer and
 * the current user's images; otherwise it fills in names, the avatar border colour and buttons
 * gated by permissions. An app bar offset listener sorts the scroll position into a state and,
 * only when that state changes, sends toolbar or cancel events and recolours the title and save
 * button. onResume reapplies the colours for the last stored state. Clicks send the typed names,
 * or media-selector requests, back through the callbacks, and loadImage(Uri, ImageType) later
 * shows the picked image.
 */
package app.editprofile

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.avon.android.canada.R
import com.google.android.material.appbar.AppBarLayout
import com.evrinex.evrinex.core.common.utils.loadImage
import app.profile.events.ProfileEvent
import app.profile.events.ProfileItem
import app.ui.dpToPx
import app.ui.scaleAlpha
import app.ui.setFillColor
import app.ui.setStroke
import app.ui.toPx
import app.ui.binding.CollapsingHeaderBinding
import com.squareup.picasso.Picasso
import kotlin.math.abs

class ProfileHeaderViewHolder(
    itemView: View,
    private val onEvent: (ProfileEvent) -> Unit,
    private val onHeaderEvent: (ProfileEvent.HandleSaveEvent) -> Unit
) : ProfileHeaderViewHolderBase(itemView) {
    /**
     * Created once for each holder and reused on every bind.
     */
    private val binding = CollapsingHeaderBinding.bind(itemView)
    /**
     * Stays null until the first offset callback, so that first callback always applies colours,
     * and onResume does nothing before it.
     */
    private var currentState: AppBarState? = null
    /**
     * A single instance is kept so that the removal in bind matches the listener that was added
     * earlier.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        updateAppBarState(appBarLayout, verticalOffset)
    }

    /**
     * Lazy, so the colour is resolved on first use. It falls back to the resource colour when any
     * link in the configuration chain is null.
     */
    val brandSecondaryColor: Int by lazy {
        configurationsManager.configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }

    fun bind(item: ProfileItem.Header2) {
        val binding = binding
        setItemKey(item.uuid)
        val toolbar = binding.toolbar
        // Sends the toolbar with true on every bind. The collapsed state later sends it again with
        // false.
        onEvent(ProfileEvent.SetToolbarEvent(toolbar, true))
        binding.apply {
            navigationTitle.setTextColor(Color.WHITE)
            saveButton.setColorFilter(Color.WHITE)
            // Removing before adding keeps repeated binds from stacking listeners, each of which
            // would run updateAppBarState again.
            appBar.removeOnOffsetChangedListener(offsetChangedListener)
            appBar.addOnOffsetChangedListener(offsetChangedListener)
            // Read once for each bind to set the fields. The click listeners below check
            // permissions again when clicked.
            val canManageProfile = permissionsManager.canManageProfile()

            header.firstName.isEnabled = canManageProfile
            header.lastName.isEnabled = canManageProfile
            saveButton.isVisible = canManageProfile

            header.updateCoverButton.background.setStroke(Color.WHITE, 2)
            header.updateCoverButton.background.setFillColor(R.color.white_opacity_5)
            header.updateCoverButtonIcon.setColorFilter(Color.WHITE)
            header.updateCoverButtonLabel.setTextColor(Color.WHITE)
            // A null profile means the header shows the shimmer and hides its real content.
            val showUpdateShimmer = item.profile == null
            shimmerContainer.isVisible = showUpdateShimmer
            header.root.isVisible = !showUpdateShimmer

            if (showUpdateShimmer) {
                userDataManager.currentUser.let { user ->
                    loadImage(user?.cover, header.userCover, 276.dpToPx * 2, 276.dpToPx)
                    loadImage(user?.avatar, header.userAvatar, 96.dpToPx, 96.dpToPx)
                }
            } else {
                item.profile?.let { profile ->
                    loadImage(profile.cover, header.userCover, 276.dpToPx * 2, 276.dpToPx)
                    loadImage(profile.avatar, header.userAvatar, 96.dpToPx, 96.dpToPx)
                    // The border is only set when a level exists, using its colour string.
                    profile.level?.let { level ->
                        @ColorInt val colorInt = Color.parseColor(level.color)
                        header.userAvatar.borderWidth = 3.toPx
                        header.userAvatar.borderColor = colorInt
                    }
                    header.firstName.setText(profile.firstName)
                    header.lastName.setText(profile.lastName)
                    navigationTitle.setTextAndColor(R.string.label_profile_settings_edit_profile, Color.WHITE)
                    val canShowAvatarIcon = permissionsManager.canManageProfile() || permissionsManager.canUpdateAvatar()
                    header.avatarIcon.isVisible = canShowAvatarIcon
                    // Darkens the avatar so the edit icon drawn over it stays visible.
                    header.userAvatar.setColorFilter(ContextCompat.getColor(itemView.context, R.color.black_opacity_40))
                    val canShowUpdateButton = permissionsManager.canManageProfile() || permissionsManager.canUpdateCover()
                    header.updateCoverButton.isVisible = canShowUpdateButton
                    header.updateCoverButtonLabel.setTextAndColor(R.string.button_update_cover, Color.WHITE)
                }
            }
            // Puts black, scaled by 0.4 in alpha, over the cover so the white button and label
            // stand out.
            val transparentOverlay = scaleAlpha(Color.BLACK, 0.4f)
            header.userCover.setColorFilter(transparentOverlay)
            header.avatarIcon.setColorFilter(Color.WHITE)

            // The text is read at click time, so edits made after bind are what gets saved.
            saveButton.setOnClickListener {
                onHeaderEvent(
                    ProfileEvent.HandleSaveEvent(
                        firstName = header.firstName.text.toString(),
                        lastName = header.lastName.text.toString()
                    )
                )
            }
            header.userAvatarRoot.setOnClickListener {
                // Permission is checked again at click time, not taken from the bind.
                if (permissionsManager.canManageProfile() || permissionsManager.canUpdateAvatar()) {
                    // Request code for picking a new avatar
                    onEvent(ProfileEvent.MediaSelectorEvent(111))
                }
            }
            header.updateCoverButton.setOnClickListener {
                if (permissionsManager.canManageProfile() || permissionsManager.canUpdateCover()) {
                    // Request code for picking a new cover
                    onEvent(ProfileEvent.MediaSelectorEvent(222))
                }
            }
        }
    }

    /**
     * Brings back the colours for the last known state. Null and IDLE change nothing here, and
     * EXPANDED also sends Cancel again.
     */
    fun onResume() {
        if (currentState == AppBarState.EXPANDED) {
            onEvent(ProfileEvent.Cancel)
            binding.navigationTitle.setTextColor(Color.WHITE)
            binding.saveButton.setColorFilter(Color.WHITE)
        }
        if (currentState == AppBarState.COLLAPSED) {
            binding.toolbar.let {
                onEvent(ProfileEvent.SetToolbarEvent(it, false))
            }
            binding.navigationTitle.setTextColor(
                ContextCompat.getColor(itemView.context, R.color.primary_text_color)
            )
            binding.saveButton.setColorFilter(brandSecondaryColor)
        }
    }

    fun hideShimmer() {
        binding.shimmerContainer.isVisible = false
    }

    /**
     * Loads a picked image URI with Picasso, centre-cropped to fit the target view, not through
     * the URL loader used in bind.
     */
    fun loadImage(imageUrl: Uri, type: ImageType) {
        val request = Picasso.get().load(imageUrl).centerCrop().fit()
        when (type) {
            ImageType.AVATAR -> request.into(binding.header.userAvatar)
            ImageType.COVER -> request.into(binding.header.userCover)
        }
    }

    /**
     * With a totalScrollRange of 300, offset 0 gives EXPANDED, -300 gives COLLAPSED and -150 gives
     * IDLE. Work is done only when the state changes, so scrolling within one state sends no
     * repeated events.
     */
    private fun updateAppBarState(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> {
                AppBarState.EXPANDED
            }
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }

        if (currentState != newState) {
            when (newState) {
                AppBarState.EXPANDED -> {
                    onEvent(ProfileEvent.Cancel)
                    binding.navigationTitle.setTextColor(Color.WHITE)
                    binding.saveButton.setColorFilter(Color.WHITE)
                }
                AppBarState.COLLAPSED -> {
                    binding.toolbar.let {
                        onEvent(ProfileEvent.SetToolbarEvent(it, false))
                    }
                    binding.navigationTitle.setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.primary_text_color)
                    )
                    binding.saveButton.setColorFilter(brandSecondaryColor)
                }
                else -> {
                    onEvent(ProfileEvent.Cancel)
                    binding.navigationTitle.setTextColor(Color.WHITE)
                    binding.saveButton.setColorFilter(Color.WHITE)
                }
            }
            // Saved after the branch so the next callback and onResume compare against it.
            currentState = newState
        }
    }

    /**
     * Chooses which header view loadImage fills.
     */
    enum class ImageType { AVATAR, COVER }

    private enum class AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
