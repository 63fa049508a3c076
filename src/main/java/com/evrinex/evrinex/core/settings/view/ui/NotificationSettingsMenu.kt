/*
 * Shows the notification settings menu. onCreate sets translated text for the title, the
 * description and three entries (push, email and notification-center push), and hides the toolbar
 * search icon. Each click handler starts one transport settings activity, and the menu keeps no
 * state of its own.
 */
package com.evrinex.evrinex.core.settings.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ids.ViewIds

class NotificationSettingsMenu : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_notification_settings_menu)
        setupToolbar(findViewById(ViewIds.toolbar), false)
        findViewById<TranslatableTextView>(ViewIds.navigation_title).setTranslatedText(R.string.label_profile_settings_notifications, -1)
        findViewById<TranslatableTextView>(ViewIds.description).setTranslatedText(R.string.description_notification_settings_menu, -1)
        findViewById<TranslatableTextView>(ViewIds.push_menu_title).setTranslatedText(R.string.title_notification_settings_menu_push, -1)
        findViewById<TranslatableTextView>(ViewIds.email_menu_title).setTranslatedText(R.string.title_notification_settings_menu_email, -1)
        findViewById<TranslatableTextView>(ViewIds.ncenter_push_menu_title).setTranslatedText(R.string.notification_transport_notification_center_push, -1)
        // Only the search icon is hidden. The other toolbar parts set up by setupToolbar stay as
        // they are.
        findViewById<ImageView>(ViewIds.search_icon).visibility = View.GONE
    }

    /**
     * The View parameter lets this serve as a layout onClick handler. It opens
     * EmailTransportSettings.
     */
    fun onEmailMenuClick(view: View) {
        val intent = Intent(this, EmailTransportSettings::class.java)
        // FLAG_ACTIVITY_NEW_TASK makes the started activity go into a task matching its affinity
        // rather than simply on top of the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Opens NCenterPushTransportSettings the same way, with the same new-task flag.
     */
    fun onNcenterPushMenuClick(view: View) {
        val intent = Intent(this, NCenterPushTransportSettings::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Opens PushTransportSettings with the same new-task flag.
     */
    fun onPushMenuClick(view: View) {
        val intent = Intent(this, PushTransportSettings::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
