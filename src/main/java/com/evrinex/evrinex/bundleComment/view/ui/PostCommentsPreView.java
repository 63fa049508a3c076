/*
 * Builds a compact comments preview for a post inside a given container. attach inflates the
 * layout, binds views, fills the adapter with the supplied comments and only then adds the view to
 * the container. Voting, flagging, replying and the write and see-all buttons all open
 * CommentListScreen for the post instead of acting here, passing the post id and comment count.
 * Only reply loading is handled in place, through replyPresenter and onRepliesLoaded. adapter and
 * replyPresenter are not assigned in this class and must be set before attach.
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

import app.util.MessageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.profile.manager.MyProfileManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.evrinex.bundleComment.view.adapter.CommentsAdapter;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import commentpresenter.ReplyPresenter;

import commentview.CommentItemListener;
import commentview.RepliesView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class PostCommentsPreView implements
        CommentItemListener,
        RepliesView {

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

    private final Context context;
    private final LayoutInflater inflater;
    private final ConfigurationManager configurationManager;
    private final MyProfileManager profileManager;
    private final PermissionManager permissionManager;

    private int postId;
    private Unbinder unbinder;
    private int commentCount;

    CommentsAdapter adapter;
    ReplyPresenter replyPresenter;

    /**
     * Only stores its collaborators and derives the inflater from context. All view work waits for
     * attach.
     */
    PostCommentsPreView(Context context, MyProfileManager profileManager, ConfigurationManager configurationManager, PermissionManager permissionManager) {
        inflater = LayoutInflater.from(context);
        this.configurationManager = configurationManager;
        this.profileManager = profileManager;
        this.permissionManager = permissionManager;
        this.context = context;
    }

    public void attach(LinearLayout commentsRoot, List<Comment> comments, int postId, int commentCount) {
        // The layout is inflated without attaching it, so it can be set up fully before addView
        // puts it in commentsRoot.
        View commentsView = inflater.inflate(R.layout.layout_view_comment, commentsRoot, false);

        unbinder = ButterKnife.bind(this, commentsView);

        replyPresenter.attachView(this);

        adapter.setListener(this);
        adapter.setExpanded(false);
        this.postId = postId;

        this.commentCount = commentCount;

        // With a configuration, the see-all label is translated and both its text and its end
        // compound drawable, index 2 of the relative drawables, are tinted with the secondary
        // brand colour. Without one, neither the label text nor the tint is set.
        Configuration configuration = configurationManager.getConfiguration();
        if (configuration != null) {
            int color = Color.parseColor((String) configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
            commentsNavigation.setTranslatedText(R.string.button_see_all, -1);
            commentsNavigation.setTextColor(color);
            Drawable[] drawables = commentsNavigation.getCompoundDrawablesRelative();
            drawables[2].setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        commentsTitle.setTranslatedText(R.string.label_comments, -1);

        // Read-only users get no write-comment row. Otherwise the row shows the label and, when a
        // current user exists, that user's avatar at the avatar view's layout size.
        if (permissionManager.isCommentsReadOnly()) {
            writeCommentRoot.setVisibility(View.GONE);
        } else {
            writeCommentRoot.setVisibility(View.VISIBLE);
            writeCommentTitle.setTranslatedText(R.string.label_leave_comment, -1);

            Profile currentUser = profileManager.getCurrentUser();
            if (currentUser != null) {
                String avatar = currentUser.getAvatar();
                ImageLoaderKt.loadImage(avatar, writeCommentAvatar, writeCommentAvatar.getLayoutParams().width, writeCommentAvatar.getLayoutParams().height);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.G2(true);
        commentsList.setLayoutManager(layoutManager);
        commentsList.setNestedScrollingEnabled(false);

        // The count row appears only when there is at least one comment to preview. The number is
        // formatted with US grouping, so 1234 shows as "1,234".
        if (comments.size() > 0) {
            commentsCountContainer.setVisibility(View.VISIBLE);
            commentsCountText.setText(NumberFormat.getNumberInstance(Locale.US).format(commentCount));
        }

        // Clearing comments and replies first means a repeated attach shows only the comments
        // passed in.
        adapter.clearComments();
        adapter.clearReplies();
        adapter.setComments(comments);

        commentsList.setAdapter(adapter);


        commentsRoot.addView(commentsView);
    }


    @OnClick(R.id.write_comment)
    public void onWriteCommentClick() {
        onViewAllClick();
    }

    @OnClick(R.id.comments_navigation)
    public void onViewAllClick() {
        // FLAG_ACTIVITY_NEW_TASK is needed for startActivity when context is not an Activity. The
        // extras carry the post id and count that CommentListScreen reads in onCreate.
        Intent intent = new Intent(context, CommentListScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("post_id_extra", postId);
        intent.putExtra("comment_count_extra", commentCount);
        context.startActivity(intent);
    }

    /**
     * Every item action in the preview opens the full screen rather than acting in place.
     */
    @Override
    public void onVoteClick(int contentId, int positionId) {
        onViewAllClick();
    }

    @Override
    public void onDownvoteClick(int contentId, int positionId) {
        onViewAllClick();
    }

    @Override
    public void onUpvoteClick(int contentId, int positionId) {
        onViewAllClick();
    }

    @Override
    public void onFlagClick(int contentId, int positionId) {
        onViewAllClick();
    }

    @Override
    public void onUnflagClick(int contentId, int positionId) {
        onViewAllClick();
    }

    @Override
    public void showMessage(String message, int position) {
        MessageUtils.showMessage(this, message, position);
    }

    @Override
    public void showMessages(List noInternetConnection) {
        MessageUtils.showMessages(this, noInternetConnection);
    }

    @Override
    public void onError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onReplyClick(String text, int position) {
        onViewAllClick();
    }

    /**
     * Replies are loaded for postId only, since the preview is always tied to a post.
     */
    @Override
    public void loadReplies(String text) {
        replyPresenter.loadPostReplies(postId, text);
    }

    @Override
    public void onRepliesLoaded(List<Comment> replies) {
        adapter.addReplies(replies);
    }

}
