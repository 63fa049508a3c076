/*
 * Shows a paged list of comments with a message editor for posting, turning taps in the list into
 * view model calls and drawing the view model's streams back onto the screen. onCreate inflates
 * the binding, wires the views and subscribes to four view model streams before it hands the
 * intent extras to the view model, so the first results reach views that are already set up. The
 * comment list stream drives the shimmer, the refresh spinner and the list. A separate submit
 * stream toggles the editor's send button, header state sets permissions, editor visibility and
 * the title suffix, and one-off actions open the flag dialog or scroll the list.
 */
package com.evrinex.evrinex.bundleComment.view.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.avon.android.canada.R
import com.evrinex.core.comment.model.Comment
import com.evrinex.core.flag.model.FlagReason
import com.evrinex.evrinex.core.common.view.refactor.MessageEditor
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen
import commentadapter.CommentsAdapter
import app.preview.CommentAction
import app.preview.CommentItem
import app.preview.PreviewState
import app.preview.ShareItemPresenter
import app.ui.binding.CommentsActivityBinding
import app.ui.collect
import app.ui.setShimmerActive
import app.ui.setStyledTitle
import flag.FlagReasonsDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state2.Resource
import app.commentpreview.CommentsViewModel

class CommentsActivity : BaseToolbarActivity() {

    private val viewModel by viewModel<CommentsViewModel>()
    /**
     * Built on first use, when setupViews attaches it. Its send callback passes the typed text
     * straight to the view model, and the outcome comes back through getCommentState.
     */
    private val editor by lazy {
        MessageEditor(onSendMessageClick = { text -> viewModel.sendComment(text) })
    }
    /**
     * Turns each row action into one view model call, passing the parent and comment ids through
     * unchanged.
     */
    private val adapter by lazy {
        CommentsAdapter { action ->
            when (action) {
                is CommentAction.DeleteEvent -> viewModel.onDeleteClick(action.parentId, action.commentId)
                is CommentAction.ExpandRepliesEvent -> viewModel.fetchReplies(action.hydraId)
                is CommentAction.FlagEvent -> viewModel.onFlagClick(action.parentId, action.commentId)
                is CommentAction.LikeEvent -> viewModel.onLikeClick(action.parentId, action.commentId)
                // A comment's row asks for its replies under its own id; the list's last row has none.
                is CommentAction.ShowMoreEvent ->
                    if (action.hydraId.isEmpty()) viewModel.loadNextPage() else viewModel.fetchReplies(action.hydraId)
                is CommentAction.ReplyEvent -> {
                    // The reply target is handed to the view model before the keyboard and input
                    // focus appear, so it is already set by the time the user can type and send.
                    viewModel.setParentHydraId(action.hydraId)
                    toggleKeyboard()
                    editor.focusInput()
                }
            }
        }
    }
    /**
     * Resolved lazily from this activity's resources. n500 colours the title suffix and n900
     * colours the title text.
     */
    private val n500Color by lazy { ContextCompat.getColor(this, R.color.n500) }
    private val n900Color by lazy { ContextCompat.getColor(this, R.color.n900) }

