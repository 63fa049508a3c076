/*
 * Shows the full comment thread of a task or a post in a vertical list, lets the user write
 * comments and replies, and handles votes, flags and unflags. onCreate injects the presenters and
 * adapter, attaches this screen to each presenter, reads the task or post id from the intent and
 * asks for page 1. Presenters answer through callbacks such as onCommentsLoaded, onUpvoted or
 * onFlagFailed, and each one updates the adapter. A sent message is inserted at once as an
 * uploading placeholder and is swapped for the server's comment when onCommentCreated arrives.
 */
package com.evrinex.evrinex.bundleComment.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.MessageUtils;
import app.util.ViewCallback;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.comment.model.CommentRequestBody;
import com.evrinex.core.flag.model.FlagBody;
import com.evrinex.core.flag.model.FlagReason;
import com.evrinex.evrinex.bundleComment.view.adapter.CommentsAdapter;
import com.evrinex.evrinex.bundleFlag.view.view.FlagReasonsFragment;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.common.view.ui.MessageEditor;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;

import commentpresenter.CommentsPresenter;
import commentpresenter.ReplyPresenter;
import commentpresenter.VotePresenter;

import commentview.CommentItemListener;
import commentview.CommentVoteView;
import commentview.CommentsView;
import commentview.RepliesView;

import flagpresenter.FlagPresenter;

import flagview.FlagReasonListener;
import flagview.FlagView;

import java.util.ArrayList;
import java.util.List;

import likepresenter.LikePresenter;

import refresh.PullRefreshListener;

import app.util.DateFormatter;
import util.TextStyler;

