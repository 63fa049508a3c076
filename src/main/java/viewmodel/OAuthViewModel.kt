/*
 * Every sign-in entry point launches in viewModelScope and feeds its result to handle, so all of
 * them share one outcome path. On success, the token goes onto the header interceptor and the
 * locale is set before any check. A user who has not agreed to the rules gets acceptRulesRequired.
 * For anyone else, the navigation items are fetched, and only their success emits loginSuccess. A
 * failure, whether of sign-in or of the navigation fetch, ends in errorMessage.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.SingleLiveEvent
import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignIn
import com.evrinex.core.auth.bbodyAuth.model.BbodyAuth
import com.evrinex.core.auth.defaultAuth.interactor.DefaultSignIn
import com.evrinex.core.auth.defaultAuth.model.Auth
import com.evrinex.core.auth.ssoAuth.interactor.SSOLinkSignIn
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.translate.manager.TranslationsManager
import kotlinx.coroutines.launch
import org.koin.dsl.module

/**
 * Signs in with what the web sign-in page hands back (refresh token, code or SSO token), then
 * routes to home, or to the rules when the user has not accepted them yet.
 */
class OAuthViewModel(
    private val defaultSignIn: DefaultSignIn,
    private val bbodySignIn: BBodySignIn,
    private val ssoLinkSignIn: SSOLinkSignIn,
    private val getNavigationItems: GetNavigationItems,
    private val translationManager: TranslationsManager,
    private val authHeaderInterceptor: AuthHeaderInterceptor
) : ViewModel() {

    private val loginSuccess = SingleLiveEvent<Unit>()
    private val acceptRulesRequired = SingleLiveEvent<Unit>()
    /**
     * A plain MutableLiveData, so its last message is delivered again to any observer that
     * subscribes later.
     */
    val errorMessage = MutableLiveData<String>()

    fun loginSuccess(): LiveData<Unit> = loginSuccess

    fun acceptRulesRequired(): LiveData<Unit> = acceptRulesRequired

    fun loginWithAuth(auth: Auth) = viewModelScope.launch { handle(defaultSignIn.execute(auth)) }

    fun loginWithCode(code: String) = viewModelScope.launch { handle(bbodySignIn.execute(BbodyAuth(code))) }

    /**
     * loginWithSsoLink and loginWithSsoToken call the same use case; the token form passes null
     * for the extra query parameters.
     */
    fun loginWithSsoLink(ssoLink: String, additionalQueryParameters: String?) =
        viewModelScope.launch { handle(ssoLinkSignIn(ssoLink, additionalQueryParameters)) }

    fun loginWithSsoToken(token: String) = viewModelScope.launch { handle(ssoLinkSignIn(token, null)) }

    private suspend fun handle(result: ExecutionResult<User>) {
        when (result) {
            is ExecutionResult.Success -> {
                val user = result.data
                // Stored on the interceptor before the navigation fetch below runs.
                authHeaderInterceptor.accessToken = user.accessToken
                // A missing language code sets the locale to an empty string.
                translationManager.locale = user.languageCode.orEmpty()
                // A user who has not agreed to the rules stops here, with no navigation fetch and
                // no loginSuccess.
                if (!user.isRulesAgreed) {
                    acceptRulesRequired.value = Unit
                    return
                }
                // Login completes only if the navigation items load. If they fail, the error
                // message is shown, but the token set above stays on the interceptor.
                when (val navigation = getNavigationItems.invoke(forceCall = true)) {
                    is ExecutionResult.Success -> loginSuccess.value = Unit
                    is ExecutionResult.NetworkError -> errorMessage.value = navigation.errorMessage
                    is ExecutionResult.ApiError -> errorMessage.value = navigation.modifiedResponse
                }
            }
            is ExecutionResult.NetworkError -> errorMessage.value = result.errorMessage
            is ExecutionResult.ApiError -> errorMessage.value = result.modifiedResponse
        }
    }
}

/** Koin definitions of the web sign-in screen. */
val oauthModule = module {
    // factory builds a new view model on each request; the six get() calls resolve the constructor
    // parameters by type, in order.
    factory { OAuthViewModel(get(), get(), get(), get(), get(), get()) }
}
