/*
 * Shows a user profile as a list of section rows and keeps that list in step with the view model
 * and with screens it opens. onCreate inflates the binding, builds the adapter with a click
 * handler, selects the profile from the launching intent, and then collects ProfileAction values
 * from the view model. Each action either rebuilds a section, such as the header, feed, widgets,
 * attributes or communities, or starts another screen. Results from the avatar and edit screens
 * come back through onActivityResult, which swaps in a new header that keeps the old row's uuid.
 */
package com.evrinex.evrinex.core.profile.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.badges2.BadgeDetailsDialog
import app.editprofile.ProfileAdapter
import app.profile.ProfileViewModel
import app.profile.events.ProfileAction
import app.profile.events.ProfileSectionItem
import app.profile.events.ProfileItemEvent
import app.ui.binding.ProfileFragmentBinding
import app.ui.collectFlow
import com.evrinex.core.feed.refactor.model.FeedItem
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.bundleChat.view.MessagingActivity
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.community.view.CommunityDetailsScreen
import com.evrinex.evrinex.core.community.view.UsersCommunityScreen
import com.evrinex.evrinex.core.profile.model.AvatarArgs
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import com.evrinex.evrinex.core.task.refactor.view.ui.history.TaskHistoryScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Shows one profile as a list of ProfileSectionItem rows. Rows are rebuilt from ProfileAction values
 * collected from viewModel.state and patched from activity results.
 */
class ProfileScreen : BaseToolbarActivity() {

    /**
     * Supplied through Koin; it owns profile loading, and the action stream collected in onCreate
     * is its output.
     */
    private val viewModel: ProfileViewModel by viewModel()
    /**
     * Null until setupAdapter runs, so every use goes through safe calls; before that, updates are
     * dropped silently.
     */
    private var adapter: ProfileAdapter? = null
    /**
     * Must be set in onCreate before setupAdapter, because the adapter is handed
     * binding.webViewFullScreen and binding.list.
     */
    private lateinit var binding: ProfileFragmentBinding

    /**
     * Adds a feed row after the rows already shown. It is used for both own and other users'
     * feeds.
     */
    private fun updateFeedItems(feeds: List<FeedItem>) {
        // Starts from a mutable copy of the current list, or an empty list if there is no adapter,
        // so the new row is appended rather than replacing what is there.
        val newProfileItems = (adapter?.currentList?.toMutableList() ?: mutableListOf())
        // The feed row is built only when a header row exists; it reuses the header's uuid and
        // profile, so with no header the feeds are not shown.
        adapter?.currentList?.filterIsInstance<ProfileSectionItem.HeaderProfileItem>()?.firstOrNull()?.let {
            // A header holding a null profile also skips the append, and no list is submitted.
            if (it.profile != null) {
                newProfileItems.add(
                    ProfileSectionItem.UserFeedProfileItem(
                        it.uuid,
                        feeds,
                        viewModel.getCurrentProfileId(),
                        userManager.currentUser?.id ?: 0,
                        it.profile
                    )
                )
                adapter?.submitList(newProfileItems)
            }
        }
        // Runs whether or not a row was added, so the loading state ends even when the feed is
        // dropped.
        adapter?.isLoading = false
    }

    /**
     * Chooses between a full rebuild and an in-place profile update, based on the two flags.
     */
    private fun handleProfile(profile: Profile) {
        // a missing flag counts as set; only an explicit false falls back
        if (profile.isActivated != false && profile.isRulesAgreed != false) {
            // Example: isActivated = null and isRulesAgreed = true passes, so a fresh header is
            // built; isActivated = false goes to setProfile instead.
            val newProfileItems = mutableListOf<ProfileSectionItem>()
            // A fresh random uuid for each call gives the header a new row identity.
            val uuid = UUID.randomUUID().toString()
            newProfileItems.add(
                ProfileSectionItem.HeaderProfileItem(
                    uuid,
                    profile,
                    viewModel.getCurrentProfileId()
                )
            )
            // The feed and custom attributes are requested only after the header is handed over,
            // so updateFeedItems can find it when the feed arrives.
            adapter?.replaceItems(newProfileItems)
            viewModel.loadFeed()
            viewModel.loadCustomAttributes()
        } else {
            // On this path no feed or attributes are loaded.
            adapter?.setProfile(profile, viewModel.getCurrentProfileId())
        }
    }

