/*
 * Keeps a paged list of comments and their replies for either a task or a discussion, and hands it
 * to the screen through LiveData. loadArguments has to run first: it reads the ids from the
 * Bundle, creates the header state, and starts the flag-reason fetch and the first page fetch.
 * Paging, replies, likes, flags, deletes and sends all run in viewModelScope through the use cases
 * or interactors. They change the shared comments list in place and then emit it again as
 * Resource.Completed. After changes to the list's structure, the header's offsetParentPosition is
 * recomputed from it, and one-shot actions such as the report dialog and scrolling go out through
 * SingleLiveEvent.
 */
package app.commentpreview

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evrinex.core.comment.interactor.CommentInteractors
import com.evrinex.core.comment.model.Comment
import com.evrinex.core.comment.model.CommentRequestBody
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.flag.interactor.FlagComment
import com.evrinex.core.flag.interactor.GetFlagReasons
import com.evrinex.core.flag.interactor.UnFlagComment
import com.evrinex.core.flag.model.FlagBody
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.core.like.LikeComment
import com.evrinex.core.like.UnlikeComment
import com.evrinex.data.profile.refactor.CurrentProfileManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import app.preview.CommentItem
import app.preview.PreviewState
import app.preview.ShareItemPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.state2.Resource
import app.ui.DateTimeFormatter
import app.ui.SingleLiveEvent
import java.util.UUID

/**
 * Every screen action ends by writing commentsState, commentActions, commentState or headerState;
 * the view never receives the mutable fields directly.
 */
