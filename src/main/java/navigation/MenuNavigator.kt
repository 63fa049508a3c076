/*
 * Maps menu selections, and a few fragment classes, to navigation action ids and runs them on a
 * NavController. It also keeps its own stack of item identifiers. navigateToMenuItem builds an
 * argument bundle for each kind of item and passes everything to navigateToScreen.
 * navigateToDestination handles targets given as fragment classes. Both navigation paths push the
 * identifier onto backStack before navigating, unless the action leads to the More menu.
 * popBackStack pops the controller and trims that stack, so back presses should go through it to
 * keep the two stacks in step.
 */
package navigation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavController
import app.util.navigateTo
import com.avon.android.canada.R
import com.evrinex.core.navigation.model.DefaultScreenName
import com.evrinex.core.navigation.model.NavigationItem
import com.evrinex.evrinex.core.reports.FragmentMenuReport
import com.evrinex.evrinex.core.widget.view.CommissionsStatementsFragment
import com.evrinex.evrinex.core.widget.view.FragmentPrizesFullscreen
import java.util.UUID

class MenuNavigator {

    /**
     * Identifiers of tracked navigations, with the most recent last. popBackStack never removes
     * the final remaining entry, so once anything has been pushed the stack keeps at least one
     * identifier.
     */
    val backStack = ArrayDeque<String>()

    @SuppressLint("RestrictedApi")
    private fun navigateToScreen(
        defaultScreenName: DefaultScreenName,
        uUId: String,
        navController: NavController?,
        bundle: Bundle?
    ) {
        // Pairs each screen with its action id and a tab flag for navigateTo; MORE is the only
        // screen that gets false.
        val (actionId, isTabItem) = when (defaultScreenName) {
            DefaultScreenName.COMMUNITIES -> R.id.action_open_fragmentMenuCommunity to true
            DefaultScreenName.HOME -> R.id.action_open_fragmentMenuTask to true
            DefaultScreenName.PROGRESS -> R.id.action_open_fragmentMenuProgress to true
            DefaultScreenName.CONTACT_US -> R.id.action_open_fragmentContactUs to true
            DefaultScreenName.DISCUSSIONS -> R.id.action_open_fragmentDiscussions to true
            DefaultScreenName.FAQ -> R.id.action_open_fragmentFAQ to true
            DefaultScreenName.LEADERBOARDS -> R.id.action_open_fragmentMenuLeaderboards to true
            DefaultScreenName.ACTIVITY -> R.id.action_open_fragmentMenuFeed to true
            DefaultScreenName.MANAGEMENT -> R.id.action_open_fragmentManagement to true
            DefaultScreenName.DIGITAL_LIBRARY -> R.id.action_open_fragmentDigitalLibrary to true
            DefaultScreenName.MESSAGES -> R.id.action_open_fragmentConversations to true
            DefaultScreenName.REPORTS -> R.id.action_open_fragmentMenuReports to true
            DefaultScreenName.PREFERENCES -> R.id.action_open_fragmentMenuSettings to true
            DefaultScreenName.MORE -> R.id.action_open_fragmentMenuMore to false
            DefaultScreenName.CUSTOM_CONTENT -> R.id.action_open_fragmentMenuCustomContent to true
            DefaultScreenName.CUSTOM_FAQ -> R.id.action_open_fragmentCustomFAQ to true
            DefaultScreenName.CUSTOM_REPORT -> R.id.action_open_fragmentMenuReport to true
            // Returning here skips both the push and the navigation, so an unknown screen changes
            // nothing.
            DefaultScreenName.UNKNOWN -> return
        }

        // With a null controller, nothing is recorded and no navigation happens.
        navController?.let {
            // The action is looked up only to read its destination: first on the current
            // destination, then on the graph's global actions. If neither has it, destinationId is
            // null, which differs from the More id, so the uuid is still pushed.
            val action = it.currentDestination?.getAction(actionId) ?: it.graph.getAction(actionId)

            // Navigations leading to the "More" menu are not tracked
            if (action?.destinationId != R.id.fragmentMenuMore) {
                backStack.add(uUId)
            }
            it.navigateTo(actionId, bundle, isTabItem)
        }
    }

