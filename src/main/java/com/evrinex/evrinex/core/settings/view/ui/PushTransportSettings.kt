/*
 * Shows the push-transport notification settings as a list and saves them. onCreate wires the
 * adapter and hands control to the injected presenter, which reports back through
 * onPreferencesLoaded, onPreferencesUpdated or onError. Each of these callbacks stops the shimmer
 * placeholder and shows the list. Edits from the adapter come in through onConfigItemChanged and
 * change the held Preferences in place. onSaveButtonClick then sends that same object to the
 * presenter.
 */
package com.evrinex.evrinex.core.settings.view.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.evrinex.core.preferences.model.NotificationConfigItem
import com.evrinex.core.preferences.model.Preferences
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.settings.view.adapter.NotificationsOptionsAdapter
import javax.inject.Inject
import listeners.ConfigItemListener
import listeners.PreferencesListener
import presenters.SettingsPresenter
import progress.ProgressController
import app.ids.ViewIds

class PushTransportSettings : BaseToolbarActivity(), PreferencesListener, ConfigItemListener {
    /**
     * Stays null until the presenter delivers preferences, and onSaveButtonClick does nothing
     * while it is null.
     */
    private var preferences: Preferences? = null

    @JvmField
    @Inject
    var presenter: SettingsPresenter? = null

    @JvmField
    @Inject
    var optionsAdapter: NotificationsOptionsAdapter? = null

    @JvmField
    @Inject
    var saveHandler: ProgressController? = null

    /**
     * Starts empty and is given to the adapter in onCreate; onPreferencesUpdated later swaps in a
     * fresh list.
     */
    private val configItems = ArrayList<NotificationConfigItem>()

    /**
     * Stores the preferences and reveals the list but adds no rows, so only onPreferencesUpdated
     * fills the adapter.
     */
    override fun onPreferencesLoaded(preferences: Preferences) {
        this.preferences = preferences
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.settings_options_list).visibility = View.VISIBLE
    }

    override fun onPreferencesUpdated(preferences: Preferences) {
        this.preferences = preferences
        // Clearing before appending stops a repeated update from duplicating rows. Configs from
        // every push-transport entry are appended in order, so two such entries end up joined into
        // one list.
        optionsAdapter?.items = ArrayList()
        optionsAdapter?.notifyDataSetChanged()
        preferences.notifications?.forEach { notification ->
            if (notification.transportType?.type.equals("notification.transport.push")) {
                optionsAdapter?.addItems(notification.notificationConfig)
            }
        }
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.settings_options_list).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_notification_settings)
        injector?.inject(this)
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).startShimmer()
        setupToolbar(findViewById<Toolbar>(ViewIds.toolbar), false)
        findViewById<ImageView>(ViewIds.icon_save).visibility = View.VISIBLE
        // SRC_ATOP paints the icon's opaque pixels in tintColor and leaves its transparent areas
        // untouched.
        findViewById<ImageView>(ViewIds.icon_save).setColorFilter(PorterDuffColorFilter(this.tintColor, PorterDuff.Mode.SRC_ATOP))
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(R.string.title_notification_settings_menu_push, -1)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(ViewIds.settings_options_list).layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.settings_options_list).isNestedScrollingEnabled = false
        // The adapter needs its items, fragment manager, listener and label before the presenter
        // loads, because results can arrive from loadData.
        optionsAdapter?.items = configItems
        optionsAdapter?.fragmentManager = supportFragmentManager
        optionsAdapter?.changeListener = this
        optionsAdapter?.offLabel = translationManager?.getTranslationValueByKey(R.string.label_disabled)
        findViewById<RecyclerView>(ViewIds.settings_options_list).adapter = optionsAdapter
        // The view must be attached before loadData so the presenter has a target for its
        // callbacks.
        presenter?.attachView(this)
        presenter?.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching drops the presenter's reference to this finished activity.
        presenter?.detachView()
    }

    override fun onError(message: String?) {
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).stopShimmer()
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.settings_options_list).visibility = View.VISIBLE
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The View parameter is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSaveButtonClick(v: View) {
        // The shimmer is restarted and the list hidden during the save; a later
        // onPreferencesUpdated or onError call reverses this.
        if (preferences != null) {
            saveHandler?.show()
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).startShimmer()
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).visibility = View.VISIBLE
            findViewById<RecyclerView>(ViewIds.settings_options_list).visibility = View.GONE
            // Sends the same object that onConfigItemChanged changed in place, so every edit since
            // loading is included.
            presenter?.savePreferences(preferences!!)
        }
    }

    // Rebuilds the push transport's config list, swapping in the changed item where its type matches.
    override fun onConfigItemChanged(item: NotificationConfigItem) {
        // Only entries whose transport type is push are rebuilt; entries of any other transport
        // are left as they are.
        preferences?.notifications?.forEach { notification ->
            if (notification.transportType?.type.equals("notification.transport.push")) {
                val notifications = ArrayList<NotificationConfigItem>()
                notification.notificationConfig?.forEach { config ->
                    if (item.notificationType?.type.equals(config.notificationType?.type)) {
                        notifications.add(item)
                    } else {
                        notifications.add(config)
                    }
                }
                notification.notificationConfig = notifications
            }
        }
    }
}
