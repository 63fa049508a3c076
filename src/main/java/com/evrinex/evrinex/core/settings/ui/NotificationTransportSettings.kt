/*
 * Shows and edits the per-notification settings of one transport, chosen by the Type in the
 * launching intent. onCreate starts a shimmer and asks the view model for preferences. Once they
 * load, it keeps them in the preferences field and lists the config of the first notification
 * entry whose transport matches. Each item the adapter passes back is written into that field by
 * applyItemToNotifications, and Save sends the whole field to savePreferences. Edits made before
 * the first load are dropped, and savePreferences is not called until the field is set.
 */
package com.evrinex.evrinex.core.settings.ui

import settings.adapters.NotificationAdapter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.avon.android.canada.R
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.settings.model.Notification
import com.evrinex.core.settings.model.NotificationConfigItem
import com.evrinex.core.settings.model.Preferences
import com.evrinex.core.settings.model.Type
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.NotificationSettingsBinding
import app.identity.NotificationSettingsViewModel
import app.identity.PreferencesState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.collect
import app.ui.setShimmerActive

class NotificationTransportSettings : BaseToolbarActivity() {

    private val viewModel: NotificationSettingsViewModel by viewModel()

    private var showBackButton = true

    /**
     * The adapter's callback only merges the item into preferences; nothing is sent until the save
     * icon is tapped.
     */
    private val adapter = NotificationAdapter(supportFragmentManager) { item ->
        applyItemToNotifications(item)
    }

    /**
     * Read once, on first use. It is null when the extra is missing, which gives the push title
     * and no logged screen view.
     */
    private val transportType: Type? by lazy {
        intent?.extras?.getParcelable("transport_type_extra")
    }

    private var preferences: Preferences? = null

    override fun isScreenViewEnabled(): Boolean = showBackButton

    /**
     * The label comes from the transport type, not from screenName, and a null type logs nothing.
     */
    override fun logScreenView(screenName: String?) {
        val screenLabel = when (transportType) {
            Type.TRANSPORT_EMAIL -> InteractionParamValue.SCREEN_NAME_NOTIFICATIONS_EMAILS
            Type.TRANSPORT_PUSH -> InteractionParamValue.SCREEN_NAME_NOTIFICATIONS_PUSH_NOTIFICATIONS
            Type.TRANSPORT_NCENTER_PUSH -> InteractionParamValue.SCREEN_NAME_NOTIFICATIONS_NOTIFICATION_CENTER
            else -> null
        }
        screenLabel?.let { super.logScreenView(it.toFirebaseParamValue()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setShimmerActive(binding.shimmerViewContainer, true)

        setupToolbar(binding.toolbar, false)
        binding.iconSave.visibility = View.VISIBLE
        binding.iconSave.setColorFilter(
            PorterDuffColorFilter(
                brandSecondaryColor,
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding.iconSave.setOnClickListener {
            showLoadingAndSave(binding)
        }

        val title = when (transportType) {
            Type.TRANSPORT_EMAIL -> R.string.title_notification_settings_menu_email
            Type.TRANSPORT_NCENTER_PUSH -> R.string.notification_transport_notification_center_push
            else -> R.string.title_notification_settings_menu_push
        }
        binding.navigationTitle.setTranslatedText(
            title,
            -1
        )

        with(binding.settingsOptionsList) {
            layoutManager = LinearLayoutManager(this@NotificationTransportSettings)
            isNestedScrollingEnabled = false
            adapter = this@NotificationTransportSettings.adapter
        }

        collect(viewModel.state, this) { state ->
            when (state) {
                is PreferencesState.PreferencesLoaded -> {
                    setShimmerActive(binding.shimmerViewContainer, false)
                    binding.settingsOptionsList.visibility = View.VISIBLE
                    preferences = state.preferences
                    // Takes the first entry whose transport type matches; a missing entry or
                    // config hands null to submitList.
                    val config = preferences
                        ?.notifications?.find { item -> item.transportType?.type == transportType }
                        ?.notificationConfig
                    adapter.submitList(config)
                }
                is PreferencesState.LoadPreferencesError -> {
                    Toast.makeText(this, state.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.fetchPreferences()
    }

    /**
     * Rebuilds the config list of the matching transport, putting the edited item in place of the
     * one that shares its notification type and keeping the order. For [A(x), B(y)] and an edit of
     * type y, the result is [A, edit]. Types are compared with nullable equals, so two null types
     * also match. A null config becomes an empty list, and when no preferences have loaded nothing
     * happens.
     */
    private fun applyItemToNotifications(item: NotificationConfigItem) {
        preferences?.notifications?.forEach { notificationItem: Notification ->
            if (notificationItem.transportType?.type == transportType) {
                val updatedItems = mutableListOf<NotificationConfigItem>()
                notificationItem.notificationConfig?.forEach {
                    if (item.notificationType?.type.equals(it.notificationType?.type)) updatedItems.add(
                        item
                    )
                    else updatedItems.add(it)
                }
                notificationItem.notificationConfig = updatedItems
            }
        }
    }

    /**
     * The list is hidden and the shimmer shown first. When preferences was never set, `?: return`
     * leaves before savePreferences is called.
     */
    private fun showLoadingAndSave(binding: NotificationSettingsBinding) {
        setShimmerActive(binding.shimmerViewContainer, true)
        binding.settingsOptionsList.visibility = View.GONE
        viewModel.savePreferences(preferences ?: return)
    }
}