    /**
     * Rebuilds the widgets section and carries over the existing feed row, emptied.
     */
    private fun updateWidgets(widgets: List<Widget>) {
        val newProfileItems = mutableListOf<ProfileSectionItem>()
        val uuid = UUID.randomUUID().toString()
        newProfileItems.add(
            ProfileSectionItem.WidgetsProfileItem(
                uuid,
                widgets
            )
        )
        // Uses only the first feed row; if none is shown, only the widgets row is passed on.
        adapter?.currentList?.filterIsInstance<ProfileSectionItem.UserFeedProfileItem>()?.firstOrNull()?.let {
            // The copy keeps the feed row's uuid and refreshes both user ids from the view model
            // and the user manager, with 0 when nobody is logged in.
            newProfileItems.add(
                it.copy(
                    uuid = it.uuid,
                    feeds = mutableListOf(), // to clear old feeds
                    myUserId = viewModel.getCurrentProfileId(),
                    currentUserId = userManager.currentUser?.id ?: 0
                )
            )
        }
        adapter?.replaceItems(newProfileItems)
    }

    private fun setupAdapter() {
        // Local flag captured by the click lambda and shared by every Refresh click on this
        // adapter.
        var isClickable = true
        adapter = ProfileAdapter(this, binding.webViewFullScreen) { clicked ->
            when (clicked) {
                ProfileItemEvent.Close -> {
                    onBackPressed()
                }
                ProfileItemEvent.Retry -> {
                    val intent = Intent(this, GlobalSearchScreen::class.java)
                    startActivity(intent)
                }
                // Example: a click at 0 ms starts a conversation and clears the flag; a click at
                // 500 ms is ignored but schedules its own reset; the flag returns to true at 1000
                // ms.
                ProfileItemEvent.Refresh -> {
                    if (isClickable) {
                        isClickable = false
                        val ids = mutableListOf<String>()
                        // The id list holds the loaded profile's hydraId when it has one, and is
                        // otherwise empty.
                        viewModel.getProfile()?.hydraId?.let { ids.add(it) }
                        viewModel.startConversation(ids)
                    }
                    // The reset is scheduled on every Refresh, including clicks that were ignored.
                    Handler(Looper.getMainLooper()).postDelayed({
                        isClickable = true
                    }, 1000)
                }
                ProfileItemEvent.Back -> {
                    val intent = Intent(this, UsersCommunityScreen::class.java)
                    // Passes the viewed profile id under the same key that onCreate reads for the
                    // profile to show.
                    intent.putExtra("user_id_extra", viewModel.getViewedProfileId())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                is ProfileItemEvent.UserAvatarClick -> {
                    // The third AvatarArgs value is true only when someone is logged in and their
                    // id equals the clicked userId.
                    val currentUser = userManager.currentUser
                    viewModel.showAvatarEditor(
                        AvatarArgs(
                            clicked.avatar,
                            clicked.fullName,
                            currentUser != null && currentUser.id == clicked.userId
                        )
                    )
                }
                ProfileItemEvent.Settings2 -> {
                    val intent = Intent(this, TaskHistoryScreen::class.java)
                    startActivity(intent)
                }
                is ProfileItemEvent.HorizontalCommunityItemClick -> {
                    val intent = Intent(this, CommunityDetailsScreen::class.java).apply {
                        putExtra("selected_community_extra_id", clicked.communityId)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                }
                is ProfileItemEvent.BadgeAwardedClick -> {
                    // Opens the dialog at position 0 of a one-item list that holds the clicked
                    // badge.
                    BadgeDetailsDialog().apply {
                        arguments = Bundle().apply {
                            putInt("selected_report_position", 0)
                            putParcelableArrayList("badge_list_extra", arrayListOf(clicked.badgeItem))
                        }
                    }.show(supportFragmentManager, "badge_details_fragment")
                }
                ProfileItemEvent.Logout -> {
                    // Does nothing until a profile is loaded, and then only if the viewed id
                    // matches it; EditProfileScreen starts with request code 222.
                    viewModel.getProfile()?.let {
                        if (viewModel.getViewedProfileId() == it.id) {
                            val intent = Intent(this, EditProfileScreen::class.java)
                            startActivityForResult(intent, 222)
                        }
                    }
                }
            }
        }
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@ProfileScreen)
            // The qualified name picks the activity's adapter, not the RecyclerView's own
            // property.
            adapter = this@ProfileScreen.adapter
            // Nested scrolling is turned off on the list.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * The checks below are separate ifs, so one result can match more than one block. Most of them
     * test only resultCode, not requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches a successful return from AvatarScreen, which starts with request code 359, and
        // swaps in only the avatar URL.
        if (resultCode == Activity.RESULT_OK && requestCode == 359 && data != null) {
            if (data.hasExtra("avatar_url_extra")) {
                adapter
                    ?.currentList
                    ?.filterIsInstance<ProfileSectionItem.HeaderProfileItem>()
                    ?.firstOrNull()?.let { curHeaderHolder ->
                        curHeaderHolder.profile?.let {
                            // Each header swap keeps the current row's uuid, so the row keeps its
                            // identity while its profile changes.
                            val updatedProfile = it.copy(avatar = data.getStringExtra("avatar_url_extra"))
                            adapter?.replaceItems(
                                listOf(
                                    ProfileSectionItem.HeaderProfileItem(
                                        curHeaderHolder.uuid,
                                        updatedProfile,
                                        viewModel.getCurrentProfileId()
                                    )
                                )
                            )
                        }
                    }
            }
        }

        // Result code 111 makes the same avatar-only header swap as the block above, whatever the
        // request code.
        if (resultCode == 111 && data != null) {
            if (data.hasExtra("avatar_url_extra")) {
                adapter
                    ?.currentList
                    ?.filterIsInstance<ProfileSectionItem.HeaderProfileItem>()
                    ?.firstOrNull()?.let { curHeaderHolder ->
                        curHeaderHolder.profile?.let {
                            val updatedProfile = it.copy(avatar = data.getStringExtra("avatar_url_extra"))
                            adapter?.replaceItems(
                                listOf(
                                    ProfileSectionItem.HeaderProfileItem(
                                        curHeaderHolder.uuid,
                                        updatedProfile,
                                        viewModel.getCurrentProfileId()
                                    )
                                )
                            )
                        }
                    }
            }
        }

        // Result code 222 updates only the cover, and only when cover_url_extra is present.
        if (resultCode == 222 && data != null) {
            if (data.hasExtra("cover_url_extra")) {
                adapter
                    ?.currentList
                    ?.filterIsInstance<ProfileSectionItem.HeaderProfileItem>()
                    ?.firstOrNull()?.let { curHeaderHolder ->
                        curHeaderHolder.profile?.let {
                            val updatedProfile = it.copy(cover = data.getStringExtra("cover_url_extra"))
                            adapter?.replaceItems(
                                listOf(
                                    ProfileSectionItem.HeaderProfileItem(
                                        curHeaderHolder.uuid,
                                        updatedProfile,
                                        viewModel.getCurrentProfileId()
                                    )
                                )
                            )
                        }
                    }
            }
        }

        // No extras are checked here, so a missing avatar or cover extra sets that field to null.
        if (resultCode == 444 && data != null) {
            adapter
                ?.currentList
                ?.filterIsInstance<ProfileSectionItem.HeaderProfileItem>()
                ?.firstOrNull()?.let { curHeaderHolder ->
                    curHeaderHolder.profile?.let {
                        val updatedProfile = it.copy(
                            avatar = data.getStringExtra("avatar_url_extra"),
                            cover = data.getStringExtra("cover_url_extra")
                        )
                        adapter?.replaceItems(
                            listOf(
                                ProfileSectionItem.HeaderProfileItem(
                                    curHeaderHolder.uuid,
                                    updatedProfile,
                                    viewModel.getCurrentProfileId()
                                )
                            )
                        )
                    }
                }
        }

        // Copies only the three name fields from the returned profile; if the parcel reads as
        // null, all three become null.
        if (resultCode == 359 && data != null) {
            if (data.hasExtra("profile_updated_extra")) {
                val updatedProfile = data.getParcelableExtra<Profile>("profile_updated_extra")
                adapter
                    ?.currentList
                    ?.filterIsInstance<ProfileSectionItem.HeaderProfileItem>()
                    ?.firstOrNull()?.let { curHeaderHolder ->
                        curHeaderHolder.profile?.let {
                            val updatedProfileItem = it.copy(
                                firstName = updatedProfile?.firstName,
                                lastName = updatedProfile?.lastName,
                                fullName = updatedProfile?.fullName
                            )
                            adapter?.replaceItems(
                                listOf(
                                    ProfileSectionItem.HeaderProfileItem(
                                        curHeaderHolder.uuid,
                                        updatedProfileItem,
                                        viewModel.getCurrentProfileId()
                                    )
                                )
                            )
                        }
                    }
                // The view model gets the returned profile and reloads custom attributes, even
                // when no header row was shown.
                viewModel.setProfile(updatedProfile)
                viewModel.loadCustomAttributes()
            }
        }
        // Called after the local handling, so the base class sees every result too.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating the layout first is required, because setupAdapter reads views from binding.
        binding = ProfileFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Creating the adapter before collection starts means the first actions find a non-null
        // adapter.
        setupAdapter()
        // With no extras at all this passes null; with extras but no user_id_extra key, getInt
        // gives 0.
        viewModel.selectProfile(intent.extras?.getInt("user_id_extra"))
        viewModel.getState()
            .collectFlow(this) {
                when(it) {
                    is ProfileAction.GetMyProfile2 -> handleProfile(it.profile)
                    is ProfileAction.GetOrCreateConversation2 -> {
                        // The conversation comes from the Refresh click, which calls
                        // startConversation.
                        val intent = Intent(this, MessagingActivity::class.java).apply {
                            putExtra("intent_extra_conversation_id", it.conversation.id)
                        }
                        startActivity(intent)
                    }
                    is ProfileAction.ProfileDataReceived -> handleProfile(it.profile)
                    is ProfileAction.ProfileError -> onError(it.error?.description ?: it.error?.errorDescription)
                    is ProfileAction.ProfileToAvatarDestination -> {
                        val intent = Intent(this, AvatarScreen::class.java).apply {
                            putExtra("avatar_args_extra", it.args)
                        }
                        // Request code 359 routes this screen's result to the first block in
                        // onActivityResult.
                        startActivityForResult(intent, 359)
                    }
                    is ProfileAction.CustomAttributes -> {
                        // Custom attributes, like communities below, are handed to replaceItems as
                        // a single new row with a fresh uuid.
                        adapter?.replaceItems(
                            listOf(
                                ProfileSectionItem.AttributesProfileItem(
                                    uuid = UUID.randomUUID().toString(),
                                    attributes = it.attributes
                                )
                            )
                        )
                    }
                    is ProfileAction.OwnFeed -> updateFeedItems(it.items)
                    is ProfileAction.UserFeed -> updateFeedItems(it.items)
                    is ProfileAction.UsersCommunities -> {
                        val uuid = UUID.randomUUID().toString()
                        val community = it.communities
                        adapter?.replaceItems(
                            listOf(
                                ProfileSectionItem.CommunityProfileItem(
                                    uuid = uuid,
                                    communities = community
                                )
                            )
                        )
                    }
                    is ProfileAction.WidgetsReceived -> updateWidgets(it.widgets)
                    else -> Unit
                }
            }
    }

    /**
     * Ends the loading state before showing the message, so a failed load does not leave the list
     * loading.
     */
    override fun onError(error: String?) {
        adapter?.isLoading = false
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

}
