/*
 * Drives a profile screen: it loads the viewed or own profile, that user's communities, feed,
 * badge widget and custom attributes, and it also starts conversations and uploads avatars. Each
 * loader launches a coroutine in viewModelScope, calls one interactor, and maps the
 * ExecutionResult to a ProfileAction written into the single `state` LiveData. API errors use the
 * modified response, network errors use the error message, and both fall back to a fixed text. The
 * methods share `profile` and `viewedProfileId`: selectProfile sets the id first, and later feed,
 * community and badge calls read it. Several success branches chain further loads, so one call can
 * emit several actions in turn.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.profile.events.ProfileAction
import com.evrinex.core.chat.interactor.GetOrCreateConversation
import com.evrinex.core.chat.model.ConversationBody
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.community.interactor.CommunityInteractors
import com.evrinex.core.feed.interactor.FeedInteractors
import com.evrinex.core.profile.interactor.ProfileInteractors
import com.evrinex.core.profile.refactor.Profile
import com.evrinex.core.user.refactor.interactor.GetCustomAttributes
import com.evrinex.core.user.refactor.model.CustomAttribute
import com.evrinex.core.widget.interactor.GetUsersBadgeWidget
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import com.evrinex.evrinex.core.profile.model.AvatarArgs
import kotlinx.coroutines.launch
import java.io.File

/**
 * Depends on injected managers for identity, permissions and locale, and on interactors for every
 * remote call.
 */
