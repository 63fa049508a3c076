/*
 * Keeps an activity tied to a signed-in user and reacts to session and app events while it is on
 * screen. In onCreate, a missing user sends the app to AccessAppActivity. Otherwise the user's
 * access token is passed to the interceptors and this activity is set as their unauthorized
 * listener. Flows from the sign-in view model then route to restart, home, rules, activation or
 * sign-in screens, and badge unlock events open a badge dialog. Between onResume and onPause a
 * receiver handles level, badge and task broadcasts and shows event popups one at a time, queueing
 * the rest until popupCallback reports a dismissal.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.app.Activity
import android.content.Context
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.webkit.CookieManager
import android.widget.Toast
import app.auth.signin.SignInViewModel
import app.badges2.BadgeDetailsDialog
import com.evrinex.evrinex.core.badge.viewmodel.BadgeEvent
import com.evrinex.evrinex.core.badge.viewmodel.BadgeViewModel
import app.sharing.callbacks.SimpleCallback
import app.ui.observeFlow
import app.ui.observeFlow as observeFlowNullable
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.evrinex.core.common.exception.unauthorized.UnauthorizedExceptionListener
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.level.entity.FirebaseLevelEntity
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.evrinex.bundleAppAccess.view.AcceptRulesActivity
import com.evrinex.evrinex.bundleAppAccess.view.AccessAppActivity
import com.evrinex.evrinex.core.common.view.ui.popup.LevelPopupFactory
import com.evrinex.evrinex.core.home.view.HomeScreen
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Subclasses run their own onCreate only after super returns, when this activity may already have
 * called finish().
 */
abstract class BaseAuthActivity : BaseActivity(), UnauthorizedExceptionListener {

    private val profileManager: CurrentProfileManager by inject()
    private val sessionViewModel: SignInViewModel by viewModel()
    private val badgeViewModel: BadgeViewModel by viewModel()
    private val dbCleaner: DBCleaner by inject()

    private var taskDetailsScreen: UserTaskDetailsScreen? = null
    /**
     * Read once on first use and then cached for the activity's lifetime; null makes the badge
     * dialog and badge broadcast steps return early.
     */
    private val currentUserId by lazy {
        profileManager.currentUser?.id
    }

    /**
     * Cleared when a popup is shown and set again only by popupCallback once the queue is empty.
     */
    private var canShowPopup = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so the task-completed broadcast can tell whether this instance is the task details
        // screen.
        if (this is UserTaskDetailsScreen) {
            taskDetailsScreen = this
        }

