/*
 * Hosts a bottom menu bar and a navigation host fragment, and sends menu taps, launch or new
 * intents and in-app broadcasts to destinations through MenuNavigator. onCreate passes the current
 * access token to the interceptors, registers the broadcast receiver, then collects two
 * NavigationViewModel streams. The first menu list builds the bar, opens the selected item and
 * then replays any intent extras. Later lists only refresh the items and keep the selected
 * position. Back presses pop the navigator's back stack and reselect the bar item by uuid.
 */
package com.evrinex.evrinex.core.home.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.navigation.NavigationMenuAdapter
import app.ui.binding.ActivityNavigationBinding
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.DefaultScreenName
import com.evrinex.evrinex.core.common.view.ui.BaseAuthActivity
import com.evrinex.evrinex.core.profile.presentation.ProfileScreen
import com.evrinex.evrinex.core.reports.FragmentMenuReport
import app.ui.observeFlow as collectMenuItems
import app.ui.collectState
import app.home.HomeViewModel
import navigation.MenuNavigator
import navigation.NavigationMenuItem
import navigation.NavigationState
import navigation.NavigationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.navigation.getSelectedIndex
import app.navigation.getSelectedScreenName
import app.navigation.indexOfMenuItem

class HomeScreen : BaseAuthActivity() {
    /**
     * Set in onCreate, so webViewFullScreen throws UninitializedPropertyAccessException if it is
     * read before onCreate runs.
     */
    private lateinit var binding: ActivityNavigationBinding
    private val homeViewModel: HomeViewModel by viewModel()
    private val navigator: MenuNavigator by inject()
    /**
     * Resolved on first use from the fragment in evrinex_navigation_parent; stays null if that
     * fragment is missing.
     */
    private val navController: NavController? by lazy {
        supportFragmentManager.findFragmentById(R.id.evrinex_navigation_parent)?.findNavController()
    }
    /**
     * Property initializers run in declaration order, so this lambda must stay above
     * bottomNavigationAdapter, which captures it at construction; navController is only resolved
     * when a tap happens.
     */
    private val onMenuItemSelected: (NavigationMenuItem) -> Unit = { menu ->
        navigator.navigateToMenuItem(menu, navController)
    }
    private val navigationViewModel: NavigationViewModel by viewModel()

    private val bottomNavigationAdapter = NavigationMenuAdapter(onMenuItemSelected)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // navigationReceiver is declared further down but is initialized with the other properties
        // at construction, before onCreate. NOT_EXPORTED keeps broadcasts from other apps out.
        registerReceiver(
            navigationReceiver,
            IntentFilter("broadcast_event_navigate"),
            Context.RECEIVER_NOT_EXPORTED
        )
        // With no current user or no token, neither interceptor is updated; authInterceptor is
        // skipped when it is null.
        userManager?.currentUser?.accessToken?.also { token ->
            authInterceptor?.setAccessToken(token)
            accessTokenInterceptor.setAccessToken(token)
        }

        homeViewModel.setUserTrackId()

        activityInjector?.also { injector ->
            injector.inject(this)
            progressController.setVisible(false)
        }

        // An empty adapter list is how the first menu delivery is told apart from later refreshes.
        navigationViewModel.state.collectState(this) { state ->
            when (state) {
                is NavigationState.MenuItemsReceived -> {
                    if (bottomNavigationAdapter.currentList.isEmpty()) {
                        val items = state.items
                        // Requires at least one item with isSelected; first() throws
                        // NoSuchElementException otherwise.
                        val active = items.first { menuItem -> menuItem.isSelected }
                        // Selection highlighting is on only when every item has titleEnabled, and
                        // a single false turns it off for the whole bar.
                        bottomNavigationAdapter.selectionEnabled =
                            items.all { menuItem -> menuItem.titleEnabled }
                        binding.bottomBar.apply {
                            // All menu items share a single, non-scrolling row
                            layoutManager =
                                object : GridLayoutManager(this@HomeScreen, items.size) {
                                    override fun canScrollVertically(): Boolean {
                                        return false
                                    }
                                }
                            // With no item animator, resubmitted lists swap in without change
                            // animations.
                            itemAnimator = null
                            adapter = bottomNavigationAdapter
                        }
                        bottomNavigationAdapter.submitList(items)
                        // The list is submitted before routing because routeIntent's fallback
                        // branch reads the selected screen from currentList.
                        navigator.navigateToMenuItem(active, navController)
                        // True only for non-null, non-empty extras, so a plain launch just shows
                        // the active item.
                        if (intent?.extras?.isEmpty == false) {
                            routeIntent(intent)
                        }
                    } else {
                        // Selection is kept by position, not identity: if index 2 was selected,
                        // item 2 of the new list is marked selected and every other item is
                        // cleared.
                        val index = bottomNavigationAdapter.currentList.getSelectedIndex()
                        val items = state.items.toMutableList()
                        bottomNavigationAdapter.selectionEnabled =
                            items.all { menuItem -> menuItem.titleEnabled }
                        items.forEachIndexed { i, _ ->
                            items[i] = items[i].withSelection(
                                i == index,
                                bottomNavigationAdapter.selectionEnabled
                            )
                        }
                        bottomNavigationAdapter.submitList(items)
                    }
                }

                is NavigationState.Error -> {
                    Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
                }

                else -> {}
            }
        }

