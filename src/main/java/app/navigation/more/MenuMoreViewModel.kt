/*
 * Backs the overflow menu screen. On creation it loads the navigation items, maps them to overflow
 * entries and publishes the outcome in menuState as a NavigationState. It also drives logout:
 * cookies and the local database are cleared, then a token-deletion or session-drop step runs. The
 * session-drop step can refresh the access token through the injected sign-in view model and
 * restart logout.
 */
package app.navigation.more

import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.auth.bbodyAuth.interactor.BBodySignOut
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.firebase.intercator.DeleteFirebaseTokenUseCase
import com.evrinex.core.navigation.interactor.GetNavigationItems
import com.evrinex.core.user.refactor.model.User
import com.evrinex.data.common.cache.DBCleaner
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.auth.signin.SignInViewModel
import app.navigation.NavigationMenuBuilder
import navigation.NavigationState
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import kotlinx.coroutines.launch

class MenuMoreViewModel(
    private val getNavigationItems: GetNavigationItems,
    private val navigationMapper: NavigationMenuBuilder,
    private val deleteFirebaseTokenUseCase: DeleteFirebaseTokenUseCase,
    private val dropSession: BBodySignOut,
    private val dbCleaner: DBCleaner,
    userManager: UserDataManager,
    private val signInViewModel: SignInViewModel,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
) : ScopedViewModel() {

    private val menuState = MutableLiveData<NavigationState>()
    /**
     * Read from the user manager on first access only, so later changes to its current user are
     * not seen here.
     */
    private val currentUser: User? by lazy {
        userManager.currentUser
    }

    /**
     * The new token is stored in the interceptor before logout runs again, so the retried request
     * carries it instead of the rejected one.
     */
    private val onAccessToken: (String) -> Unit = {
        authHeaderInterceptor.accessToken = it
        logout()
    }

    fun getMenuState(): MutableLiveData<NavigationState> = menuState

    init {
        getItems()
    }

    @JvmName("currentUser")
    private fun getCurrentUser() = currentUser

    /**
     * Success becomes MenuItemsReceived with the mapped overflow entries, and both error kinds
     * become Error with their message. viewModelScope runs on the main thread, so setValue is
     * allowed.
     */
    fun getItems() = viewModelScope.launch {
        menuState.setValue(
            when (val result = getNavigationItems.invoke(false)) {
                is ExecutionResult.Success -> {
                    val items = navigationMapper.buildOverflowMenuItems(result.data)

                    NavigationState.MenuItemsReceived(items)
                }
                is ExecutionResult.ApiError -> {
                    NavigationState.Error(result.modifiedResponse)
                }
                is ExecutionResult.NetworkError -> {
                    NavigationState.Error(result.errorMessage)
                }
            }
        )
    }

    fun logout() {
        // Cookie removal is asynchronous, and the database is cleared without waiting for its
        // callback.
        CookieManager.getInstance().removeAllCookies { onCookiesRemoved(it) }
        dbCleaner.clearOnLogout()
        // flavor check: only the sign-out flavor drops the session first
        if ("client_ca" == "client_b") {
            dropAkamaiSession()
        } else {
            deleteFirebaseToken()
        }
    }

    private fun onCookiesRemoved(b: Boolean) {}

    /**
     * Publishes Idle on success or Error with the message, which lets observers react to the end
     * of logout.
     */
    private fun deleteFirebaseToken() = viewModelScope.launch {
        menuState.setValue(
            when (val result = deleteFirebaseTokenUseCase()) {
                is ExecutionResult.Success -> {
                    NavigationState.Idle
                }
                is ExecutionResult.ApiError -> {
                    NavigationState.Error(result.modifiedResponse)
                }
                is ExecutionResult.NetworkError -> {
                    NavigationState.Error(result.errorMessage)
                }
            }
        )
    }

    /**
     * On success it goes on to token deletion. On a 401 it refreshes the token, and onAccessToken
     * restarts the whole logout. A user without a refresh token ends the coroutine with no state
     * published, as do other API errors and network errors.
     */
    private fun dropAkamaiSession() = viewModelScope.launch {
        when (val result = dropSession()) {
            is ExecutionResult.Success -> {
                deleteFirebaseToken()
            }
            is ExecutionResult.ApiError -> {
                when (result.code) {
                    HTTP_UNAUTHORIZED -> {
                        // refresh the access token, then log out again
                        val currentUser = getCurrentUser()
                        val refreshToken = currentUser?.refreshToken ?: return@launch
                        signInViewModel.refreshAccessToken(refreshToken, onAccessToken)
                    }
                }

                // other API errors are ignored
            }
            is ExecutionResult.NetworkError -> {
                // network errors are ignored
            }
        }
    }
}