        val userManager = userManager
        val user = userManager?.currentUser
        // No signed-in user: web cookies are cleared and the access screen opens; the flow
        // observers below are still registered on this finishing activity.
        if (user == null) {
            CookieManager.getInstance().removeAllCookies(::onCookiesRemoved)
            startActivity(Intent(this, AccessAppActivity::class.java))
            finish()
        } else {
            authInterceptor?.setAccessToken(user.accessToken)
            accessTokenInterceptor.setAccessToken(user.accessToken)
            // Registers this activity as the listener that onUnauthorizedException implements, on
            // both interceptor kinds.
            unauthorizedInterceptor?.setUnauthorizedExceptionListener(this)
            unauthorizedHeaderInterceptor.setUnauthorizedExceptionListener(this)
        }
        // A new home token restarts this activity with its own intent; once onBackPressed has
        // nulled the intent, it instead finishes the task's activities and brings HomeScreen
        // forward.
        sessionViewModel.homeToken.observeFlow(this) {
            authInterceptor?.setAccessToken(it)
            if (intent != null) {
                finish()
                startActivity(intent)
            } else {
                setResult(Activity.RESULT_CANCELED)
                finishAffinity()
                val intentHome = Intent(this, HomeScreen::class.java)
                intentHome.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intentHome)
            }
            // Turns off the transition animation for either route above.
            overridePendingTransition(0, 0)
        }
        sessionViewModel.rulesToken.observeFlow(this) {
            authInterceptor?.setAccessToken(it)
            startActivity(Intent(this, AcceptRulesActivity::class.java))
            finish()
        }
        // Opens the access screen with the open_activation_fragment flag set to true.
        sessionViewModel.emailVerifyToken.observeFlow(this) {
            authInterceptor?.setAccessToken(it)
            val intent = Intent(this, AccessAppActivity::class.java)
            intent.putExtra("open_activation_fragment", true)
            startActivity(intent)
            finish()
        }
        // The SSO token is not stored; the session is dropped the same way as the no-user case in
        // onCreate.
        sessionViewModel.ssoToken.observeFlow(this) {
            CookieManager.getInstance().removeAllCookies(::onCookiesRemoved)
            startActivity(Intent(this, AccessAppActivity::class.java))
            finish()
        }
        // Shows the message first, then takes the same sign-out route as the no-user case.
        sessionViewModel.errorMessage.observeFlowNullable(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            CookieManager.getInstance().removeAllCookies(::onCookiesRemoved)
            startActivity(Intent(this, AccessAppActivity::class.java))
            finish()
        }
        badgeViewModel.events.observeFlowNullable(this) {
            // Only Unlocked events are handled; any other event falls through.
            when (it) {
                is BadgeEvent.Unlocked -> {
                    val dialog = BadgeDetailsDialog()
                    val bundle = Bundle()

                    // The dialog gets a one-item list, so position 0 selects the unlocked badge.
                    bundle.putInt(
                        "selected_report_position",
                        0
                    )
                    bundle.putParcelableArrayList(
                        "badge_list_extra",
                        ArrayList(listOf(it.badge))
                    )
                    // Without a user id the dialog is never shown; the return leaves only this
                    // lambda.
                    bundle.putInt("user_id_extra", currentUserId ?: return@observeFlowNullable)
                    bundle.putBoolean("animate_cover", true)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, EXTRA_BADGE_FRAGMENT)
                }
            }
        }
    }

    override fun onBackPressed() {
        // With the intent cleared, a later home-token refresh goes to HomeScreen instead of
        // relaunching this activity.
        intent = null
        super.onBackPressed()
    }

    private fun onCookiesRemoved(removed: Boolean) {}

    open fun onError(message: String?) {}

    /**
     * Popups waiting while another is on screen; a broadcast that yields no popup adds a null
     * here, and nulls are removed on the next dismissal.
     */
    private val pendingPopups = mutableListOf<DialogFragment?>()

    // Shows the next queued popup once the current one is gone, or allows showing popups again.
    private val popupCallback = object : SimpleCallback {
        override fun onDismiss() {
            // Nulls go first so index 0 is a real popup. Example: [null, A, null, B] becomes [A,
            // B], A is added with tag "tag2" and then removed, leaving [B].
            pendingPopups.removeAll { it == null }
            if (pendingPopups.isNotEmpty()) {
                pendingPopups[0]?.let {
                    // canShowPopup stays false while a queued popup is shown.
                    supportFragmentManager.beginTransaction().add(it, "tag${pendingPopups.size}").commit()
                    pendingPopups.removeAt(0)
                } ?: return
            } else {
                canShowPopup = true
            }
        }
    }
    private val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: return
            when (action) {
                BROADCAST_EVENT_LEVEL_ACHIEVED -> {
                    // The level extra uses the action name as its key; without a level the whole
                    // broadcast is ignored, popup included.
                    val levelEntity = intent.getParcelableExtra<FirebaseLevelEntity>(
                        BROADCAST_EVENT_LEVEL_ACHIEVED
                    )?.level ?: return
                    profileManager.updateLevel(levelEntity)
                }
                BROADCAST_EVENT_BADGE_UNLOCKED -> {
                    // The return at the end skips the popup step, so badge unlocks show only the
                    // dialog from badgeViewModel's events. Example: badge id 7 refreshes the user
                    // from "/api/badges/7"; a missing extra gives 0.
                    val userId = currentUserId ?: return
                    dbCleaner.clearBadgeCache(userId)
                    val badgeId = intent.getIntExtra(BROADCAST_EVENT_BADGE_UNLOCKED, 0)
                    profileManager.updateCurrentUser(URL_BADGE_DETAILS + badgeId)
                    badgeViewModel.onBadgeUnlocked(currentUserId ?: return, badgeId)
                    return
                }
                BROADCAST_EVENT_TASK_COMPLETED -> {
                    // The profile cache is cleared only on the task details screen; the popup step
                    // below runs either way.
                    if (taskDetailsScreen != null) {
                        dbCleaner.clearProfile()
                    }
                }
            }

            // Reached by chat and task broadcasts and by level broadcasts that carry a level; the
            // factory may return null.
            val popup = LevelPopupFactory.createEventPopup(
                popupCallback,
                action,
                intent.getParcelableExtra(BROADCAST_EVENT_LEVEL_ACHIEVED)
            )
            if (canShowPopup) {
                // Cleared only when a real popup is shown, so later events queue until
                // popupCallback's onDismiss runs.
                canShowPopup = popup == null
                popup?.show(supportFragmentManager.beginTransaction(), action)
            } else {
                pendingPopups.add(popup)
            }
        }
    }

    override fun onPause() {
        // The receiver lives only while resumed; this pairs with the four registrations in
        // onResume, and the two must stay balanced.
        unregisterReceiver(eventReceiver)
        super.onPause()
    }

    override fun onResume() {
        registerEventReceiver(BROADCAST_EVENT_CHAT_NEW_MESSAGE)
        registerEventReceiver(BROADCAST_EVENT_TASK_COMPLETED)
        registerEventReceiver(BROADCAST_EVENT_BADGE_UNLOCKED)
        registerEventReceiver(BROADCAST_EVENT_LEVEL_ACHIEVED)
        super.onResume()
    }

    private fun registerEventReceiver(action: String) {
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps reaching the receiver.
        registerReceiver(
            eventReceiver,
            IntentFilter(action),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Clears both tokens, then hands off to the view model; the flows observed in onCreate handle
     * what it emits.
     */
    override fun onUnauthorizedException() {
        authInterceptor?.setAccessToken(null)
        accessTokenInterceptor.setAccessToken(null)
        sessionViewModel.processUnauthorized()
    }

    companion object {
        private const val EXTRA_BADGE_FRAGMENT = "badge_details_fragment"
        /**
         * The level and badge action strings also serve as the extra keys read in onReceive.
         */
        private const val BROADCAST_EVENT_CHAT_NEW_MESSAGE = "broadcast_event_chat_new_message"
        private const val BROADCAST_EVENT_TASK_COMPLETED = "broadcast_event_task_completed"
        private const val BROADCAST_EVENT_BADGE_UNLOCKED = "broadcast_event_badge_unlocked"
        private const val BROADCAST_EVENT_LEVEL_ACHIEVED = "broadcast_event_level_achieved"
        private const val URL_BADGE_DETAILS = "/api/badges/"
    }
}
