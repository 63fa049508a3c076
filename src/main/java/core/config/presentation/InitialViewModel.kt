/*
 * Runs the app's startup sequence and turns its results into LiveData values and one-shot
 * navigation events. The configuration is fetched first, then one catalogue per language; once the
 * catalogue count matches the configured locale count, the version check runs and may lead on to
 * user loading. A user comes from the cache or the server, may be re-authenticated with a refresh
 * token, and is then routed to home, activation or rules. The mutable flag and catalogue list are
 * shared across coroutines launched on viewModelScope, so loadConfiguration must finish before
 * catalogues are counted against its locales.
 */
package core.config.presentation

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.auth.defaultAuth.interactor.DefaultSignIn
import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.config.usecase.GetConfigurationUseCase
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.translate.model.Catalogue
import com.evrinex.core.translate.usecase.GetCatalogueUseCase
import com.evrinex.core.user.refactor.model.User
import com.evrinex.core.user.usecase.GetMyDetailsUseCase
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.ui.SingleLiveEvent
import app.ui.VersionChecker
import kotlinx.coroutines.launch

@SuppressLint("NullSafeMutableLiveData")
class InitialViewModel(
    private val getConfiguration: GetConfigurationUseCase,
    private val getCatalogue: GetCatalogueUseCase,
    private val sendAuthRequest: DefaultSignIn,
    private val getMyDetails: GetMyDetailsUseCase,
    private val userManager: UserDataManager,
    private val getNavigationItems: GetNavigationItems,
    private val configurationManager: ConfigurationsManager,
) : ScopedViewModel() {

    /**
     * Set when the fetched configuration's navigation version differs from the cached one; routing
     * reads it to decide whether navigation items must be reloaded before home.
     */
    private var needsNavigationRefresh = false

    /**
     * Holds one Catalogue per successful loadCatalogue call; its size is compared with the
     * configured locale count.
     */
    private var catalogues: ArrayList<Catalogue> = ArrayList()

    val configurationLiveData: MutableLiveData<Configuration> =
        MutableLiveData()
    val cataloguesLiveData: MutableLiveData<List<Catalogue>> =
        MutableLiveData()
    val userLiveData: MutableLiveData<User> =
        MutableLiveData()
    val versionCheckLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    val errorLiveData: MutableLiveData<String> =
        MutableLiveData()
    /**
     * One-shot events that each trigger a single screen transition and are not replayed to a later
     * observer.
     */
    val failureEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val homeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val activationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val rulesEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun loadConfiguration() = viewModelScope.launch {
        val cached = configurationManager.configuration
        val oldNavigationVersion = cached?.config?.navigationVersion
        // Starts a fresh list so a repeated configuration load does not count catalogues from an
        // earlier run.
        catalogues = ArrayList()
        when (val result = getConfiguration.execute()) {
            is ExecutionResult.Success -> {
                // Detect navigation version change to decide if we need to refresh nav items later
                val newVersion = result.data?.config?.navigationVersion
                // A missing cache gives null here, so any non-null new version turns the refresh
                // on; null against null does not. This branch only ever sets the flag to true.
                if (oldNavigationVersion != newVersion) {
                    needsNavigationRefresh = true
                }
                configurationLiveData.value = result.data
            }

            is ExecutionResult.ApiError -> errorLiveData.value = result.modifiedResponse

            is ExecutionResult.NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    fun loadCatalogue(langCode: String) = viewModelScope.launch {
        when (val result = getCatalogue.execute(langCode)) {
            is ExecutionResult.Success -> {
                catalogues.add(result.data)
                cataloguesLiveData.value = catalogues
                // The version check waits for every locale: with 3 configured locales it fires
                // only when the third catalogue arrives. If configuration is not loaded yet, or
                // any catalogue fails, the check never runs from here.
                if (configurationLiveData.value != null && catalogues.size == configurationLiveData.value?.config?.locales?.size) {
                    checkAndroidVersion(
                        configurationLiveData.value?.config?.parameters?.androidVersion?.value
                            ?: "3.6.0"
                    )
                }
            }

            is ExecutionResult.ApiError -> errorLiveData.value = result.modifiedResponse

            is ExecutionResult.NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    fun authenticate(authBody: Auth) = viewModelScope.launch {
        when (val result = sendAuthRequest.execute(authBody)) {
            is ExecutionResult.Success -> {
                userLiveData.value = result.data
                routeByUserState(result.data)
            }

            is ExecutionResult.ApiError -> {
                errorLiveData.value = result.modifiedResponse
                failureEvent.call()
            }

            is ExecutionResult.NetworkError -> {
                errorLiveData.value = result.errorMessage
                failureEvent.call()
            }
        }
    }

    fun loadMyDetails() = viewModelScope.launch {
        if (!userManager.isCached()) {
            failureEvent.call()
            return@launch
        }

        // A cache that has not expired is used only when it actually holds a user; otherwise
        // control falls through to the server fetch.
        if (!userManager.isExpired()) {
            userManager.currentUser?.let {
                userLiveData.value = it
                routeByUserState(it)
                return@launch
            }
        }

        when (val result = getMyDetails.execute()) {
            is ExecutionResult.Success -> {
                val token = result.data?.refreshToken
                // authenticate returns a launched Job, which is never null, so whenever a refresh
                // token exists, routing happens inside authenticate. Only a missing token (or
                // missing data) reaches the routing or failure call below.
                if (token?.let { Auth(it, "refresh_token") }?.let { authenticate(it) } == null) {
                    result.data?.let { routeByUserState(it) } ?: failureEvent.call()
                }
            }

            is ExecutionResult.ApiError -> {
                failureEvent.call()
            }

            is ExecutionResult.NetworkError -> {
                failureEvent.call()
            }
        }
    }

    fun setNeedsNavigationRefresh(needed: Boolean) {
        needsNavigationRefresh = needed
    }

    /**
     * The branches are checked in order. Example: activated and verified but rules not agreed
     * fails the first two branches and lands on rulesEvent. Any user not activated or not verified
     * goes to activation whatever the rules state is.
     */
    private fun routeByUserState(user: User) {
        when {
            // Complete - go to home (via navigation check)
            user.isActivated && user.isEmailVerified && user.isRulesAgreed -> {
                if (needsNavigationRefresh) {
                    loadNavigation(user)
                } else {
                    homeEvent.call()
                }
            }

            // Not activated or not email verified - go to activation
            !user.isActivated || !user.isEmailVerified -> {
                activationEvent.call()
            }

            // Activated and verified but rules not agreed - go to rules
            user.isActivated && user.isEmailVerified && !user.isRulesAgreed -> {
                rulesEvent.call()
            }
        }
    }

    private fun loadNavigation(user: User) = viewModelScope.launch {
        // Without a navigation version in the loaded configuration, nothing is fetched and no
        // event is emitted.
        val navigationVersion = configurationLiveData.value?.config?.navigationVersion ?: return@launch

        when (val result = getNavigationItems.invoke(true)) {
            is ExecutionResult.Success -> {
                // Clearing the flag before re-routing makes the next routeByUserState call emit
                // homeEvent instead of loading navigation again.
                setNeedsNavigationRefresh(false)
                configurationManager.updateNavigationVersion(navigationVersion)
                routeByUserState(user)
            }
            is ExecutionResult.ApiError -> errorLiveData.value = result.modifiedResponse
            is ExecutionResult.NetworkError -> errorLiveData.value = result.errorMessage
        }
    }

    private fun checkAndroidVersion(currentAppVersion: String) {
        // User loading continues only when isOverridden returns false; otherwise the mismatch
        // result is published for the screen to handle and no user is loaded.
        val isOverridden = VersionChecker.isOverridden(currentAppVersion)
        val isVersionMismatch = VersionChecker.isVersionMismatch(currentAppVersion)
        if (!isOverridden) {
            loadMyDetails()
        } else {
            versionCheckLiveData.value = isVersionMismatch
        }

    }
}
