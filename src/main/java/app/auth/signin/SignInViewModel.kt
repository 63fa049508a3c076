/*
 * Drives sign-in for several providers and routes the signed-in user to the next screen. Each
 * public sign-in method launches a coroutine, runs its provider's use case and hands the result to
 * handleSignInResult. That method registers the device and passes the user to applyUser. applyUser
 * stores the access token in the header interceptor, sets the translation locale, and emits the
 * token on one of the single-event streams, chosen by account state, loading navigation first when
 * needed. processUnauthorized and refreshAccessToken reuse the default sign-in with a
 * refresh-token grant.
 */
package app.auth.signin

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.ui.SingleLiveEvent

import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignIn
import com.evrinex.core.auth.bbodyAuth.model.BbodyAuth
import com.evrinex.core.auth.defaultAuth.interactor.DefaultSignIn
import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.core.auth.ssoAuth.interactor.SSOLinkSignIn
import com.evrinex.core.auth.yanbalAuth.interactor.YanbalSignIn
import com.evrinex.core.auth.yanbalAuth.model.YanbalAuth
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.device.refactor.interactor.RegisterDevice
import com.evrinex.core.device.refactor.model.DeviceData
import com.evrinex.core.firebase.intercator.GetDeviceToken
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.user.refactor.model.User
import com.evrinex.core.user.usecase.GetMyDetailsUseCase
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel

import kotlinx.coroutines.launch

@SuppressLint("NullSafeMutableLiveData")
class SignInViewModel(private val defaultSignIn: DefaultSignIn,
                      private val yanbalSignIn: YanbalSignIn,
                      private val bbodySignIn: BBodySignIn,
                      private val ssoLinkSignIn: SSOLinkSignIn,
                      private val translationManager: TranslationsManager,
                      private val userManager: UserDataManager,
                      private val getMyDetails: GetMyDetailsUseCase,
                      private val authHeaderInterceptor: AuthHeaderInterceptor,
                      private val getDeviceToken: GetDeviceToken,
                      private val registerDevice: RegisterDevice,
                      private val getNavigationItems: GetNavigationItems) : ScopedViewModel() {

    /**
     * Once true, a fully set-up user goes straight to homeToken; setNavigationLoaded lets callers
     * preset it so the navigation fetch is skipped.
     */
    private var navigationLoaded = false

    /**
     * Each of these streams carries the access token of the user being sent to that screen;
     * errorMessage carries failure text from sign-in or navigation loading.
     */
    val homeToken = SingleLiveEvent<String>()
    val emailVerifyToken = SingleLiveEvent<String>()
    val rulesToken = SingleLiveEvent<String>()
    val ssoToken = SingleLiveEvent<String>()
    val errorMessage = MutableLiveData<String>()

    //flag to control process login once or not
    private var unauthorizedPending = true

    /**
     * Device registration is launched in its own coroutine, so it runs alongside applyUser rather
     * than finishing before it.
     */
    private fun handleSignInResult(result: ExecutionResult<User>) {
        when (result) {
            is ExecutionResult.Success -> {
                registerDevice()
                applyUser(result.data)
            }
            is ExecutionResult.NetworkError -> errorMessage.value = result.errorMessage
            is ExecutionResult.ApiError -> errorMessage.value = result.modifiedResponse
        }
    }


    private fun registerDevice() = viewModelScope.launch {
        val deviceToken = getDeviceToken.execute()
        registerDevice.execute(DeviceData("3.6.0", deviceToken))
    }

    /**
     * On success the flag is set before applyUser is called again, so the second pass emits
     * homeToken instead of fetching again; on failure only errorMessage is set and no screen event
     * is sent.
     */
    private fun fetchNavigation(user: User) = viewModelScope.launch {
        when (val result = getNavigationItems.invoke(forceCall = true)) {
            is ExecutionResult.Success -> {
                setNavigationLoaded(true)
                applyUser(user)
            }
            is ExecutionResult.NetworkError -> errorMessage.value = result.errorMessage
            is ExecutionResult.ApiError -> errorMessage.value = result.modifiedResponse
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    private fun applyUser(user: User) {
        // Re-arms processUnauthorized so a later unauthorized response can trigger one more silent
        // refresh.
        unauthorizedPending = true
        authHeaderInterceptor.accessToken = user.accessToken
        // A null language code becomes an empty locale string.
        translationManager.locale = user.languageCode.orEmpty()

        // Example: activated and verified with rules not agreed goes to rulesToken; not activated,
        // or activated but not verified, goes to emailVerifyToken.
        if (user.isActivated && user.isEmailVerified && user.isRulesAgreed) {
            if (navigationLoaded) homeToken.value = user.accessToken
            else fetchNavigation(user)
        } else if (user.isActivated && user.isEmailVerified) {
            if (user.isActivated && user.isEmailVerified && !user.isRulesAgreed) {
                rulesToken.value = user.accessToken
            }
        } else {
            emailVerifyToken.value = user.accessToken
        }
    }

    /**
     * Only the callback receives the new token; the interceptor and the screen streams are left
     * untouched, and failures or a null access token are ignored without any message.
     */
    fun refreshAccessToken(refreshToken: String, onUserUpdated: (authToken: String) -> Unit) = viewModelScope.launch {
        when (val result = defaultSignIn.execute(Auth(refreshToken = refreshToken, grantType = "refresh_token"))) {
            is ExecutionResult.Success -> onUserUpdated.invoke(result.data.accessToken ?: return@launch)
            else -> {}
        }
    }

    /**
     * Runs at most once until applyUser re-arms the flag; the flag is cleared even when no cached
     * user exists, so nothing retries until a sign-in succeeds.
     */
    fun processUnauthorized() {
        if (!unauthorizedPending) return
        unauthorizedPending = false
        if (!userManager.isCached()) return
        viewModelScope.launch {
            val result = getMyDetails.execute()
            when (result) {
                is ExecutionResult.Success -> {
                    val refreshToken = result.data?.refreshToken ?: return@launch
                    // Goes through the public defaultSignIn, so a successful refresh also
                    // registers the device and re-routes the user through applyUser.
                    defaultSignIn(Auth(refreshToken = refreshToken, grantType = "refresh_token"))
                }
                else -> {}
            }
        }
    }

    fun setNavigationLoaded(isLoaded: Boolean) {
        navigationLoaded = isLoaded
    }

    fun ssoSignIn(ssoLink: String, refCode: String?) = viewModelScope.launch {
        val result = ssoLinkSignIn.invoke(ssoLink, refCode)
        handleSignInResult(result)
    }

    fun yanbalSignIn(token: String) = viewModelScope.launch {
        val result = yanbalSignIn.execute(YanbalAuth(token = token))
        handleSignInResult(result)
    }

    fun bbodySignIn(code: String) = viewModelScope.launch {
        val result = bbodySignIn.execute(BbodyAuth(token = code))
        handleSignInResult(result)
    }

    fun clearAccessToken() {
        // Undoes what applyUser stores; the next successful sign-in sets it again.
        authHeaderInterceptor.accessToken = null
    }

    fun defaultSignIn(auth: Auth) =
        viewModelScope.launch {
            val result = defaultSignIn.execute(auth)
            handleSignInResult(result)
        }
}
