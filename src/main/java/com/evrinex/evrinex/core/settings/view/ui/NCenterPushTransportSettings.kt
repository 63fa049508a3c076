/*
 * Shows and edits the settings of the notification-center push transport. It is injected through
 * injectNCenterPush, shows a shimmer, binds a vertical list to NotificationsOptionsAdapter and
 * asks SettingsPresenter to load preferences. Presenter callbacks keep the Preferences object and
 * uncover the list, and onPreferencesUpdated fills the adapter with the config items of
 * notifications carrying the notification_center_push transport type. onConfigItemChanged writes
 * row edits into the kept object, and the save icon hands that object to the presenter, so both
 * rely on a callback having delivered preferences first.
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

class NCenterPushTransportSettings : BaseToolbarActivity(), PreferencesListener, ConfigItemListener {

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
        // Runs before any injected field is used. Each later call on them is null-safe, so a
        // missing injection skips them instead of failing.
        activityDelegate?.injectNCenterPush(this)
        // The shimmer stands in for the list until onError or a preferences callback stops it.
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).startShimmer()
        setupToolbar(findViewById(ViewIds.toolbar), false)
        findViewById<ImageView>(ViewIds.icon_save).apply {
            visibility = View.VISIBLE
            // SRC_ATOP paints iconColor only over the icon's visible pixels.
            colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP)
        }
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(R.string.notification_transport_notification_center_push, -1)
        findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
            val viewManager = LinearLayoutManager(this@NCenterPushTransportSettings)
            viewManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = viewManager
            // Stops the list from taking part in nested scrolling with an outer scroll parent.
            isNestedScrollingEnabled = false
        }
        // The adapter begins with the empty configItems list. Rows only appear once
        // onPreferencesUpdated adds them.
        optionsAdapter?.setItems(configItems)
        optionsAdapter?.setFragmentManager(supportFragmentManager)
        optionsAdapter?.setChangeListener(this)
        optionsAdapter?.offLabel = translationManager?.getTranslationValueByKey(R.string.label_disabled)
        findViewById<RecyclerView>(ViewIds.settings_options_list).adapter = optionsAdapter
        // The listener is attached first so the presenter can call back into this screen once
        // loading finishes.
        presenter?.attach(this)
        presenter?.loadPreferences()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the attach made in onCreate.
        presenter?.detach()
    }

    /**
     * Shows the list again after any failure so the user is not left on the shimmer, then shows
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
        // Stores the object for edits and saving. The adapter is not refilled on this path.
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
        // Emptying the rows first means a repeated update replaces the rows rather than adding to
        // them. Each notification with the notification_center_push type then appends its config
        // list.
        optionsAdapter?.setItems(ArrayList<NotificationConfigItem>())
        optionsAdapter?.notifyDataSetChanged()
        preferences.notifications?.forEach { notification ->
            if (notification.transportType?.type.equals("notification.transport.notification_center_push")) {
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
        // A fresh list on each change. Items keep their order, and the edited one takes the place
        // of the item with the same notification type.
        // Changes made before preferences are loaded are lost, since there is nothing to write
        // them into.
        preferences?.notifications?.forEach { notification ->
            if (notification.transportType?.type.equals("notification.transport.notification_center_push")) {
                val notificationList = ArrayList<NotificationConfigItem>()
                notification.notificationConfig?.forEach { configItem ->
                    if (item.notificationType?.type.equals(configItem.notificationType?.type)) {
                        notificationList.add(item)
                    } else {
                        notificationList.add(configItem)
                    }
                }
                // Only notifications of this transport are reassigned. Others are left as they
                // were.
                notification.notificationConfig = notificationList
            }
        }
    }

    /**
     * The View parameter gives the signature Android expects for a layout onClick method.
     */
    fun onSaveButtonClick(view: View) {
        // Without loaded preferences there is nothing to send, so the click is ignored.
        preferences?.apply {
            // Progress and shimmer show and the list hides until a presenter callback stops the
            // shimmer.
            saveAction?.show()
            findViewById<ShimmerFrameLayout>(ViewIds.shimmer_view_container).apply {
                startShimmer()
                visibility = View.VISIBLE
            }
            findViewById<RecyclerView>(ViewIds.settings_options_list).apply {
                visibility = View.GONE
            }

            // Hands the presenter the full Preferences object with all edits from
            // onConfigItemChanged, not only this transport's part.
            presenter?.savePreferences(preferences!!)
        }
    }
}
