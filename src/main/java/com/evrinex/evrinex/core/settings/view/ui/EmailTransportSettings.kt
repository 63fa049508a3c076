/*
 * Shows and edits the email notification settings. On create it injects its collaborators, shows a
 * shimmer placeholder, attaches a vertical list to NotificationsOptionsAdapter and asks
 * SettingsPresenter for preferences. The presenter answers through the PreferencesListener
 * callbacks, which keep the Preferences object, hide the shimmer and reveal the list;
 * onPreferencesUpdated also refills the adapter with the email transport's config items. Row edits
 * come back through onConfigItemChanged and are written into the kept Preferences, and the save
 * icon sends that object to the presenter. That kept field is the shared state, so editing and
 * saving do nothing until a callback has set it.
 */
package com.evrinex.evrinex.core.settings.view.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrinex.core.preferences.model.NotificationConfigItem
import com.evrinex.core.preferences.model.Preferences
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.settings.view.adapter.NotificationsOptionsAdapter
import app.ids.ViewIds
import javax.inject.Inject
import progress.ProgressController
import settingspresenter.SettingsPresenter
import settingsview.ConfigItemListener
import settingsview.PreferencesListener

class EmailTransportSettings : BaseToolbarActivity(), PreferencesListener, ConfigItemListener {

    @JvmField
    @Inject
    var presenter: SettingsPresenter? = null

    @JvmField
    @Inject
    var optionsAdapter: NotificationsOptionsAdapter? = null

    @JvmField
    @Inject
    var saveAction: ProgressController? = null

    private val configItems = ArrayList<NotificationConfigItem>()
    private var preferences: Preferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_notification_settings)
        // Injection runs after setContentView and before any injected field is read. Every later
        // use is null-safe, so without injection the adapter and presenter calls are simply
        // skipped.
        activityDelegate?.inject(this)
        // The shimmer is the loading placeholder. onError and both preference callbacks stop it
        // and swap the list in.
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).startShimmer()
        setupToolbar(findViewById(ViewIds.toolbar), false)
        findViewById<ImageView>(ViewIds.icon_save).apply {
            visibility = View.VISIBLE
            // SRC_ATOP tints only the icon's drawn pixels with iconColor and leaves transparent
            // areas clear.
            colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        }
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(R.string.title_notification_settings_menu_email, -1)
        findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
            val viewManager = LinearLayoutManager(this@EmailTransportSettings)
            viewManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = viewManager
            // Keeps the list out of nested scrolling with any enclosing scroll parent.
            isNestedScrollingEnabled = false
        }
        // The adapter starts with the empty configItems list, so no rows appear until
        // onPreferencesUpdated adds them.
        optionsAdapter?.setItems(configItems)
        optionsAdapter?.setFragmentManager(supportFragmentManager)
        optionsAdapter?.setChangeListener(this)
        optionsAdapter?.offLabel = translationManager?.getTranslationValueByKey(R.string.label_disabled)
        findViewById<RecyclerView>(ViewIds.settings_options_list).adapter = optionsAdapter
        // Attach comes before loadPreferences so the presenter already has this listener when it
        // reports the result.
        presenter?.attach(this)
        presenter?.loadPreferences()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attach in onCreate.
        presenter?.detach()
    }

    /**
     * Brings the list back after a failed load or save so the screen can be used again, then shows
     * the message as a long toast.
     */
    override fun onError(message: String?) {
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
            stopShimmer()
            visibility = View.GONE
        }
        findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
            visibility = View.VISIBLE
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onPreferencesLoaded(preferences: Preferences) {
        // Keeps the object for later edits and saving, but does not refill the adapter.
        this.preferences = preferences
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
            stopShimmer()
            visibility = View.GONE
        }
        findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
            visibility = View.VISIBLE
        }
    }

    override fun onPreferencesUpdated(preferences: Preferences) {
        this.preferences = preferences
        // Clears the rows first, then appends the config of each notification whose transport type
        // is the email string. If two notifications have that type, both lists are appended in
        // turn.
        optionsAdapter?.setItems(ArrayList<NotificationConfigItem>())
        optionsAdapter?.notifyDataSetChanged()
        preferences.notifications?.forEach { notification ->
            if (notification.transportType?.type.equals("notification.transport.email")) {
                optionsAdapter?.addItems(notification.notificationConfig)
            }
        }

        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
            stopShimmer()
            visibility = View.GONE
        }
        findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
            visibility = View.VISIBLE
        }
    }

    // Replaces the config item of the same notification type with the changed one
    override fun onConfigItemChanged(item: NotificationConfigItem) {
        // Rebuilt on every change in the original order. The edit lives only in the in-memory
        // preferences until the save button sends them.
        // Before any preferences arrive this is null, and the change is dropped.
        preferences?.notifications?.forEach { notification ->
            if (notification.transportType?.type.equals("notification.transport.email")) {
                val notificationList = ArrayList<NotificationConfigItem>()
                notification.notificationConfig?.forEach { configItem ->
                    if (item.notificationType?.type.equals(configItem.notificationType?.type)) {
                        notificationList.add(item)
                    } else {
                        notificationList.add(configItem)
                    }
                }
                // Only the email notifications get the new list. Other transports keep theirs
                // untouched.
                notification.notificationConfig = notificationList
            }
        }
    }

    /**
     * Takes a View so it matches the signature Android needs for a layout onClick handler.
     */
    fun onSaveButtonClick(view: View) {
        // If no preferences have arrived yet, the click does nothing.
        preferences?.apply {
            // Shows progress and the shimmer again and hides the list until a presenter callback
            // hides the shimmer.
            saveAction?.show()
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
                startShimmer()
                visibility = View.VISIBLE
            }
            findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
                visibility = View.GONE
            }

            // Sends the whole Preferences object, other transports included, with every edit made
            // in onConfigItemChanged.
            presenter?.savePreferences(preferences!!)
        }
    }
}
