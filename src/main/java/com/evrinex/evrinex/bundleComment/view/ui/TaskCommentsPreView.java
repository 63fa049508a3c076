/*
 * Builds a comments preview block for one task and appends it to a caller's LinearLayout.
 * inflateInto inflates the layout, binds its views and attaches the presenter, styles the header
 * from the configuration, shows or hides the write-comment row by permission, and fills a reversed
 * RecyclerView with the given top comments. The stored taskId and commentCount drive navigation,
 * since every click callback and both @OnClick handlers end in onViewAllClick, which opens
 * CommentListScreen with those two extras. Presenter results come back through the CommentsView
 * methods, and unbindViews releases the bindings and detaches the presenter.
 */
package com.evrinex.evrinex.bundleComment.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.CommentsPreviewPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.bundleComment.view.adapter.CommentsAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import commentview.CommentsListener;
import commentview.CommentsView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.MessageUtils;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class TaskCommentsPreView implements CommentsListener, CommentsView {

    /**
     * Must be non-null before inflateInto, which attaches this view to it; unbindViews detaches it
     * again.
     */
    CommentsPreviewPresenter presenter;

    /**
     * Must be non-null before inflateInto, which registers this object as its listener and
     * replaces its contents with the top comments.
     */
    CommentsAdapter commentsAdapter;

    @BindView(R.id.comments_navigation)
    protected TranslatableTextView commentsNavigation;

    @BindView(R.id.comments_list)
    protected RecyclerView commentsList;

    @BindView(R.id.write_comment)
    protected RelativeLayout writeCommentRoot;

    @BindView(R.id.write_comment_title)
    protected TranslatableTextView writeCommentTitle;

    @BindView(R.id.current_user_avatar)
    protected CircleImageView writeCommentAvatar;

    @BindView(R.id.comments_title)
    protected TranslatableTextView commentsTitle;

    @BindView(R.id.comments_count_container)
    RelativeLayout commentsCountContainer;

    @BindView(R.id.comments_count)
    TextView commentsCountText;

    private Unbinder unbinder;
    /**
     * Set by inflateInto and read by onViewAllClick and submitComment, so both stay zero until
     * inflateInto has run.
     */
    private int taskId;
    private int commentCount;
    private final LayoutInflater inflater;
    private final ConfigurationManager configurationManager;
    private final PermissionManager permissionManager;
    private final Context context;

    TaskCommentsPreView(Context context, ConfigurationManager configurationManager, PermissionManager permissionManager) {
        inflater = LayoutInflater.from(context);
        this.configurationManager = configurationManager;
        this.permissionManager = permissionManager;
        this.context = context;
    }

    /**
     * currentUserAvatarPath may be null, in which case no image is loaded and the avatar keeps
     * what the layout shows.
     */
    public void inflateInto(LinearLayout container, List<Comment> topComments, int taskId,
                            int commentCount, String currentUserAvatarPath) {
        View root = inflater.inflate(R.layout.layout_view_comment, container, false);
        // Binding must come before any use of the annotated fields below, which are null until
        // then.
        unbinder = ButterKnife.bind(this, root);

        presenter.attachView(this);
        commentsAdapter.setListener(this);
        commentsAdapter.setInstantUpdates(false);

        this.taskId = taskId;
        this.commentCount = commentCount;

        int primaryColor;
        Configuration configuration = configurationManager.getConfiguration();
        // With no configuration, the count badge and the navigation link keep their layout
        // visibility and colors, and no tint is applied.
        if (configuration != null) {
            // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException
            // otherwise, which would abort the rest of the inflation.
            primaryColor = Color.parseColor((String) configuration.getConfig().getParameters()
                    .getColorBrandSecondary().getValue());

            commentsCountContainer.setVisibility(View.VISIBLE);
            // A fixed US locale gives comma grouping, so 1234 shows as 1,234 whatever the device
            // language.
            commentsCountText.setText(NumberFormat.getNumberInstance(Locale.US).format(commentCount));

            // With zero comments the See all link is hidden, though it is still tinted below.
            if (commentCount == 0) {
                commentsNavigation.setVisibility(View.GONE);
            } else {
                commentsNavigation.setVisibility(View.VISIBLE);
                commentsNavigation.setTranslatedText(R.string.button_see_all, -1);
            }
            commentsNavigation.setTextColor(primaryColor);
            // Index 2 of the relative compound drawables is the end drawable; the layout must
            // supply one, or setColorFilter is called on null.
            Drawable drawableRight = commentsNavigation.getCompoundDrawablesRelative()[2];
            drawableRight.setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP);
        }

        commentsTitle.setTranslatedText(R.string.label_comments, -1);

        if (permissionManager.isCommentsReadOnly()) {
            writeCommentRoot.setVisibility(View.GONE);
        } else {
            writeCommentRoot.setVisibility(View.VISIBLE);
            writeCommentTitle.setTranslatedText(R.string.label_leave_comment, -1);

            if (currentUserAvatarPath != null) {
                ImageLoaderKt.loadImage(currentUserAvatarPath, writeCommentAvatar,
                        writeCommentAvatar.getLayoutParams().width, writeCommentAvatar.getLayoutParams().height);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Reverse layout places adapter position 0 at the bottom, so the first entry of
        // topComments is drawn lowest on screen.
        layoutManager.setReverseLayout(true);

        commentsList.setLayoutManager(layoutManager);
        commentsList.setNestedScrollingEnabled(false);

        // Clearing before setComments keeps comments from any earlier use of the same adapter out
        // of this preview.
        commentsAdapter.clearTopComments();
        commentsAdapter.clearReplyComments();
        commentsAdapter.setComments(topComments);

        commentsList.setAdapter(commentsAdapter);

        // The root was inflated with attachToRoot false, so it joins container only here, after
        // all setup.
        container.addView(root);
    }

    public void unbindViews() {
        // unbinder is null if inflateInto never ran; it is not reset afterwards, so a second call
        // reaches the binding's unbind again, which throws IllegalStateException.
        if(unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    /**
     * Each click callback ignores its arguments and navigates with the taskId and commentCount
     * stored by inflateInto.
     */
    @Override
    public void onCommentsTitleClick(int taskId, int commentCount) {
        onViewAllClick();
    }

    @Override
    public void onCommentsCountClick(int taskId, int commentCount) {
        onViewAllClick();
    }

    @Override
    public void onTaskCommentClick(String threadId, int taskId) {
        onViewAllClick();
    }

    @Override
    public void onCommentAreaClick(int commentId, int taskId) {
        onViewAllClick();
    }

    @Override
    public void onCommentListClick(int commentId, int taskId) {
        onViewAllClick();
    }

    @Override
    public void submitComment(String threadId) {
        // Posts to the stored taskId, that is, the task given to the most recent inflateInto.
        presenter.submitComment(taskId, threadId);
    }

    @Override
    public void onCommentsNavigateClick(int commentId, int taskId) {
        onViewAllClick();
    }

    @Override
    public void onCommentsChanged(String message, int reaction) {
        MessageUtils.onCommentsChanged(this, message, reaction);
    }

    @Override
    public void onCommentsRefreshed(List list) {
        MessageUtils.onCommentsRefreshed(this, list);
    }

    @Override
    public void onCommentsLoaded(List<Comment> comments) {
        commentsAdapter.arrangeThreads(comments);
    }

    @Override
    public void onError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.comments_navigation)
    public void onViewAllClick() {
        Intent intent = new Intent(context, CommentListScreen.class);
        // NEW_TASK is needed because context need not be an Activity, and startActivity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // CommentListScreen must read these exact keys; the values are the ones stored by
        // inflateInto.
        intent.putExtra("task_id_extra", taskId);
        intent.putExtra("comment_count_extra", commentCount);

        context.startActivity(intent);
    }

    @OnClick(R.id.write_comment)
    public void onWriteCommentClick() {
        onViewAllClick();
    }
}
