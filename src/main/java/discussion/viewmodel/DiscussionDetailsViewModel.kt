/*
 * Backs a discussion details screen. It loads one discussion by id along with its flag reasons,
 * then lets the user flag, unflag, like and unlike it, and publishes each outcome on its own
 * LiveData stream. loadArguments must be called first, because it sets discussionId and starts
 * both fetches; the toggles do nothing until fetchDiscussion has cached a discussion. That cached
 * Discussion is shared state: flag and like calls change its fields in place after a successful
 * use case, so later toggles read the updated values. Every use case failure becomes an error
 * state whose message falls back to an empty string.
 */
package discussion.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state2.Resource
import app.state3.UiState
import app.ui.SingleLiveEvent
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.discussions.interactor.GetDiscussionById
import com.evrinex.core.discussions.model.Discussion
import com.evrinex.core.flag.interactor.FlagDiscussion
import com.evrinex.core.flag.interactor.GetFlagReasons
import com.evrinex.core.flag.interactor.UnFlagDiscussion
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.core.like.LikeDiscussion
import com.evrinex.core.like.UnlikeDiscussion
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import discussion.ui.DiscussionDetailsUIState
import discussion.ui.FlagReasonsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscussionDetailsViewModel(
    private val permissionsManager: PermissionsManager,
    private val getDiscussionById: GetDiscussionById,
    private val getFlagReasonsUseCase: GetFlagReasons,
    private val flagDiscussionUseCase: FlagDiscussion,
    private val unFlagDiscussionUseCase: UnFlagDiscussion,
    private val likeDiscussionUseCase: LikeDiscussion,
    private val unlikeDiscussionUseCase: UnlikeDiscussion
) : ScopedViewModel() {

    private val discussionData = MutableLiveData<Resource<Discussion>>()
    val discussionLiveData: LiveData<Resource<Discussion>> = discussionData

    private val flagReasonsData = MutableLiveData<Resource<List<FlagReason>>>()
    val flagReasonsLiveData: LiveData<Resource<List<FlagReason>>> = flagReasonsData

    /**
     * Carries the request to open the flag reasons dialog, and only toggleFlag sets it.
     */
    private val actionData = SingleLiveEvent<FlagReasonsState>()
    val actionLiveData: LiveData<FlagReasonsState> = actionData

    private val flaggedData = MutableLiveData<Resource<Boolean>>()
    val flaggedLiveData: LiveData<Resource<Boolean>> = flaggedData

    private val likeStateData = MutableLiveData<UiState>()
    val likeStateLiveData: LiveData<UiState> = likeStateData

    /**
     * Built once at construction from permissionsManager and never updated afterwards; the
     * comments flag is read by passing false.
     */
    private val optionsData = MutableLiveData(
        DiscussionDetailsUIState(
            permissionsManager.isLikePostEnable(),
            permissionsManager.isLikePostReadOnly(),
            permissionsManager.isFlagEnable(),
            permissionsManager.isCommentsEnabled(false)
        )
    )
    val optionsLiveData: LiveData<DiscussionDetailsUIState> = optionsData

    /**
     * Stays 0 until loadArguments runs, and is also 0 when the bundle is null or lacks the key,
     * since Bundle.getInt defaults to 0.
     */
    private var discussionId: Int = 0
    private var discussion: Discussion? = null
    /**
     * Stays empty until fetchFlagReasons succeeds, so a dialog opened earlier, or opened while
     * flagging is disabled, receives an empty list.
     */
    private var flagReasons: List<FlagReason> = emptyList()
    /**
     * Holds the running like or unlike coroutine so toggleLike can refuse overlapping requests.
     */
    private var likeJob: Job? = null

    fun loadArguments(bundle: Bundle?) {
        this.discussionId = bundle?.getInt("discussion_id_extra") ?: 0
        fetchDiscussion()
        fetchFlagReasons()
    }

    /**
     * An already flagged discussion is unflagged directly, with no dialog; otherwise the dialog is
     * shown and the chosen reason comes back later through flagDiscussion.
     */
    fun toggleFlag() {
        discussion?.let { discussion ->
            if (discussion.isFlagged) launchUnFlag()
            else actionData.value = FlagReasonsState.ShowReasonsDialog(reasons = flagReasons)
        }
    }

    fun toggleLike() {
        // Ignores taps while a like request is still running, so the count cannot move twice
        // before the first result arrives.
        if (likeJob?.isActive == true) return
        discussion?.let {
            likeJob = if (it.isLiked) launchUnlike(it)
            else launchLike(it)
        }
    }

    /**
     * Sends discussionId as it stands, which is 0 if loadArguments was never called.
     */
    fun flagDiscussion(flagBody: FlagBody) {
        launchFlag(flagBody)
    }

    private fun fetchFlagReasons() = viewModelScope.launch {
        // Skips the request entirely when flagging is disabled, leaving flagReasonsLiveData
        // without any value.
        if (permissionsManager.isFlagEnable().not()) return@launch

        flagReasonsData.value = Resource.Loading
        flagReasonsData.value = when (val result = getFlagReasonsUseCase.invoke()) {
            is ExecutionResult.Success -> {
                // Cached so that toggleFlag can hand the reasons to the dialog.
                this@DiscussionDetailsViewModel.flagReasons = result.data
                Resource.Completed(flagReasons)
            }
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
        }
    }

    private fun fetchDiscussion() = viewModelScope.launch {
        discussionData.value = Resource.Loading
        discussionData.value = when (val result = getDiscussionById.execute(discussionId)) {
            is ExecutionResult.Success -> {
                this@DiscussionDetailsViewModel.discussion = result.data
                // Seeds the flag and like streams from the loaded discussion, so they show the
                // loaded values before any toggle happens.
                flaggedData.value = Resource.Completed(result.data.isFlagged)
                likeStateData.value = UiState.Completed(result.data.isLiked, result.data.likesCount)
                Resource.Completed(result.data)
            }
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
        }
    }

    /**
     * Works with getDiscussion, because the cached discussion may be null if loading failed; in
     * that case only flaggedData changes.
     */
    private fun launchFlag(flagBody: FlagBody) = viewModelScope.launch {
        flaggedData.value = Resource.Loading
        flaggedData.value = when (val result = flagDiscussionUseCase(discussionId, flagBody)) {
            is ExecutionResult.Success -> {
                getDiscussion()?.let {
                    // Changes the cached object in place, for example flagsCount 3 becomes 4, so
                    // the next toggleFlag takes the unflag path.
                    it.isFlagged = true
                    it.flagsCount++
                }
                Resource.Completed(true)
            }
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
        }
    }

    private fun launchUnFlag() = viewModelScope.launch {
        flaggedData.value = Resource.Loading
        flaggedData.value = when (val result = unFlagDiscussionUseCase(discussionId)) {
            is ExecutionResult.Success -> {
                getDiscussion()?.let {
                    it.isFlagged = false
                    // Mirrors launchFlag, so a flagsCount of 4 becomes 3 and the next toggle opens
                    // the dialog again.
                    it.flagsCount--
                }
                Resource.Completed(false)
            }
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
        }
    }

    /**
     * Example: a liked discussion with 10 likes first emits Completed(false, 9), then Loading; on
     * success it emits Completed(false, 9) again, and on an error it emits Error carrying true and
     * 10.
     */
    private fun launchUnlike(discussion: Discussion) = viewModelScope.launch {
        // Show the expected state right away; the result below restores the real one on failure
        likeStateData.value =
            UiState.Completed(isLiked = false, likesCount = discussion.likesCount.dec())
        likeStateData.value = UiState.Loading
        likeStateData.value = when (val result = unlikeDiscussionUseCase(discussion.id)) {
            is ExecutionResult.Success -> {
                // The discussion is changed only on success, so both error branches report its
                // unchanged values.
                discussion.isLiked = false
                discussion.likesCount = discussion.likesCount.dec()
                UiState.Completed(discussion.isLiked, discussion.likesCount)
            }
            is ExecutionResult.ApiError -> UiState.Error(
                result.modifiedResponse.orEmpty(),
                discussion.isLiked,
                discussion.likesCount
            )
            is ExecutionResult.NetworkError -> UiState.Error(
                result.errorMessage.orEmpty(),
                discussion.isLiked,
                discussion.likesCount
            )
        }
    }

    /**
     * Example: an unliked discussion with 10 likes emits Completed(true, 11), then Loading;
     * success stores true and 11, while an error reports false and 10.
     */
    private fun launchLike(discussion: Discussion) = viewModelScope.launch {
        // Show the expected state right away; the result below restores the real one on failure
        likeStateData.value =
            UiState.Completed(isLiked = true, likesCount = discussion.likesCount.inc())
        likeStateData.value = UiState.Loading
        likeStateData.value = when (val result = likeDiscussionUseCase(discussion.id)) {
            is ExecutionResult.Success -> {
                discussion.isLiked = true
                discussion.likesCount = discussion.likesCount.inc()
                UiState.Completed(discussion.isLiked, discussion.likesCount)
            }
            is ExecutionResult.ApiError -> UiState.Error(
                result.modifiedResponse.orEmpty(),
                discussion.isLiked,
                discussion.likesCount
            )
            is ExecutionResult.NetworkError -> UiState.Error(
                result.errorMessage.orEmpty(),
                discussion.isLiked,
                discussion.likesCount
            )
        }
    }

    /**
     * The flag paths read the cached discussion through this accessor.
     */
    fun getDiscussion(): Discussion? = discussion
}
