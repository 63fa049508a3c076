/*
 * Loads comment previews for a discussion or a task and exposes them as LiveData, together with a
 * read-only state and refresh events. setPreview must run first: it sets the lateinit preview
 * type, publishes the read-only state and starts fetchComments. fetchReplies works on the list
 * that fetchComments filled, changes its items in place and emits that same list again.
 */
package app.commentpreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preview.CommentItem
import app.preview.DiscussionType
import app.preview.PreviewRefresh
import app.preview.PreviewState
import app.state2.Resource
import app.ui.SingleLiveEvent
import com.evrinex.core.comment.interactor.CommentInteractors
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

class CommentsPreviewViewModel(
    private val permissionsManager: PermissionsManager,
    private val interactors: CommentInteractors,
    ) : ScopedViewModel() {

    /**
     * Stays -1 until setPreview assigns the real entity id.
     */
    private var entityId: Int = -1
    /**
     * Reading isTaskPreview before setPreview throws, because this lateinit property is still
     * unset.
     */
    private lateinit var previewType: DiscussionType
    private var offset: Int = 0
    private val commentsState = MutableLiveData<Resource<List<CommentItem>>>()
    private val previewEvents = SingleLiveEvent<PreviewRefresh>()
    private val readOnlyState = SingleLiveEvent<PreviewState>()

    /**
     * fetchComments replaces this list. fetchReplies only changes the reply lists of its items, so
     * each emission carries the current list.
     */
    private var comments : List<CommentItem> = mutableListOf<CommentItem>()

    private val isTaskPreview get() = previewType == DiscussionType.TASK

    fun getCommentsState(): LiveData<Resource<List<CommentItem>>> = commentsState
    fun getPreviewEvents(): LiveData<PreviewRefresh> = previewEvents
    fun getReadOnlyState(): LiveData<PreviewState> = readOnlyState

    fun setPreview(type: DiscussionType, id: Int, offsetParentPosition: Int) {
        previewType = type
        entityId = id
        offset = offsetParentPosition
        // The read-only state is published synchronously, before the comment fetch is launched.
        readOnlyState.setValue(
            PreviewState(
                isTaskPreview = isTaskPreview,
                isReadOnly = permissionsManager.isCommentsReadOnly(isTaskPreview),
                offsetParentPosition = offset
            ))
        fetchComments()
    }

    fun refreshPreview() {
        previewEvents.setValue(PreviewRefresh(isTaskPreview, entityId, offset))
    }

    private fun fetchComments() = viewModelScope.launch {
        // When comments are disabled, an empty Completed is emitted without Loading, neither
        // interactor is called, and the previous list is kept.
        if(!permissionsManager.isCommentsEnabled(isTaskPreview)) {
            commentsState.setValue(Resource.Completed(emptyList()))
            return@launch
        }
        commentsState.setValue(Resource.Loading)
        val commentsResult = if (!isTaskPreview)
            interactors.getDiscussionCommentsPreview.invoke(entityId)
        else interactors.getTaskCommentsPreview.invoke(entityId)
        commentsState.setValue(
            when (commentsResult) {
                is ExecutionResult.Success -> {
                    // A successful fetch replaces the whole list, so replies loaded earlier are
                    // dropped.
                    comments = commentsResult.data.map { comment -> CommentItem(comment = comment) }.toMutableList()
                    Resource.Completed(comments)
                }
                is ExecutionResult.ApiError -> {
                    // A null message becomes an empty string, so observers always receive a
                    // non-null error text.
                    Resource.Error(commentsResult.modifiedResponse ?: "")
                }
                is ExecutionResult.NetworkError -> {
                    Resource.Error(commentsResult.errorMessage ?: "")
                }
            }
        )
    }

    fun fetchReplies(commentHydraId: String) = viewModelScope.launch {
        // If no loaded comment has this id, for example before the first fetch finishes, nothing
        // is requested or emitted.
        val parentComment = comments.find { it.comment?.hydraId == commentHydraId }?: return@launch
        // repliesOffset counts the pages loaded; the next one is asked for.
        val repliesResult = if (!isTaskPreview)
            // With repliesOffset 0 this asks for page 1; after success the offset becomes 1, so
            // the next call asks for page 2.
            interactors.getDiscussionCommentReplies.invoke(entityId, commentHydraId, parentComment.repliesOffset + 1)
        else interactors.getTaskCommentReplies.invoke(entityId, commentHydraId, parentComment.repliesOffset + 1)
        commentsState.setValue(
            when (repliesResult) {
                is ExecutionResult.Success -> {
                    // The parent is looked up again in the current list once the replies arrive.
                    comments.find { it.comment?.hydraId == commentHydraId }?.let { parentItem ->
                        parentItem.replies.removeAll { it.isShowMore }
                        val replies = repliesResult.data.map { comment -> CommentItem(comment = comment) }
                        // The new page goes in front of the replies already shown, after the old
                        // show-more marker is removed. For example, [a, b, more] plus page [c]
                        // becomes [c, a, b], then gets a new marker: [c, a, b, more].
                        parentItem.replies.addAll(0, replies)

                        // An empty page adds no show-more marker, which ends paging for this
                        // parent.
                        if(repliesResult.data.isNotEmpty()) {
                            parentItem.replies.add(CommentItem(isShowMore = true))
                        }

                        parentItem.comment?.isExpanded = true
                        // The offset grows even when the page was empty.
                        parentItem.repliesOffset += 1
                    }

                    Resource.Completed(comments)
                }
                is ExecutionResult.ApiError -> {
                    // An error replaces the emitted state, but the list and its replies stay as
                    // they were.
                    Resource.Error(repliesResult.modifiedResponse ?: "")
                }
                is ExecutionResult.NetworkError -> {
                    Resource.Error(repliesResult.errorMessage ?: "")
                }
            }

        )
    }
}