class ProfileViewModel(
    private val userManager: UserDataManager,
    private val permissionsManager: PermissionsManager,
    private val translationManager: TranslationsManager,
    private val profileManager: CurrentProfileManager,
    private val profileInteractors: ProfileInteractors,
    private val feedInteractors: FeedInteractors,
    private val communityInteractors: CommunityInteractors,
    private val getCustomAttributes: GetCustomAttributes,
    private val getOrCreateConversation: GetOrCreateConversation,
    private val getUsersBadgeWidget: GetUsersBadgeWidget
) : ScopedViewModel() {
    /**
     * One channel for every result and error, so whichever coroutine finishes last decides what an
     * observer reads from `value`.
     */
    private val state = MutableLiveData<ProfileAction>()

    /**
     * Cached profile, written by the profile loaders or setProfile and read by loadBadgeWidget's
     * default id and by loadCustomAttributes; null until a load succeeds.
     */
    private var profile: Profile? = null
    fun getProfile() = profile
    fun getState() = state
    /**
     * Starts at 0 and is read by the feed, community and badge calls, so it must be set before
     * they run.
     */
    private var viewedProfileId: Int = 0
    fun getViewedProfileId() = viewedProfileId
    /**
     * Only written through setCurrentProfileId, which selectProfile calls with the id from
     * profileManager.
     */
    private var currentProfileId: Int = 0
    fun getCurrentProfileId() = currentProfileId

    // A missing id falls back to 0 and loads the own profile
    private fun applyProfileId(profileId: Int?) {
        // The 0 is only temporary, because loadMyProfile replaces it with the returned profile id
        // on success.
        viewedProfileId = profileId ?: 0
        if (profileId == null) {
            loadMyProfile(translationManager.getLocale())
            return
        }
        val currentUser = userManager.currentUser
        // With current user 7, id 7 loads the own profile and id 12 loads the other user's data; a
        // null current user never matches, so any non-null id goes to loadDefaultData.
        if (currentUser?.id == profileId) {
            loadMyProfile(translationManager.getLocale())
        } else {
            loadDefaultData()
        }
    }

    /**
     * Own feed wins when the viewed id is the user's own and permitted, otherwise another user's
     * feed if permitted; both start at page 1.
     */
    fun loadFeed() {
        when {
            isOwnFeedVisible() -> loadOwnFeed(1)
            isGeneralFeedVisible() -> loadUsersFeed(1)
            else -> emptyFeedWithoutPermissions()
        }
    }

    private fun isGeneralFeedVisible(): Boolean {
        val currentUser = userManager.currentUser
        // A null current user counts as a different user, so the result then rests on the
        // permission alone.
        return currentUser?.id != viewedProfileId && permissionsManager.isGeneralFeedEnabled()
    }

    private fun isOwnFeedVisible(): Boolean {
        val currentUser = userManager.currentUser
        return currentUser?.id == viewedProfileId && permissionsManager.isOwnFeedEnabled()
    }

    /**
     * True for the user's own profile, or for another user's profile with the widget permission;
     * identity here comes from profileManager, not userManager.
     */
    private fun canViewBadges(): Boolean {
        return profileManager.getCurrentUser()?.id == viewedProfileId ||
                profileManager.getCurrentUser()?.id != viewedProfileId &&
                permissionsManager.canReadAnotherUserWidget()
    }

    private fun loadDefaultData() {
        loadCommunities()

        // loadCommunities was launched just before this request, so the two results can reach
        // `state` in either order.
        viewModelScope.launch {
            state.value =
                when (val result = profileInteractors.getProfileById(viewedProfileId)) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> Unit.also { profile = result.data }.let {
                        ProfileAction.ProfileDataReceived(result.data)
                    }
                }
        }
    }

    /**
     * Emits an empty list so the screen still gets a feed result when neither feed permission
     * applies.
     */
    private fun emptyFeedWithoutPermissions() = viewModelScope.launch {
        state.value = ProfileAction.UserFeed(arrayListOf())
    }

    /**
     * The default id is taken from the cached profile at call time, 0 if none is cached; without
     * badge access the widget is skipped and only the feed is loaded.
     */
    fun loadBadgeWidget(id: Int = profile?.id ?: 0) = viewModelScope.launch {
        if (!canViewBadges()) {
            loadFeed()
            return@launch
        }

        state.value =
            when (val result = getUsersBadgeWidget.execute(id)) {
                is ExecutionResult.ApiError -> {
                    ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                }
                is ExecutionResult.NetworkError -> {
                    ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                }
                is ExecutionResult.Success -> {
                    // The feed is requested only after the widget succeeds; on a widget error no
                    // feed load starts.
                    loadFeed()
                    ProfileAction.WidgetsReceived(result.data)
                }
            }
    }

    fun loadCommunities() {
        viewModelScope.launch {
            state.value =
                when (val result = communityInteractors.getUsersCommunities.execute(viewedProfileId, 1)) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> ProfileAction.UsersCommunities(result.data)
                }
        }
    }

    /**
     * The page number is passed straight to the interactor for paging the other user's feed.
     */
    fun loadUsersFeed(page: Int) {
        viewModelScope.launch {
            state.value =
                when (val result = feedInteractors.getUsersFeed.execute(viewedProfileId, page)) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> ProfileAction.UserFeed(result.data)
                }
        }
    }

    fun showAvatarEditor(args: AvatarArgs) {
        // Nothing is emitted when the user holds neither permission.
        if (permissionsManager.canManageProfile() || permissionsManager.canUpdateAvatar()) {
            state.value = ProfileAction.ProfileToAvatarDestination(args)
        }
    }

    fun setCurrentProfileId(id: Int) {
        currentProfileId = id
    }

    fun setProfile(res: Profile?) {
        profile = res
    }

    fun setViewedProfileId(id: Int) {
        viewedProfileId = id
    }

    /**
     * Entry point for showing a profile: the argument is the id to view, and the separate current
     * id comes from profileManager.
     */
    fun selectProfile(currentProfileId: Int?) {
        applyProfileId(currentProfileId)
        profileManager.getCurrentUser()?.let {
            setCurrentProfileId(it.id)
        }
    }

    fun startConversation(participants: List<String>) {
        viewModelScope.launch {
            // The participant strings are wrapped unchanged into the request body.
            val body = ConversationBody(participants)
            state.value =
                when (val result = getOrCreateConversation.execute(body)) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> ProfileAction.GetOrCreateConversation2(result.data)
                }
        }
    }

    /**
     * On success it emits UpdateAvatar2 and then reloads the own profile, which later emits
     * GetMyProfile2.
     */
    fun updateAvatar(fileName: String, avatar: File, mimeType: String) = viewModelScope.launch {
        state.value =
            when (val result = profileInteractors.updateAvatar.execute(fileName, avatar, mimeType)) {
                is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                    result.modifiedResponse ?: "Oops, something went wrong"
                )
                is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                    result.errorMessage ?: "Oops, something went wrong"
                )
                is ExecutionResult.Success -> {
                    // Uses the default locale argument, read from the translation manager at call
                    // time.
                    loadMyProfile()
                    ProfileAction.UpdateAvatar2(result.data)
                }
            }
    }

    fun loadCustomAttributes() {
        viewModelScope.launch {
            state.value =
                when (val result = getCustomAttributes.execute()) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> {
                        // Keeps only definitions that have a value in the cached profile, copies
                        // that value in, and follows the profile's order; profile color=red with
                        // definitions color and size gives [color=red]; a null profile gives an
                        // empty list.
                        val customAttributeValuesUpdated = ArrayList<CustomAttribute>()
                        getProfile()?.userDataAttributes?.forEach { customAttributeValue ->
                            result.data.forEach { customAttribute ->
                                if (customAttribute.name == customAttributeValue.name) {
                                    // Mutates the fetched definition objects in place; a name
                                    // repeated in the profile adds the same definition twice,
                                    // holding the last value.
                                    customAttribute.value = customAttributeValue.value
                                    customAttributeValuesUpdated.add(customAttribute)
                                }
                            }
                        }
                        ProfileAction.CustomAttributes(customAttributeValuesUpdated)
                    }
                }
        }
    }

    /**
     * The default locale is read fresh on every call.
     */
    fun loadMyProfile(locale: String = translationManager.getLocale()) =
        viewModelScope.launch {
            state.value =
                when (val result = profileInteractors.getMyProfile(locale)) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> {
                        // Must come before loadCommunities, which reads viewedProfileId to choose
                        // whose communities to fetch.
                        setViewedProfileId(result.data.id)
                        // Takes the locale from the profile's language code, or an empty string
                        // when it has none.
                        translationManager.locale = result.data.langCode.orEmpty()
                        loadCommunities()
                        setProfile(result.data)
                        ProfileAction.GetMyProfile2(result.data)
                    }
                }
        }

    /**
     * Unlike loadMyProfile, it leaves viewedProfileId and communities untouched and emits
     * ProfileDataReceived.
     */
    fun loadMyProfileNoCache(locale: String) = viewModelScope.launch {
        state.value =
            when (val result = profileInteractors.getMyProfileNoCache(locale)) {
                is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                    result.modifiedResponse ?: "Oops, something went wrong"
                )
                is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                    result.errorMessage ?: "Oops, something went wrong"
                )
                is ExecutionResult.Success -> {
                    setProfile(result.data)
                    translationManager.locale = result.data.langCode.orEmpty()
                    ProfileAction.ProfileDataReceived(result.data)
                }
            }
    }

    /**
     * Page defaults to 1 so loadFeed can start at the first page of the own feed.
     */
    fun loadOwnFeed(page: Int = 1) {
        viewModelScope.launch {
            state.value =
                when (val result = feedInteractors.getOwnFeed.execute(page)) {
                    is ExecutionResult.ApiError -> ProfileAction.ProfileError(
                        result.modifiedResponse ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.NetworkError -> ProfileAction.ProfileError(
                        result.errorMessage ?: "Oops, something went wrong"
                    )
                    is ExecutionResult.Success -> ProfileAction.OwnFeed(result.data)
                }
        }
    }
}