class CommentsViewModel(
    private val likeCommentUseCase: LikeComment,
    private val unlikeCommentUseCase: UnlikeComment,
    private val flagCommentUseCase: FlagComment,
    private val unFlagCommentUseCase: UnFlagComment,
    private val permissionsManager: PermissionsManager,
    private val getFlagReasonsUseCase: GetFlagReasons,
    private val profileManager: CurrentProfileManager,
    private val interactors: CommentInteractors,
) : ScopedViewModel() {

    /**
     * Each success emits Resource.Completed wrapping the same comments list; any failure emits
     * Resource.Error in its place.
     */
    private val commentsState: MutableLiveData<Resource<List<CommentItem>>> = MutableLiveData()
    private val commentActions: SingleLiveEvent<ShareItemPresenter> = SingleLiveEvent()
    private val headerState: SingleLiveEvent<PreviewState> = SingleLiveEvent()
    private val commentState: MutableLiveData<Resource<Comment?>> = MutableLiveData()

    /**
     * Pages are numbered from 1, and a result for page 1 replaces the whole list instead of adding
     * to it.
     */
    private var page: Int = 1
    /**
     * Becomes true when a page comes back empty, which stops loadNextPage.
     */
    private var endReached: Boolean = false
    /**
     * Raised by each fetchComments so that only the newest fetch may apply its result.
     */
    private var fetchGeneration: Int = 0
    private var isLoadingComments: Boolean = false
    /**
     * -1 means no id was passed in the Bundle.
     */
    private var taskId: Int = -1
    private var discussionId: Int = -1
    private val comments: ArrayList<CommentItem> = arrayListOf()
    private var parentHydraId: String? = null
    private var flagReasons: List<FlagReason> = emptyList()
    /**
     * Keyed by comment id; it holds the latest like or unlike job so that repeated taps wait for
     * it to finish.
     */
    private val likeJobs = mutableMapOf<Int, Job>()

    /**
     * Any taskId other than -1 sends every fetch and send to the task endpoints, even when a
     * discussionId is also set.
     */
    private val isTaskMode: Boolean get() = taskId != -1

    /**
     * Runs only when flagging is enabled; on failure flagReasons stays empty, so the report dialog
     * gets an empty list.
     */
    private fun fetchFlagReasons() = viewModelScope.launch {
        if (permissionsManager.isFlagEnable()) {
            val result: ExecutionResult<List<FlagReason>> = getFlagReasonsUseCase.invoke()
            if (result is ExecutionResult.Success) {
                flagReasons = result.data
            }
        }
    }

    /**
     * The Comment object is marked flagged in place only after the server accepts; on error its
     * state is left as it was.
     */
    private fun flagCommentRequest(comment: Comment, flagBody: FlagBody) = viewModelScope.launch {
        commentsState.value = when (val result: ExecutionResult<Unit> = flagCommentUseCase.invoke(comment.id, flagBody)) {
            is ExecutionResult.Success -> {
                comment.isFlagged = true
                comment.flagsCount++
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }
    }

    /**
     * Called only with the page that was current when the fetch finished; it rebuilds comments and
     * keeps a single show-more marker at the end.
     */
    private fun mapCommentsResult(result: ExecutionResult<List<Comment>>): Resource<List<CommentItem>> =
        when (result) {
            is ExecutionResult.Success -> {
                if (page == 1) {
                    comments.clear()
                } else {
                    // For later pages the old marker is dropped first, so new items follow the
                    // last real comment and only one marker remains.
                    comments.removeAll { it.isShowMore }
                }
                comments.addAll(result.data.map { CommentItem(it) })
                // Example: page 3 returns nothing, so endReached becomes true, no marker is added,
                // and loadNextPage stops asking.
                endReached = result.data.isEmpty()
                // Marker item at the end while more pages may follow
                if (!endReached) comments.add(CommentItem(isShowMore = true))
                updateCommentsCount()
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }

    /**
     * Merges one page of replies into the top-level item whose hydraId matches. If that item is
     * not loaded, nothing changes, but the list is still emitted.
     */
    private fun mapRepliesResult(commentHydraId: String, result: ExecutionResult<List<Comment>>): Resource<List<CommentItem>> =
        when (result) {
            is ExecutionResult.Success -> {
                val parentComment = comments.find { it.comment?.hydraId == commentHydraId }
                if (parentComment != null) {
                    parentComment.replies.removeAll { it.isShowMore }
                    // A reply sent before this page was loaded is already in the list.
                    parentComment.replies.addAll(result.data.filter { c -> parentComment.replies.none { it.comment?.id == c.id } }.map { CommentItem(it) })
                    // Any non-empty page adds a marker, even one whose replies were all filtered
                    // out as duplicates; an empty page leaves none.
                    if (result.data.isNotEmpty()) parentComment.replies.add(CommentItem(isShowMore = true))
                    parentComment.comment?.isExpanded = true
                    // Counts successful reply pages, so the next fetchReplies asks for the
                    // following page.
                    parentComment.repliesOffset++
                }
                updateCommentsCount()
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }

    /**
     * Like count and flag change only after success, so a failed request leaves the shown state
     * unchanged.
     */
    private fun likeCommentRequest(comment: Comment) = viewModelScope.launch {
        commentsState.value = when (val result: ExecutionResult<Unit> = likeCommentUseCase.invoke(comment.id)) {
            is ExecutionResult.Success -> {
                comment.isLiked = true
                comment.likesCount++
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }
    }

    private fun unlikeCommentRequest(comment: Comment) = viewModelScope.launch {
        commentsState.value = when (val result: ExecutionResult<Unit> = unlikeCommentUseCase.invoke(comment.id)) {
            is ExecutionResult.Success -> {
                comment.isLiked = false
                // Mirrors likeCommentRequest: the count goes down by one only after the server
                // confirms.
                comment.likesCount--
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }
    }

    private fun unFlagCommentRequest(comment: Comment) = viewModelScope.launch {
        commentsState.value = when (val result: ExecutionResult<Unit> = unFlagCommentUseCase.invoke(comment.id)) {
            is ExecutionResult.Success -> {
                comment.isFlagged = false
                comment.flagsCount--
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }
    }

    /**
     * Each top-level item counts itself plus its childrenCount; markers and items with a null
     * childrenCount count 0. Example: counts of 3 and 0 give 4 + 1 = 5. Does nothing before
     * loadArguments creates the header state.
     */
    private fun updateCommentsCount() {
        val state = headerState.value ?: return
        state.offsetParentPosition = comments.sumOf { it.comment?.childrenCount?.inc() ?: 0 }
        // Setting the same object again makes observers run after the field change.
        headerState.value = state
    }

    /**
     * A top-level comment that still has replies stays as a deleted placeholder; only one without
     * replies is removed and the count updated.
     */
    private fun removeCommentById(commentId: Int) {
        comments.find { it.comment?.id == commentId }?.let { item ->
            if ((item.comment?.childrenCount ?: 0) > 0) {
                item.comment?.isDeleted = true
            } else {
                comments.remove(item)
                updateCommentsCount()
            }
        }
    }

    private fun removeReplyById(commentId: Int, replyId: Int) {
        comments.find { it.comment?.id == commentId }?.let { item ->
            item.replies.removeAll { it.comment?.id == replyId }
            // A null childrenCount becomes 0 instead of being decremented.
            item.comment?.childrenCount = item.comment?.childrenCount?.minus(1) ?: 0
            // A parent already marked deleted goes away once only show-more markers remain under
            // it.
            if (item.replies.none { !it.isShowMore } && item.comment?.isDeleted == true) {
                comments.remove(item)
            }
            updateCommentsCount()
        }
    }

    /**
     * Undoes the optimistic insert from sendComment, including its childrenCount increment for
     * replies.
     */
    private fun removePendingComment(parent: CommentItem?, item: CommentItem) {
        if (parent != null) {
            parent.replies.remove(item)
            parent.comment?.childrenCount = parent.comment?.childrenCount?.minus(1) ?: 0
        } else {
            comments.remove(item)
        }
    }

    /**
     * With a null parentId, or a parent that is not loaded, the top-level list is searched instead
     * of the replies.
     */
    private fun findCommentItem(parentId: Int?, commentId: Int): CommentItem? {
        val parentComment = parentId?.let { id -> comments.find { it.comment?.id == id } }
        val commentsList = parentComment?.replies ?: comments
        return commentsList.find { it.comment?.id == commentId }
    }

    /**
     * When showLoading is true it emits Loading first; loadNextPage and resetState pass false so
     * the current list stays visible.
     */
    private fun fetchComments(showLoading: Boolean = true) = viewModelScope.launch {
        if (showLoading) commentsState.value = Resource.Loading
        // Only the latest request may apply its result; older ones are dropped.
        val generation = ++fetchGeneration
        isLoadingComments = true
        val result = if (!isTaskMode) {
            interactors.getDiscussionComments.invoke(discussionId, page)
        } else {
            interactors.getTaskComments.invoke(taskId, page)
        }
        // Example: a page-3 fetch takes generation 5, then resetState starts generation 6; when 5
        // returns it is dropped, and isLoadingComments stays true until 6 finishes.
        if (generation == fetchGeneration) {
            isLoadingComments = false
            commentsState.value = mapCommentsResult(result)
        }
    }

    /**
     * Only one page load may run at a time; page is raised before the fetch because
     * mapCommentsResult reads it to choose between replacing and appending.
     */
    fun loadNextPage() {
        if (!endReached && !isLoadingComments) {
            page++
            fetchComments(false)
        }
    }

    fun fetchReplies(commentHydraId: String) = viewModelScope.launch {
        // Stops silently when the parent comment is not in the loaded list.
        val comment = comments.find { it.comment?.hydraId == commentHydraId } ?: return@launch
        // repliesOffset counts the pages loaded; the next one is asked for.
        val result = if (!isTaskMode) {
            // With repliesOffset 0, page 1 is requested.
            interactors.getDiscussionCommentReplies.invoke(
                discussionId, commentHydraId, comment.repliesOffset + 1
            )
        } else {
            interactors.getTaskCommentReplies.invoke(
                taskId, commentHydraId, comment.repliesOffset + 1
            )
        }
        commentsState.value = mapRepliesResult(commentHydraId, result)
    }

    fun getComments(): LiveData<Resource<List<CommentItem>>> = commentsState

    fun getCommentActions(): LiveData<ShareItemPresenter> = commentActions

    fun getCommentState(): LiveData<Resource<Comment?>> = commentState

    fun getHeaderState(): LiveData<PreviewState> = headerState

    /**
     * Without a Bundle both ids stay -1 and the starting count is 0, so discussion mode is used
     * with id -1.
     */
    fun loadArguments(bundle: Bundle?) {
        bundle?.let { taskId = it.getInt("task_id_extra", -1) }
        bundle?.let { discussionId = it.getInt("discussion_id_extra", -1) }
        headerState.value = PreviewState(
            isTaskMode,
            permissionsManager.isCommentsReadOnly(isTaskMode),
            bundle?.getInt("comment_count_extra") ?: 0
        )
        fetchFlagReasons()
        fetchComments()
    }

    /**
     * A null parentId means a top-level comment; otherwise the reply is removed from under that
     * parent.
     */
    fun onDeleteClick(parentId: Int?, commentId: Int) = viewModelScope.launch {
        commentsState.value = when (val result: ExecutionResult<Unit> = interactors.deleteComment.invoke(commentId)) {
            is ExecutionResult.Success -> {
                if (parentId == null) {
                    removeCommentById(commentId)
                } else {
                    removeReplyById(parentId, commentId)
                }
                Resource.Completed(comments)
            }
            is ExecutionResult.NetworkError -> Resource.Error(result.errorMessage.orEmpty())
            is ExecutionResult.ApiError -> Resource.Error(result.modifiedResponse.orEmpty())
        }
    }

    /**
     * An already flagged comment is unflagged at once; otherwise the report dialog opens, and
     * submitFlag sends the actual flag later.
     */
    fun onFlagClick(parentId: Int?, commentId: Int) {
        findCommentItem(parentId, commentId)?.comment?.let { comment ->
            if (comment.isFlagged) {
                unFlagCommentRequest(comment)
            } else {
                commentActions.value = ShareItemPresenter.ReportComment(flagReasons, comment)
            }
        }
    }

    fun onLikeClick(parentId: Int?, commentId: Int) {
        // A tap while that comment's request is still running is ignored, so the count cannot
        // change twice.
        if (likeJobs[commentId]?.isActive == true) return
        findCommentItem(parentId, commentId)?.comment?.let { comment ->
            likeJobs[commentId] = if (comment.isLiked) {
                unlikeCommentRequest(comment)
            } else {
                likeCommentRequest(comment)
            }
        }
    }

    /**
     * The next sendComment posts as a reply to this comment until resetState clears it.
     */
    fun setParentHydraId(commentHydraId: String) {
        parentHydraId = commentHydraId
    }

    /**
     * The old items stay until the page-1 result clears them, and any older fetch in progress is
     * dropped through fetchGeneration.
     */
    fun resetState() {
        endReached = false
        page = 1
        parentHydraId = null
        fetchComments(false)
    }

    fun submitFlag(flagBody: FlagBody, comment: Comment) {
        flagCommentRequest(comment, flagBody)
    }

    /**
     * The comment is shown at once with a random temporary hydraId and isUploading set, then
     * replaced or removed once the server answers.
     */
    fun sendComment(message: String) = viewModelScope.launch {
        val tempId: String = UUID.randomUUID().toString()
        val parentId: String? = parentHydraId
        val createdAt: String = DateTimeFormatter.formatIsoTimestamp(System.currentTimeMillis())
        val newComment = Comment(
            hydraId = tempId,
            parentHydraId = parentId,
            author = profileManager.getCurrentUser(),
            createdAt = createdAt,
            content = message,
            isUploading = true
        )

        // The comment is shown right away and removed again if sending fails
        val item = CommentItem(newComment)
        // When the parent is not loaded, the new comment goes to the top of the list while the
        // request still names the parent.
        val parent = parentId?.let { id -> comments.find { it.comment?.hydraId == id } }

        parent?.let {
            it.replies.add(0, item)
            // A null childrenCount counts as 0, so it becomes 1.
            it.comment?.childrenCount = (it.comment?.childrenCount ?: 0) + 1
        } ?: comments.add(0, item)

        updateCommentsCount()

        commentsState.value = Resource.Completed(comments)

        // A reply scrolls to its parent's row; a top-level comment scrolls to the top.
        val position: Int = parentId?.let { id -> comments.indexOfFirst { it.comment?.hydraId == id } } ?: 0

        commentActions.value = ShareItemPresenter.ScrollTo(position)

        val body = CommentRequestBody(parentId, message)
        val result = if (!isTaskMode) {
            interactors.sendCommentToDiscussion.invoke(discussionId, body)
        } else {
            interactors.sendCommentToTask.invoke(taskId, body)
        }

        commentState.value = when (result) {
            is ExecutionResult.Success -> {
                // The temporary comment inside the same item is swapped for the server's copy, so
                // the row keeps its position.
                item.comment = result.data
                Resource.Completed(result.data)
            }
            is ExecutionResult.NetworkError -> {
                removePendingComment(parent, item)
                Resource.Error(result.errorMessage.orEmpty())
            }
            is ExecutionResult.ApiError -> {
                removePendingComment(parent, item)
                Resource.Error(result.modifiedResponse.orEmpty())
            }
        }

        // Runs after both success and failure, so the header count matches the list after a
        // rollback.
        updateCommentsCount()
        commentsState.value = Resource.Completed(comments)
    }
}