    /**
     * Assigned in onCreate before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommentsActivityBinding

    private fun openSearch() {
        startActivity(Intent(this, GlobalSearchScreen::class.java))
    }

    private fun setupCommentsList() {
        binding.commentsList.adapter = adapter
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setupToolbar(toolbar, false)
            toolbar.setBackgroundColor(Color.WHITE)
            searchIcon.setOnClickListener { onSearchClick(it) }
            navigationTitle.setTextColor(n900Color)
            navigationTitle.setTranslatedText(R.string.label_comments, -1)
        }
    }

    private fun onSearchClick(v: View) {
        openSearch()
    }

    private fun showComments(comments: List<CommentItem>) {
        // The view model sends the same list changed in place; a copy lets the adapter see the change.
        adapter.submitList(comments.toList())
        // GONE rather than INVISIBLE, so an empty result leaves no space for the list.
        binding.commentsList.visibility = if (comments.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * with(viewModel) lets the stream getters be called bare; each collect call is given this
     * activity.
     */
    private fun observeViewModel() = with(viewModel) {
        getComments().collect(this@CommentsActivity) { state ->
            when (state) {
                is Resource.Completed -> {
                    // Both Completed and Error stop the shimmer and the refresh spinner, while
                    // Loading only starts the shimmer and never touches the spinner.
                    binding.shimmerViewContainer.setShimmerActive(false)
                    binding.refreshLayout.isRefreshing = false
                    showComments(state.data)
                }
                is Resource.Error -> {
                    binding.shimmerViewContainer.setShimmerActive(false)
                    binding.refreshLayout.isRefreshing = false
                    showToast(state.message)
                }
                Resource.Loading -> binding.shimmerViewContainer.setShimmerActive(true)
            }
        }
        getCommentActions().collect(this@CommentsActivity) { action -> handleUiEvent(action) }
        getHeaderState().collect(this@CommentsActivity) { state -> applyHeader(state) }
        getCommentState().collect(this@CommentsActivity) { state -> handleSubmitResult(state) }
    }

    /**
     * Only ReportComment and ScrollTo cause any change here; every other presenter action is
     * ignored.
     */
    private fun handleUiEvent(action: ShareItemPresenter) {
        when (action) {
            is ShareItemPresenter.ReportComment -> showFlagDialog(action.reasons, action.comment)
            is ShareItemPresenter.ScrollTo -> binding.commentsList.smoothScrollToPosition(action.position)
            else -> Unit
        }
    }

    /**
     * Send is disabled while a post is loading and enabled again on success or error, so the user
     * can resend after the error toast.
     */
    private fun handleSubmitResult(state: Resource<Comment?>) {
        when (state) {
            is Resource.Completed -> editor.enableSend()
            is Resource.Error -> {
                editor.enableSend()
                showToast(state.message)
            }
            Resource.Loading -> editor.disableSend()
            else -> Unit
        }
    }

    private fun applyHeader(preview: PreviewState) {
        adapter.setPermissions(preview.isTaskPreview)
        binding.editorRoot.visibility = if (preview.isReadOnly) View.GONE else View.VISIBLE
        val headerTextView = binding.toolbar.navigationTitle
        // The title is reset to the plain label before it is read back, so repeated header
        // emissions do not stack suffixes. With offsetParentPosition 3, the title becomes the
        // label followed by " 3" in n500.
        headerTextView.setTranslatedText(R.string.label_comments, -1)
        val headerLabel = headerTextView.text.toString()
        headerTextView.setStyledTitle(headerLabel, " ${preview.offsetParentPosition}", n500Color)
    }

    private fun setupViews() {
        setupToolbar()
        setupCommentsList()
        // A swipe only resets view model state; the spinner stops when the comment stream next
        // reports Completed or Error.
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        editor.attachTo(binding.editorRoot)
    }

    private fun onRefresh() {
        viewModel.resetState()
    }

    private fun showFlagDialog(reasons: List<FlagReason>, comment: Comment) {
        val fragment = FlagReasonsDialog().apply {
            arguments = bundleOf("flag_reasons_list_extra" to reasons)
            // Only the reasons go into arguments; the comment is captured in this listener, which
            // pairs it with the chosen reason.
            setOnSubmitListener { viewModel.submitFlag(it, comment) }
        }
        // onCreate uses the same tag to find and dismiss a restored dialog.
        fragment.show(supportFragmentManager, "flag_reasons_fragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CommentsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        observeViewModel()

        // A flag dialog restored by the framework has lost its comment and submit listener, so it is closed.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentByTag("flag_reasons_fragment") as? DialogFragment)?.dismiss()
        }

        viewModel.loadArguments(intent?.extras)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // The keyboard is hidden whenever the window loses focus, for example when a dialog or
        // another screen takes it.
        if (!hasFocus) {
            hideKeyboard()
        }
    }
}