    /**
     * The default uuid is random, so each call without one adds a distinct entry. Unlike
     * navigateToScreen, no tab flag is passed to navigateTo.
     */
    @SuppressLint("RestrictedApi")
    fun navigateToDestination(
        destination: Class<*>,
        uuid: String = UUID.randomUUID().toString(),
        navController: NavController?,
        bundle: Bundle? = null
    ) {
        // Any class not listed returns without touching the stack or the controller.
        val actionId = when (destination) {
            FragmentPrizesFullscreen::class.java ->
                R.id.action_open_fragmentPrizesFullscreen
            FragmentMenuReport::class.java ->
                R.id.action_open_fragmentMenuReport
            CommissionsStatementsFragment::class.java ->
                R.id.action_open_fragmentCommissionsStatements
            else -> return
        }
        navController?.let {
            val action =
                it.currentDestination?.getAction(actionId) ?: it.graph.getAction(actionId)
            if (action?.destinationId != R.id.fragmentMenuMore) {
                backStack.add(uuid)
            }
            it.navigateTo(actionId, bundle)
        }
    }

    /**
     * The caller's bundle reaches navigation only for CustomFAQ items. MenuMoreItem always gets
     * null, and the other kinds get a fresh Bundle. Any other menu item subtype falls to else and
     * does nothing.
     */
    fun navigateToMenuItem(
        menuItem: NavigationMenuItem,
        navController: NavController?,
        bundle: Bundle? = null
    ) {
        when (menuItem) {
            is NavigationMenuItem.MenuMoreItem -> {
                navigateToScreen(
                    defaultScreenName = menuItem.screenName,
                    uUId = menuItem.uuid,
                    navController = navController,
                    bundle = null
                )
            }

            is NavigationMenuItem.CommonMenuItem -> {
                when (val item = menuItem.navigationItem) {
                    is NavigationItem.CustomContent -> {
                        val arguments = Bundle()
                        arguments.putParcelable("custom_content_extra", item)
                        navigateToScreen(
                            defaultScreenName = menuItem.screenName,
                            uUId = menuItem.uuid,
                            navController = navController,
                            bundle = arguments
                        )
                    }
                    is NavigationItem.CustomFAQ -> {
                        // This reuses the caller's bundle when one is given, so the extras below
                        // are written into the caller's own object, and any extras it already held
                        // go along with them.
                        val arguments = bundle ?: Bundle()
                        arguments.putParcelable("custom_faq_extra", item)
                        // The flag is written only when arrowUpEnabled is true; otherwise the key
                        // is absent from the bundle.
                        if (menuItem.arrowUpEnabled) arguments.putBoolean(
                            "arrow_up_enabled_extra", true
                        )

                        navigateToScreen(
                            defaultScreenName = menuItem.screenName,
                            uUId = menuItem.uuid,
                            navController = navController,
                            bundle = arguments
                        )
                    }
                    is NavigationItem.CustomReport -> {
                        val arguments = Bundle().apply {
                            putParcelable("custom_report_extra", item)
                            if (menuItem.arrowUpEnabled) putBoolean("arrow_up_enabled_extra", true)
                        }
                        navigateToScreen(
                            defaultScreenName = menuItem.screenName,
                            uUId = menuItem.uuid,
                            navController = navController,
                            bundle = arguments
                        )
                    }
                    is NavigationItem.DefaultItem -> {
                        // The screen comes from the item's own screen rather than
                        // menuItem.screenName. A null screen becomes UNKNOWN, which makes
                        // navigateToScreen a no-op.
                        val screenName = item.screen?.screen ?: DefaultScreenName.UNKNOWN
                        navigateToScreen(
                            defaultScreenName = screenName,
                            uUId = menuItem.uuid,
                            navController = navController,
                            bundle = null
                        )
                    }

                    is NavigationItem.ReportsItem -> {
                        val arguments = Bundle()
                        arguments.putParcelable("reports_extra", item)

                        navigateToScreen(
                            defaultScreenName = menuItem.screenName,
                            uUId = menuItem.uuid,
                            navController = navController,
                            bundle = arguments
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    fun popBackStack(navController: NavController?) {
        // This is read before popping, because after the pop currentDestination is the previous
        // screen. Leaving the More menu removes no entry, matching the push that was skipped on
        // the way in.
        val isMoreMenu = navController?.currentDestination?.id == R.id.fragmentMenuMore

        navController?.popBackStack()
        // The size check keeps the first entry. For example, on screen B with [A, B], a pop leaves
        // [A], and a further pop leaves [A]. With a null controller nothing is popped, but
        // isMoreMenu is false, so the stack still shrinks when it holds more than one entry.
        if (backStack.size > 1 && !isMoreMenu) {
            backStack.removeLast()
        }
    }
}
