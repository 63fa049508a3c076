/*
 * Home screen view model that registers the device's push token with the backend and loads the
 * signed-in user's profile. Construction starts a registration only when the stored flag says one
 * is due, and each registration result then rewrites that flag. setUserTrackId publishes the
 * profile to observers and tags analytics with its trackId. API and network errors leave both
 * untouched. Both jobs run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package app.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.NotificationPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.device.refactor.interactor.RegisterDevice
import com.evrinex.core.device.refactor.model.DeviceData
import com.evrinex.core.firebase.intercator.GetDeviceToken
import com.evrinex.core.profile.interactor.ProfileInteractors
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class HomeViewModel(
    private val notificationUtils: NotificationPrefs,
    private val registerDevice: RegisterDevice,
    private val getDeviceToken: GetDeviceToken,
    private val profileInteractors: ProfileInteractors,
    private val translationsManager: TranslationsManager,
    private val analytics: FirebaseAnalytics
) : ScopedViewModel() {

    init {
        // Runs once per instance. If the flag is clear, no registration happens until register is
        // called directly.
        if (notificationUtils.isNeedToUpdateFirebase()) register()
    }

    /**
     * Returns the launched Job. Callers can ignore it, since the outcome is kept only in the flag.
     */
    fun register() = viewModelScope.launch {
        // getDeviceToken runs first, so its token goes into DeviceData along with the fixed
        // version string.
        val result = registerDevice.execute(DeviceData("3.6.0", getDeviceToken.execute()))
        when (result) {
            is ExecutionResult.Success -> notificationUtils.setNeedToUpdateFirebase(false)
            is ExecutionResult.ApiError -> notificationUtils.setNeedToUpdateFirebase(false)
            is ExecutionResult.NetworkError -> notificationUtils.setNeedToUpdateFirebase(false)
        }

        // The flag stays set until a registration succeeds.
        notificationUtils.setNeedToUpdateFirebase(result !is ExecutionResult.Success)
    }

    /** The signed-in user's profile, once setUserTrackId has it; the home page's header reads its KPIs. */
    val profile = MutableLiveData<Profile>()

    /**
     * Each call fetches the profile again and republishes it. profile holds no value until a call
     * succeeds.
     */
    fun setUserTrackId() = viewModelScope.launch {
        // The profile is requested in the locale the translations manager currently reports.
        when (val result = profileInteractors.getMyProfile(translationsManager.getLocale())) {
            is ExecutionResult.Success -> {
                // viewModelScope dispatches on the main thread, so setting value directly is
                // allowed here.
                profile.value = result.data
                // The same trackId becomes both the analytics user id and the "marker" user
                // property.
                analytics.setUserId(result.data.trackId)
                analytics.setUserProperty("marker", result.data.trackId)
            }
            is ExecutionResult.ApiError -> Unit
            is ExecutionResult.NetworkError -> Unit
        }
    }

}