public class CommentListScreen extends BaseToolbarActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        CommentsView,
        CommentItemListener,
        RepliesView,
        PullRefreshListener,
        FlagView,
        FlagReasonListener,
        CommentVoteView,
        ViewCallback {

    /**
     * Not assigned in this class, like the presenters below, so activityDelegate.inject must have
     * run before onCreate first uses them.
     */
    CommentsAdapter adapter;

    CommentsPresenter commentsPresenter;
    ReplyPresenter replyPresenter;
    LikePresenter likePresenter;
    FlagPresenter reportPresenter;
    VotePresenter votePresenter;

    @BindView(R.id.refresh_layout)
    protected SwipeRefreshLayout refreshLayout;

    @BindView(R.id.comments_list)
    protected RecyclerView commentsList;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;

    @BindView(R.id.search_icon)
    protected ImageView searchIcon;

    @BindView(R.id.editor_root)
    protected LinearLayout editorHolder;

    MessageEditor messageEditor;

    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;

    /**
     * Next page to request. It starts at 1 and is incremented after each successful load, so
     * onRefresh asks for the page after the last one loaded: after pages 1 and 2 arrive it
     * requests 3.
     */
    private int page = 1;
    private LinearLayoutManager layoutManager;
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Thread id of the comment being replied to. onReplyClick sets it and onSendMessage clears it;
     * null means the next message is a top-level comment.
     */
    private String parentHydraId;
    /**
     * Adapter position where a newly sent comment is inserted. It is 0 for a top-level comment,
     * set by onReplyClick and reset to 0 in onCommentCreated.
     */
    private int replyPosition;
    /**
     * Read from the intent with -1 as the default for a missing key. Only an id other than -1 is
     * used to load or create comments.
     */
    private int postId;
    private int taskId;
    private int commentCount;
    private FlagReasonsFragment flagReasonsFragment;
    /**
     * Positions whose upvote request is in flight. onUpvoted marks every queued position and
     * empties the list, while onUpvoteFailed removes only the failed position.
     */
    private List<Integer> pendingUpvoteIds = new ArrayList<>();
    private List<Integer> pendingDownvoteIds = new ArrayList<>();
    TextStyler titleStyler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_comments);
        ButterKnife.bind(this);
        // The shimmer placeholder runs until the first load succeeds or fails. onCommentsLoaded
        // and onError both stop it.
        loadingScreen.startShimmer();

        if (activityDelegate != null) {
            activityDelegate.inject(this);
        }

        commentsPresenter.attachView(this);
        replyPresenter.attachView(this);
        likePresenter.attachView(this);
        reportPresenter.attachView(this);
        votePresenter.attachView(this);
        messageEditor.setListener(this);

        // A task id and a post id are checked independently, so each one present triggers its own
        // load of page 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            taskId = extras.getInt("task_id_extra", -1);
            if (taskId != -1) {
                commentsPresenter.loadTaskComments(taskId, page);
            }

            postId = extras.getInt("post_id_extra", -1);
            if (postId != -1) {
                commentsPresenter.loadPostComments(postId, page);
            }
        }

        // In read-only mode the editor is hidden and never attached, so no message can be sent
        // from this screen.
        if (permissionManager.isCommentsReadOnly()) {
            editorHolder.setVisibility(View.GONE);
        } else {
            editorHolder.setVisibility(View.VISIBLE);
            messageEditor.attachTo(editorHolder);
        }

        setUpToolbar(toolbar, false);
        toolbar.setBackgroundColor(Color.WHITE);
        navigationTitle.setTextColor(primaryTextColor);
        navigationTitle.setTranslatedText(R.string.label_comments, -1);

        refreshLayout.setOnRefreshListener(this);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.G2(true);
        commentsList.setLayoutManager(layoutManager);
        // One scroller instance is reused by onReplyClick and onSendMessage, and each sets a
        // target position before calling startSmoothScroll.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int B() {
                return SNAP_TO_END;
            }
        };

        adapter.setListener(this);
        // The list starts empty, and onCommentsLoaded appends each page to it.
        adapter.setComments(new ArrayList<Comment>());
        commentsList.setAdapter(adapter);

        // The count from the caller is shown in the title only when it is positive. Later creates
        // and removals keep it in step.
        commentCount = getIntent().getIntExtra("comment_count_extra", 0);
        if (commentCount > 0) {
            updateCommentCountTitle();
        }
    }

    /**
     * Resets the title to the bare label before appending the count in the secondary colour, so
     * the count joins the label rather than a previously appended count. With commentCount 12 the
     * title reads the label followed by " 12".
     */
    private void updateCommentCountTitle() {
        navigationTitle.setTranslatedText(R.string.label_comments, -1);
        titleStyler.appendColoredText(navigationTitle, navigationTitle.getText().toString(), " " + String.valueOf(commentCount), secondaryTextColor);
    }


    /**
     * Hides the loading placeholder, shows the list, stops any pull-to-refresh spinner, appends
     * the page and advances page for the next request.
     */
    @Override
    public void onCommentsLoaded(List<Comment> comments) {
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        commentsList.setVisibility(View.VISIBLE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        adapter.addComments(comments);
        page++;

    }

    /**
     * Removes the comment by id and lowers the count shown in the title by one.
     */
    @Override
    public void onCommentRemoved(int commentId) {
        adapter.removeComment(commentId);
        commentCount--;
        updateCommentCountTitle();
    }

    @Override
    public void onCommentCreateFailed(int position) {
        adapter.markUploadFailed(position);
    }

    /**
     * The position is queued before the request so that onUpvoted can mark it when the presenter
     * answers.
     */
    @Override
    public void onUpvoteClick(int contentId, int positionId) {
        pendingUpvoteIds.add(positionId);
        likePresenter.upvote(contentId, positionId);
    }

    /**
     * The commentId argument is not read. Every queued position is marked: clicks on positions 3
     * and 5 before the first answer mark both.
     */
    @Override
    public void onUpvoted(int commentId) {
        for (Integer positionId: pendingUpvoteIds) {
            adapter.markUpvoted(positionId);
        }
        pendingUpvoteIds.clear();
    }

    @Override
    public void onVoteClick(int contentId, int positionId) {
        votePresenter.vote(contentId, positionId);
    }

    @Override
    public void onDownvoteClick(int contentId, int positionId) {
        // Queues the position like onUpvoteClick, for onDownvoted and onDownvoteFailed.
        pendingDownvoteIds.add(positionId);
        likePresenter.downvote(contentId, positionId);
    }

    @Override
    public void onDownvoted(int commentId) {
        for (Integer positionId: pendingDownvoteIds) {
            adapter.markDownvoted(positionId);
        }
        pendingDownvoteIds.clear();
    }

    @Override
    public void onFlagClick(int contentId, int positionId) {
        reportPresenter.loadFlagReasons(contentId, positionId);
    }

    @Override
    public void onUnflagged(int commentId) {
        adapter.markUnflagged(commentId);
    }

    @Override
    public void onUnflagClick(int contentId, int positionId) {
        reportPresenter.unflag(contentId, positionId);
    }

    /**
     * Keeps the dialog in flagReasonsFragment so onFlagged can dismiss it and onFlagFailed can
     * stop its loading. The cast means flagReasons must be an ArrayList, otherwise a
     * ClassCastException is thrown.
     */
    @Override
    public void showFlagReasons(List<FlagReason> flagReasons, int commentId, int itemPosition) {
        flagReasonsFragment = new FlagReasonsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("flag_reasons_list_extra", (ArrayList<FlagReason>) flagReasons);
        bundle.putInt("content_id_extra", commentId);
        bundle.putInt("position_id_extra", itemPosition);
        flagReasonsFragment.setArguments(bundle);
        flagReasonsFragment.show(getSupportFragmentManager(), "flag_reasons_fragment");
    }

    /**
     * Called by the reasons dialog once the user picks a reason. It sends the flag with the same
     * content id and position the dialog received.
     */
    @Override
    public void onFlagReasonSelected(int contentId, int positionId, FlagBody flagReason) {
        reportPresenter.flag(contentId, positionId, flagReason);
    }

    @Override
    public void showInfo(String flagBody) {
        // No-op
    }

    @Override
    public void onFlagged(int position) {
        if (flagReasonsFragment != null) {
            flagReasonsFragment.dismiss();
        }
        adapter.markFlagged(position);
    }

    /**
     * Each failure handler restores the adapter state for the position and shows the server
     * message as a long toast.
     */
    @Override
    public void onVoteFailed(String message, int position) {
        adapter.revertVote(position);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDownvoteFailed(String message, int position) {
        // Integer.valueOf makes List.remove delete the matching position value rather than the
        // element at that index. Position 5 is removed wherever it sits in the list.
        pendingDownvoteIds.remove(Integer.valueOf(position));
        adapter.revertDownvote(position);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUnflagFailed(String message, int position) {
        adapter.revertUnflag(position);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFlagFailed(String message, int position) {
        if (flagReasonsFragment != null) {
            flagReasonsFragment.hideLoading();
        }
        adapter.revertFlag(position);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onUpvoteFailed(String message, int position) {
        pendingUpvoteIds.remove(Integer.valueOf(position));
        adapter.revertUpvote(position);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        final Intent intent = new Intent(this, GlobalSearchScreen.class);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message, int position) {
        MessageUtils.showMessage(this, message, position);
    }

    @Override
    public void showMessages(List noInternetConnection) {
        MessageUtils.showMessages(this, noInternetConnection);
    }

    /**
     * Requests the next page for whichever of taskId and postId is set. onCommentsLoaded appends
     * it and stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (taskId != -1) {
            commentsPresenter.loadTaskComments(taskId, page);
        }

        if (postId != -1) {
            commentsPresenter.loadPostComments(postId, page);
        }

    }

    /**
     * Resets every loading state: the flag dialog, the editor, the shimmer and the refresh
     * spinner. A toast is shown only when error is non-null.
     */
    @Override
    public void onError(String error) {

        if (flagReasonsFragment != null) {
            flagReasonsFragment.hideLoading();
        }

        messageEditor.resetState();

        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }

    }


    /**
     * text is the parent comment's thread id. It is kept with the position for the next
     * onSendMessage, and the list scrolls to that comment while the editor takes focus.
     */
    @Override
    public void onReplyClick(String text, int position) {

        showKeyboard();

        messageEditor.focusInput();

        replyPosition = position;
        parentHydraId = text;

        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * Fetches the replies of thread text for whichever id is set, and onRepliesLoaded adds them to
     * the adapter.
     */
    @Override
    public void loadReplies(String text) {
        if (taskId != -1) {
            replyPresenter.loadTaskReplies(taskId, text);
        }
        if (postId != -1) {
            replyPresenter.loadPostReplies(postId, text);
        }
    }

    /**
     * Sends the request, then inserts an uploading placeholder at replyPosition so the message
     * appears before the server answers. parentHydraId is read for both the request and the
     * placeholder before it is cleared.
     */
    @Override
    public void onSendMessage(String text) {

        messageEditor.clearInput();

        CommentRequestBody createCommentRequestBody = new CommentRequestBody();
        createCommentRequestBody.setParentHydraId(parentHydraId);
        createCommentRequestBody.setBody(text);

        if (taskId != -1) {
            commentsPresenter.createTaskComment(taskId, createCommentRequestBody);
        }

        if (postId != -1) {
            commentsPresenter.createPostComment(postId, createCommentRequestBody);
        }

        // Temporary add the comment to the list
        Comment comment = new Comment();
        comment.setContent(text);
        // Only a reply carries a thread id and the reply flag, and the adapter uses them to place
        // the placeholder.
        if (parentHydraId != null) {
            comment.setThreadHydraId(parentHydraId);
            comment.setReply(true);
        }

        comment.setUploading(true);
        comment.setAuthor(myProfileManager.getCurrentUser());
        comment.setCreatedAt(DateFormatter.formatTimestamp(System.currentTimeMillis()));
        adapter.insertComment(comment, replyPosition);

        // reset parentHydraId back to null
        parentHydraId = null;

        if (replyPosition != 0) {
            smoothScroller.setTargetPosition(replyPosition);
        } else {
            smoothScroller.setTargetPosition(0);
        }

        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * Inserts the server's comment at the same position as its placeholder, then removes the
     * placeholder. Resetting replyPosition makes the next message top-level unless another reply
     * is started.
     */
    @Override
    public void onCommentCreated(Comment comment) {
        messageEditor.resetState();
        adapter.insertComment(comment, replyPosition);
        adapter.removePendingComment(comment);
        replyPosition = 0;
        commentCount++;
        updateCommentCountTitle();
    }

    @Override
    public void onRepliesLoaded(List<Comment> replies) {
        adapter.addReplies(replies);
    }

    /**
     * Hides the keyboard whenever the window loses focus, for example when a dialog or another
     * screen takes over.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            hideKeyboard();
        }
    }
}
