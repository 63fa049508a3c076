/*
 * Shows a notification settings menu with three rows: push, email and notification-center push.
 * Each row opens NotificationTransportSettings for its own transport Type. All visible text is set
 * through setTranslatedText, and the toolbar's search icon is hidden.
 */
package com.evrinex.evrinex.core.settings.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.avon.android.canada.R
import com.evrinex.core.settings.model.Type
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.NotificationSettingsMenuBinding

class NotificationSettingsMenu : BaseToolbarActivity() {

    /**
     * Never changed, so isScreenViewEnabled always returns true.
     */
    private var showBackButton = true

    override fun isScreenViewEnabled(): Boolean = showBackButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NotificationSettingsMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.toolbar, false)

        binding.toolbar.navigationTitle.setTranslatedText(
            R.string.label_profile_settings_notifications,
            -1
        )
        binding.description.setTranslatedText(
            R.string.description_notification_settings_menu,
            -1
        )
        binding.pushMenuTitle.setTranslatedText(
            R.string.title_notification_settings_menu_push,
            -1
        )
        binding.emailMenuTitle.setTranslatedText(
            R.string.title_notification_settings_menu_email,
            -1
        )
        binding.ncenterPushMenuTitle.setTranslatedText(
            R.string.notification_transport_notification_center_push,
            -1
        )
        binding.toolbar.searchIcon.visibility = View.GONE

        binding.pushMenuRoot.setOnClickListener {
            openPushSettings()
        }
        binding.emailMenuRoot.setOnClickListener {
            openEmailSettings()
        }
        binding.ncenterPushMenuRoot.setOnClickListener {
            openNotificationCenterSettings()
        }
    }

    private fun openPushSettings() {
        startActivity(createTransportIntent(Type.TRANSPORT_PUSH))
    }

    private fun openEmailSettings() {
        startActivity(createTransportIntent(Type.TRANSPORT_EMAIL))
    }

    private fun openNotificationCenterSettings() {
        startActivity(createTransportIntent(Type.TRANSPORT_NCENTER_PUSH))
    }

    /**
     * All three rows go through here, so every launch carries the same flag and extra key.
     * "transport_type_extra" must match the key NotificationTransportSettings reads its Type from.
     * Otherwise that screen gets a null type, shows the push title and logs no screen view. The
     * parameter is Parcelable, so each Type value travels as a parcelable extra.
     */
    private fun createTransportIntent(type: Parcelable): Intent {
        return Intent(this, NotificationTransportSettings::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("transport_type_extra", type)
        }
    }
}