        // Null emissions are ignored. Otherwise the bar highlights the item's index in the current
        // list and the navigator opens it.
        navigationViewModel.menuItems.collectMenuItems(this) { menuItem ->
            menuItem ?: return@collectMenuItems
            val index = bottomNavigationAdapter.currentList.indexOfMenuItem(menuItem)
            bottomNavigationAdapter.selectItemAt(index)
            navigator.navigateToMenuItem(menuItem, navController)
        }
    }

    /**
     * Unlike the check in onCreate, a non-null but empty extras bundle still gets through here and
     * falls to the fallback branch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras != null) {
            routeIntent(intent)
        }
    }

    /**
     * Only the presence of a key is checked, and the first match wins: an intent carrying both
     * help_page_trigger_extra and profile_trigger_extra only requests FAQ.
     */
    private fun routeIntent(intent: Intent) {
        when {
            intent.hasExtra("help_page_trigger_extra") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.FAQ)
            }
            intent.hasExtra("dl_page_trigger_extra") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.DIGITAL_LIBRARY)
            }
            intent.hasExtra("profile_trigger_extra") -> {
                // This local shadows the parameter. The user id extra is null when there is no
                // current user.
                val intent = Intent(this, ProfileScreen::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("user_id_extra", userManager?.currentUser?.id)
                }
                startActivity(intent)
            }
            intent.hasExtra("profile_settings_trigger") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.PREFERENCES)
            }
            intent.hasExtra("contact_us") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.CONTACT_US)
            }
            intent.hasExtra("discussions") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.DISCUSSIONS)
            }
            intent.hasExtra("communities") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.COMMUNITIES)
            }
            intent.hasExtra("leader_boards") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.LEADERBOARDS)
            }
            // Either key leads to the HOME menu item.
            intent.hasExtra("tasks") || intent.hasExtra("task_programs") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.HOME)
            }
            intent.hasExtra("conversations") -> {
                navigationViewModel.getSingleMenuItem(DefaultScreenName.MESSAGES)
            }
            intent.hasExtra("report_page_trigger_extra") -> {
                // The whole extras bundle, trigger key included, is passed on as the destination's
                // arguments.
                navigator.navigateToDestination(
                    FragmentMenuReport::class.java,
                    navController = navController,
                    bundle = intent.extras
                )
            }
            else -> {
                // When no key matches, the screen that is currently selected is requested again.
                val items = bottomNavigationAdapter.currentList
                val screenName = items.getSelectedScreenName()
                navigationViewModel.getSingleMenuItem(screenName)
            }
        }
    }

    private val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action are dropped, and only broadcast_event_navigate is routed.
            val action = intent.action ?: return
            when (action) {
                "broadcast_event_navigate" -> {
                    routeIntent(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        navigationViewModel.refreshIfNeeded()
    }

    /**
     * The toolbar up button is handled like the back button, and super's result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val evrinexFragment =
            supportFragmentManager.findFragmentById(R.id.evrinex_navigation_parent)
        // Counts entries in the nav host fragment's child back stack; this is 0 when the fragment
        // is missing, which leads to default back handling.
        val fragmentsInBackStack = evrinexFragment?.childFragmentManager?.backStackEntryCount ?: 0
        val controller = evrinexFragment?.findNavController()
        if (fragmentsInBackStack > 0) {
            navigator.popBackStack(controller)
            // After popping, the bar highlights the item whose uuid is last in the navigator's
            // back stack; when that stack is empty the highlight is left as it was.
            val uuid = navigator.backStack.lastOrNull() ?: return
            bottomNavigationAdapter.selectByUuid(uuid)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Exposes the full-screen container from the layout, so it is only readable after onCreate has
     * set binding.
     */
    val webViewFullScreen: FrameLayout
        get() = binding.webViewFullScreen
}
