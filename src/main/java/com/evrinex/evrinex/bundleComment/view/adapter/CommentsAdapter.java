/*
 * Shows a flat list of comments in a RecyclerView, with each row bound by CommentsViewHolder.
 * Three lists are kept: displayedComments is what the rows show, topComments holds thread heads,
 * replyComments holds loaded replies, and arrangeThreads rebuilds the first from the other two.
 * Taps on like, flag, delete, reply and show-more go to a CommentActionListener with the row
 * position. When instantUpdates is on, like, flag and delete taps first disable the control, and
 * like, unlike, unflag and delete also change the Comment right away. The host answers by
 * position: the success methods re-enable the control and set the final state, and the ...Error
 * methods re-enable it after a failure. setComments must run before the list is shown, since
 * displayedComments starts null and getItemCount reads it.
 */
package com.evrinex.evrinex.bundleComment.view.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.user.model.User;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.data.user.manager.UserManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.DateFormatter;

import listeners.CommentActionListener;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsViewHolder> {

    /**
     * Rows shown, in order. After setComments this is the caller's own list object, so every add,
     * remove and clear here changes that list too. Every index passed to or from the listener
     * refers to this list.
     */
    private List<Comment> displayedComments;
    /**
     * Thread heads in display order. arrangeThreads walks this list to build the rows, and
     * onReplyClick uses it to place a new reply.
     */
    private List<Comment> topComments = new ArrayList<>();
    /**
     * Replies gathered across arrangeThreads calls; they stay here until clearReplyComments.
     */
    private List<Comment> replyComments = new ArrayList<>();
    private CommentActionListener listener;
    private final ConfigurationManager configurationManager;
    private final PermissionManager permissionManager;
    private final UserManager userManager;
    private final DateFormatter dateFormatter;
    /**
     * When true, like, flag and delete taps update the model and disable the control before the
     * listener is called. When false, only the listener is told, and a flag or like tap always
     * reports onFlagComment or onLikeComment, whatever the current state.
     */
    private boolean instantUpdates = true;

    CommentsAdapter(ConfigurationManager configurationManager,
                    PermissionManager permissionManager,
                    UserManager userManager,
                    DateFormatter dateFormatter) {
        this.configurationManager = configurationManager;
        this.permissionManager = permissionManager;
        this.dateFormatter = dateFormatter;
        this.userManager = userManager;
    }

    /**
     * Matches by hydra id with equals, so the match need not be the same Comment object. The cost
     * grows with the size of topComments.
     */
    private boolean hasTopComment(Comment comment) {
        List<String> hydraIds = new ArrayList<>();
        for (Comment topComment : topComments) {
            hydraIds.add(topComment.getHydraId());
        }
        return hydraIds.contains(comment.getHydraId());
    }

    /**
     * Holder for one row. Visibility that depends on permissions is set once in the constructor,
     * and bindComment then overrides parts of it for each comment. Click handlers find the row's
     * Comment in displayedComments by adapter position.
     */
    class CommentsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.author_avatar)
        CircleImageView authorAvatar;
        @BindView(R.id.author_name)
        TextView authorName;
        @BindView(R.id.timestamp)
        TextView postTimestamp;
        @BindView(R.id.content)
        TranslatableTextView commentContent;
        @BindView(R.id.reply_button)
        TranslatableTextView replyButton;
        @BindView(R.id.flagged_view)
        LinearLayout flaggedView;
        @BindView(R.id.toolbar_root)
        LinearLayout toolbar;
        @BindView(R.id.show_more_root)
        LinearLayout showMoreRoot;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.more_comments_title)
        TranslatableTextView labelMoreComments;
        @BindView(R.id.icon_like)
        ImageView iconLike;
        @BindView(R.id.likes_count)
        TextView likesCount;
        @BindView(R.id.icon_flag)
        ImageView iconFlag;
        @BindView(R.id.flags_count)
        TextView flagsCount;
        @BindView(R.id.flagged_view_icon)
        ImageView flaggedContentIcon;
        @BindView(R.id.flagged_message)
        TranslatableTextView flaggedViewMessage;
        @BindView(R.id.show_button)
        TranslatableTextView showButton;
        @BindView(R.id.deleted_view)
        LinearLayout deletedView;
        @BindView(R.id.deleted_message)
        TranslatableTextView deletedViewMessage;
        @BindView(R.id.icon_delete_root)
        RelativeLayout iconDeleteRoot;
        @BindView(R.id.label_delete)
        TranslatableTextView iconDeleteLabel;
        @BindView(R.id.icon_flag_root)
        RelativeLayout flagIconRoot;
        @BindView(R.id.icon_like_root)
        RelativeLayout likeIconRoot;
        /**
         * Drawables are bound by raw resource id; the constructor tints only the two active ones.
         */
        @BindDrawable(2131231017)
        Drawable likeDefault;
        @BindDrawable(2131231018)
        Drawable likeActive;
        @BindDrawable(2131230942)
        Drawable flagDefault;
        @BindDrawable(2131230943)
        Drawable flagActive;

        /**
         * User id read when the holder is created; it stays 0 when there is no current user.
         * bindComment compares each author against it to decide whether a comment is the user's
         * own.
         */
        private int currentUserId;

        CommentsViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because every line below uses the bound fields.
            ButterKnife.bind(this, itemView);
            labelMoreComments.setTranslatedText(R.string.ext_comment_comments_list_comments_collapsed_title, -1);
            flaggedViewMessage.setTranslatedText(R.string.label_flagged_comment, -1);
            iconDeleteLabel.setTranslatedText(R.string.button_delete, -1);
            deletedViewMessage.setTranslatedText(R.string.comment_title_comment_deleted, -1);
            // Brand colour and like visibility are applied only when a configuration is present;
            // otherwise these views keep their layout values.
            Configuration configuration = configurationManager.getConfiguration();
            if (configuration != null) {
                // Color.parseColor throws IllegalArgumentException if the configured value is not
                // a colour string it accepts.
                int color = Color.parseColor(configuration.getConfig().getParameters().getColorBrandSecondary().getValue());
                replyButton.setTextColor(color);

                // mutate gives each drawable its own state. Without it, the colour filter set here
                // could reach other holders that loaded the same resource.
                likeDefault.mutate();
                likeActive.mutate();
                likeActive.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                flagDefault.mutate();
                flagActive.mutate();
                flagActive.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                flaggedContentIcon.setColorFilter(color);
                showButton.setTranslatedText(R.string.label_show, -1);
                showButton.setTextColor(color);
                // Index 2 of the relative compound drawables is the end drawable. The show_button
                // layout must set one, since a null here would throw.
                showButton.getCompoundDrawablesRelative()[2].setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                if (!permissionManager.isLikeCommentEnable()) {
                    likeIconRoot.setVisibility(View.GONE);
                } else {
                    likeIconRoot.setVisibility(View.VISIBLE);
                }
            }
            if (permissionManager.isCommentsReadOnly()) {
                replyButton.setVisibility(View.GONE);
            } else {
                replyButton.setVisibility(View.VISIBLE);
            }

            User user = userManager.getCurrentUser();
            if (user != null) {
                currentUserId = user.getUserId();
            }
            // This delete visibility is only a default; bindComment sets it again for each comment
            // that has an author.
            if (permissionManager.canDeleteAllComments()) {
                iconDeleteRoot.setVisibility(View.VISIBLE);
            } else {
                iconDeleteRoot.setVisibility(View.GONE);
            }
        }

        /**
         * Resets every part of the row from the comment, since a recycled holder otherwise keeps
         * the previous row's state. Later blocks override earlier ones. A flagged comment hides
         * its content and shows the flagged panel, and the toolbar stays visible unless the
         * comment is also deleted. A deleted but unflagged comment shows its content view with the
         * deleted message and an icon, with both the toolbar and the deleted panel hidden.
         */
        private void bindComment(Comment comment) {
            showMoreRoot.setVisibility(View.GONE);

            // Enabled states come from the model. A control disabled by a tap is enabled again at
            // the next bind after a callback has set the model flag back.
            flagIconRoot.setEnabled(comment.isFlagEnabled());
            iconDeleteRoot.setEnabled(comment.isDeleteEnabled());
            likeIconRoot.setEnabled(comment.isLikeEnabled());

            Profile author = comment.getAuthor();
            if (author != null) {
                // Own comments never show the flag control, and they show delete when either
                // delete permission is held. Other users' comments show flag according to the flag
                // permission, and show delete only with the delete-all permission.
                if (author.getUserId() == currentUserId) {
                    flagIconRoot.setVisibility(View.GONE);
                    if (permissionManager.canDeleteOwnComment() || permissionManager.canDeleteAllComments()) {
                        iconDeleteRoot.setVisibility(View.VISIBLE);
                    } else {
                        if (!permissionManager.canDeleteAllComments()) {
                            iconDeleteRoot.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (permissionManager.isFlagEnable()) {
                        flagIconRoot.setVisibility(View.VISIBLE);
                    } else {
                        flagIconRoot.setVisibility(View.GONE);
                    }
                    if (permissionManager.canDeleteAllComments()) {
                        iconDeleteRoot.setVisibility(View.VISIBLE);
                    } else {
                        iconDeleteRoot.setVisibility(View.GONE);
                    }
                }

                String avatar = author.getAvatar();
                ImageLoaderKt.loadImage(avatar, authorAvatar, authorAvatar.getLayoutParams().width, authorAvatar.getLayoutParams().height);
                authorName.setText(author.getFullName());
            }
            // The static parseDate turns createdAt into a timestamp, which the injected formatter
            // renders.
            long timestamp = DateFormatter.parseDate(comment.getCreatedAt());
            postTimestamp.setText(dateFormatter.formatDate(timestamp));

            String content = comment.getContent();
            // With null content the text is not set, so the view keeps what it showed for the
            // comment bound before.
            if (content != null) {
                commentContent.setLinksClickable(true);
                commentContent.setMovementMethod(LinkMovementMethod.getInstance());
                // The two-argument Html.fromHtml exists from API 24; older devices use the
                // one-argument form. LinkMovementMethod makes links in the parsed HTML respond to
                // taps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    commentContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    commentContent.setText(Html.fromHtml(content));
                }
            }

            flagsCount.setText(String.valueOf(comment.getFlagsCount()));
            likesCount.setText(String.valueOf(comment.getLikesCount()));

            // While an action on the comment is in progress, the reply control shows an uploading
            // label and ignores taps.
            if (comment.isUploading()) {
                replyButton.setTranslatedText(R.string.label_file_uploading, -1);
                replyButton.setClickable(false);
            } else {
                replyButton.setClickable(true);
                replyButton.setTranslatedText(R.string.button_reply, -1);
            }

            if (comment.isDeleted()) {
                commentContent.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                deletedView.setVisibility(View.VISIBLE);
            } else {
                commentContent.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                deletedView.setVisibility(View.GONE);
            }
            flaggedView.setVisibility(View.GONE);

            if (comment.isFlagged()) {
                flagsCount.setText(String.valueOf(comment.getFlagsCount()));
                iconFlag.setImageDrawable(flagActive);
                commentContent.setVisibility(View.GONE);
                toolbar.setVisibility(View.GONE);
                deletedView.setVisibility(View.GONE);
                flaggedView.setVisibility(View.VISIBLE);
            } else {
                iconFlag.setImageDrawable(flagDefault);
                commentContent.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.VISIBLE);
                flaggedView.setVisibility(View.GONE);
                deletedView.setVisibility(View.GONE);
            }

            // Show-more appears only for a comment with children that has not been expanded.
            // onShowMoreClick sets expanded, so the next bind hides it.
            if (comment.getChildrenCount() > 0) {
                if (comment.isExpanded()) {
                    showMoreRoot.setVisibility(View.GONE);
                    labelMoreComments.setVisibility(View.GONE);
                } else {
                    labelMoreComments.setVisibility(View.VISIBLE);
                    showMoreRoot.setVisibility(View.VISIBLE);
                }
            } else {
                showMoreRoot.setVisibility(View.GONE);
                labelMoreComments.setVisibility(View.GONE);
            }

            if (comment.isLiked()) {
                iconLike.setImageDrawable(likeActive);
            } else {
                iconLike.setImageDrawable(likeDefault);
            }

            if (comment.isDeleted()) {
                commentContent.setTranslatedText(R.string.comment_title_comment_deleted, -1);
                commentContent.setCompoundDrawablesWithIntrinsicBounds(2131230921, 0, 0, 0);
                toolbar.setVisibility(View.GONE);
            } else {
                commentContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                toolbar.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.show_more_root)
        void onShowMoreClick() {
            // getAdapterPosition returns NO_POSITION (-1) for a holder not bound to a row; such a
            // tap is ignored here and in the other click handlers.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The spinner replaces the label. Expanded is set on the model before the listener is
            // told, so a rebind does not bring show-more back.
            progressBar.setVisibility(View.VISIBLE);
            labelMoreComments.setVisibility(View.GONE);
            Comment comment = displayedComments.get(position);
            comment.setExpanded(true);
            listener.onLoadReplies(comment.getHydraId());
        }

        @OnClick(R.id.reply_button)
        void onReplyClick() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Comment comment = displayedComments.get(position);
            // A reply is answered in its thread, so the listener gets the thread head's id rather
            // than the reply's own.
            String commentHydraId = comment.isReply() ? comment.getThreadHydraId() : comment.getHydraId();
            // Find where a reply to this thread goes: right after the previous top comment in the list
            int topCommentsCount = topComments.size();
            for (int i = 0; i < topCommentsCount; i++) {
                if (commentHydraId.equals(topComments.get(i).getHydraId())) {
                    // i > 1 picks the previous top comment and otherwise the first, so indexes 0
                    // and 1 both use topComments[0]. Example: with heads A, B, C, a reply in C's
                    // thread uses B, and if B is at row 4 the position becomes 5. A reply in A's
                    // thread gives position 0. If no matching row is found, the position stays
                    // that of the tapped row.
                    String itemHydraId = i > 1 ? topComments.get(i - 1).getHydraId() : topComments.get(0).getHydraId();
                    int commentsCount = displayedComments.size();
                    for (int j = 0; j < commentsCount; j++) {
                        String hydraId = displayedComments.get(j).getHydraId();
                        if (hydraId != null && hydraId.equals(itemHydraId)) {
                            if (commentHydraId.equals(topComments.get(0).getHydraId())) {
                                position = 0;
                            } else {
                                position = j + 1;
                            }
                            break;
                        }
                    }
                    break;
                }
            }
            listener.onReplyComment(commentHydraId, position);
        }

        @OnClick(R.id.icon_flag_root)
        void onFlagIconClick() {
            // With instantUpdates, the flag control is disabled on both model and view, so repeat
            // taps do nothing until a callback enables it again.
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            final Comment comment = displayedComments.get(index);

            if (instantUpdates) {
                comment.setFlagEnabled(false);
                flagIconRoot.setEnabled(false);
                // Unflagging shows at once: flagged is cleared and the row is rebound with
                // uploading set, while the count stays until unflagComment lowers it. Flagging
                // changes nothing until flagComment raises the count and sets flagged.
                if (comment.isFlagged()) {
                    comment.setFlagged(false);
                    flagsCount.setText(String.valueOf(comment.getFlagsCount()));
                    listener.onUnflagComment(comment.getId(), getAdapterPosition());
                    comment.setUploading(true);
                    notifyItemChanged(getAdapterPosition());
                } else {
                    listener.onFlagComment(comment.getId(), getAdapterPosition());
                }
            } else {
                listener.onFlagComment(comment.getId(), getAdapterPosition());
            }
        }

        @OnClick(R.id.show_button)
        void onShowFlaggedCommentClick() {
            // Only the views change; the model stays flagged, so the next bind of this row hides
            // the content again.
            toolbar.setVisibility(View.VISIBLE);
            flaggedView.setVisibility(View.GONE);
            commentContent.setVisibility(View.VISIBLE);
        }

        @OnClick(R.id.icon_delete_root)
        void onDeleteCommentClick() {
            int index = getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            Comment comment = displayedComments.get(index);
            int commentId = comment.getId();

            // Delete shows at once by marking the model deleted and rebinding the row. A tap on a
            // comment already deleted only disables the control. deleteComment or onDeleteError
            // then settles the row.
            if (instantUpdates) {
                comment.setDeleteEnabled(false);
                iconDeleteRoot.setEnabled(false);
                if (!comment.isDeleted()) {
                    comment.setDeleted(true);
                    listener.onDeleteComment(commentId, index);
                    comment.setUploading(true);
                    notifyItemChanged(index);
                }
            } else {
                listener.onDeleteComment(commentId, index);
            }
        }

        @OnClick(R.id.icon_like_root)
        void onLikeButtonClick() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final Comment comment = displayedComments.get(position);

            // Like and unlike toggle at once. For example, 3 likes and not liked becomes liked
            // with 4, and after the callback a further tap returns it to 3. The row is rebound
            // with uploading set until likeComment or unlikeComment enables the control again.
            if (instantUpdates) {
                comment.setLikeEnabled(false);
                likeIconRoot.setEnabled(false);
                if (comment.isLiked()) {
                    comment.setLiked(false);
                    comment.setLikesCount(comment.getLikesCount() - 1);
                    likesCount.setText(String.valueOf(comment.getLikesCount()));
                    listener.onUnlikeComment(comment.getId(), getAdapterPosition());
                } else {
                    comment.setLiked(true);
                    comment.setLikesCount(comment.getLikesCount() + 1);
                    likesCount.setText(String.valueOf(comment.getLikesCount()));
                    listener.onLikeComment(comment.getId(), getAdapterPosition());
                }
                comment.setUploading(true);
                notifyItemChanged(getAdapterPosition());
            } else {
                listener.onLikeComment(comment.getId(), getAdapterPosition());
            }
        }
    }

    /**
     * Clears only the thread heads; the displayed rows stay as they are until arrangeThreads
     * rebuilds them.
     */
    public void clearTopComments() {
        topComments.clear();
    }

    /**
     * Needed before arranging a fresh set of replies, because arrangeThreads adds to replyComments
     * instead of replacing it.
     */
    public void clearReplyComments() {
        replyComments.clear();
    }

    /**
     * Enables the flag control again and rebinds the row, leaving flagged as it is.
     */
    public void onFlagSuccess(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setFlagEnabled(true);
        comment.setFlagsCount(comment.getFlagsCount());
        notifyItemChanged(index);
    }

    /**
     * If the row at index holds a comment still uploading, that row is replaced and the whole list
     * refreshed. Otherwise the comment is inserted before index, and the row pushed down to index
     * + 1 is rebound. On an empty list the comment goes to the top, whatever index is.
     */
    public void addComment(final Comment comment, final int index) {
        if (!displayedComments.isEmpty()) {
            if (displayedComments.get(index).isUploading()) {
                displayedComments.set(index, comment);
                displayedComments.get(index).setUploading(false);
                notifyDataSetChanged();
            } else {
                displayedComments.add(index, comment);
                notifyItemInserted(index);
                notifyItemChanged(index + 1);
            }
        } else {
            addCommentToTop(comment);
        }
    }

    /**
     * Undoes an optimistic delete: the row shows as not deleted, and delete is enabled again.
     */
    public void onDeleteError(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setDeleteEnabled(true);
        comment.setDeleted(false);
        comment.setUploading(false);
        notifyItemChanged(index);
    }

    /**
     * Undoes an optimistic unflag by setting flagged back and enabling the control.
     */
    public void onUnflagError(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setFlagEnabled(true);
        comment.setFlagged(true);
        comment.setUploading(false);
        notifyItemChanged(index);
    }

    public void onUnlikeError(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setLikesCount(comment.getLikesCount() - 1);
        unlikeComment(index);
    }

    /**
     * A flag tap changes nothing in the model except the enabled flag, so only that is restored.
     */
    public void onFlagError(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setFlagEnabled(true);
        notifyItemChanged(index);
    }

    public void onLikeError(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setLikesCount(comment.getLikesCount() + 1);
        likeComment(index);
    }

    /**
     * Affects only taps made after the call; rows already bound are not rebound.
     */
    public void setInstantUpdates(boolean instantUpdates) {
        this.instantUpdates = instantUpdates;
    }

    /**
     * Keeps the given list itself as the rows. Every comment in it, replies included, is also
     * added to topComments, which keeps entries from earlier calls until clearTopComments.
     */
    public void setComments(List<Comment> comments) {
        topComments.addAll(comments);
        displayedComments = comments;
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CommentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_parent_comment,
                parent,
                false);

        return new CommentsViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for replies and 0 otherwise. onCreateViewHolder ignores the type and inflates
        // the same layout for both, so the type only keeps holders of the two kinds in separate
        // recycle pools.
        int result;
        if (displayedComments.get(position).isReply()) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsViewHolder holder, int position) {
        holder.bindComment(displayedComments.get(position));
    }

    @Override
    public int getItemCount() {
        return displayedComments.size();
    }

    /**
     * Adds the comments to both the rows and topComments, then reports a range starting at the old
     * size. Example: 5 rows plus 3 new gives size 8 and a range of 3 starting at 5. The else
     * branch runs only when both lists are empty, and then inserts nothing.
     */
    public void appendComments(List<Comment> comments) {
        topComments.addAll(comments);
        displayedComments.addAll(comments);

        int commentsCount = displayedComments.size();
        if (commentsCount > 0) {
            notifyItemRangeInserted((commentsCount - comments.size()), comments.size());
        } else {
            notifyItemRangeInserted(0, comments.size());
        }
    }

    /**
     * Runs after the host confirms a delete. A comment with children stays as a deleted row, so
     * its replies keep their place. One without children is removed from all three lists, matched
     * with equals, and its row is dropped.
     */
    public void deleteComment(int index) {
        Comment comment = displayedComments.get(index);
        comment.setDeleteEnabled(true);
        if (comment.getChildrenCount() > 0) {
            comment.setDeleted(true);
            comment.setUploading(false);
            notifyItemChanged(index);
        } else {
            displayedComments.remove(index);
            topComments.remove(comment);
            replyComments.remove(comment);
            notifyItemRemoved(index);
        }
    }

    /**
     * Applies a confirmed flag: the count goes up by one, flagged is set, and the control is
     * enabled again.
     */
    public void flagComment(final int index) {
        final Comment comment = displayedComments.get(index);
        comment.setFlagEnabled(true);
        comment.setFlagsCount(comment.getFlagsCount() + 1);
        comment.setFlagged(true);
        comment.setUploading(false);
        notifyItemChanged(index);
    }

    /**
     * Ends a like round trip. With instantUpdates, the count already changed at tap time, so only
     * the state flags change here.
     */
    public void likeComment(int index) {
        final Comment comment = displayedComments.get(index);
        comment.setLikeEnabled(true);
        comment.setLiked(true);
        comment.setUploading(false);
        notifyItemChanged(index);
    }

    /**
     * Applies a confirmed unflag and lowers the count by one; the optimistic path in
     * onFlagIconClick has already cleared flagged.
     */
    public void unflagComment(int index) {
        final Comment comment = displayedComments.get(index);
        comment.setFlagEnabled(true);
        comment.setFlagsCount(comment.getFlagsCount() - 1);
        comment.setFlagged(false);
        comment.setUploading(false);
        notifyItemChanged(index);
    }

    public void unlikeComment(int index) {
        final Comment comment = displayedComments.get(index);
        comment.setLikeEnabled(true);
        comment.setLiked(false);
        comment.setUploading(false);
        notifyItemChanged(index);
    }


    /**
     * Used only by addComment, and only when there are no rows.
     */
    private void addCommentToTop(Comment comment) {
        displayedComments.add(0, comment);
        notifyItemInserted(0);
    }

    /**
     * Adds the comment to the front only if it is not a reply and no head has the same hydra id.
     * No row is notified, so it first shows after the next arrangeThreads.
     */
    public void addTopComment(Comment comment) {
        if (!comment.isReply() && !hasTopComment(comment)) {
            topComments.add(0, comment);
        }
    }

    /**
     * Rebuilds the rows from the thread lists and refreshes the whole list. Example: heads A and
     * B, with reply a1 to A and replies b1 and b2 to B, give rows a1, A, b1, b2, B. Replies whose
     * parent is not a head are not shown. A reply passed in two calls without clearReplyComments
     * in between appears twice. synchronized only keeps two calls of this method from running at
     * once.
     */
    public synchronized void arrangeThreads(List<Comment> comments) {
        displayedComments.clear();
        replyComments.addAll(comments);
        // Each top comment is preceded by its replies
        for (Comment parent : topComments) {
            for (Comment child : replyComments) {
                if (parent.getHydraId().equals(child.getParentHydraId())) {
                    displayedComments.add(child);
                }
            }
            displayedComments.add(parent);
        }
        notifyDataSetChanged();
    }
}
