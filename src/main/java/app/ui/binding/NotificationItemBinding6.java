/*
 * Binds a swipeable notification row whose root is a SwipeLayout. It holds the avatar, the post
 * title and comment details, and two action buttons, delete and mark-as-read, each with a text
 * view. bind looks up fifteen child ids in a fixed order and throws with the resource name of the
 * first one missing; only after all are found does it cast the root. The root is kept in the root
 * field, and there is no getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are created only through bind, since the constructor is private, and every field is
 * final.
 */
public final class NotificationItemBinding6 {
    /**
     * Bound to the view with id author_avatar. Changing that id in the layout requires changing
     * the lookup in bind to match.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RelativeLayout deleteButton;

    @NonNull
    public final TranslatableTextView deleteButtonText;

    @NonNull
    public final RelativeLayout markAsReadButton;

    @NonNull
    public final TranslatableTextView markAsReadButtonText;

    @NonNull
    public final RelativeLayout notificationContainer;

    @NonNull
    public final RelativeLayout postCommentContainer;

    @NonNull
    public final TextView postCommentContent;

    @NonNull
    public final ImageView postCommentReadMarkIcon;

    @NonNull
    public final TextView postCommentStatusLabel;

    @NonNull
    public final TextView postCommentTimeStamp;

    @NonNull
    public final ImageView postCommentTypeIcon;

    @NonNull
    public final TextView postTitle;

    /**
     * This is the SwipeLayout root itself, the same object that bind received, not a child found
     * by id.
     */
    @NonNull
    public final SwipeLayout root;

    /**
     * deleteButtonIcon and markAsReadButtonIcon are required by bind but kept in no field.
     * rootView and root receive the same reference.
     */
    private NotificationItemBinding6(@NonNull SwipeLayout rootView, @NonNull CircleImageView avatar,
            @NonNull RelativeLayout deleteButton, @NonNull ImageView deleteButtonIcon,
            @NonNull TranslatableTextView deleteButtonText,
            @NonNull RelativeLayout markAsReadButton, @NonNull ImageView markAsReadButtonIcon,
            @NonNull TranslatableTextView markAsReadButtonText,
            @NonNull RelativeLayout notificationContainer,
            @NonNull RelativeLayout postCommentContainer, @NonNull TextView postCommentContent,
            @NonNull ImageView postCommentReadMarkIcon, @NonNull TextView postCommentStatusLabel,
            @NonNull TextView postCommentTimeStamp, @NonNull ImageView postCommentTypeIcon,
            @NonNull TextView postTitle, @NonNull SwipeLayout root) {
        this.avatar = avatar;
        this.deleteButton = deleteButton;
        this.deleteButtonText = deleteButtonText;
        this.markAsReadButton = markAsReadButton;
        this.markAsReadButtonText = markAsReadButtonText;
        this.notificationContainer = notificationContainer;
        this.postCommentContainer = postCommentContainer;
        this.postCommentContent = postCommentContent;
        this.postCommentReadMarkIcon = postCommentReadMarkIcon;
        this.postCommentStatusLabel = postCommentStatusLabel;
        this.postCommentTimeStamp = postCommentTimeStamp;
        this.postCommentTypeIcon = postCommentTypeIcon;
        this.postTitle = postTitle;
        this.root = root;
    }

    /**
     * Nothing is cached between calls, so each call repeats all fifteen lookups under rootView,
     * and the result holds direct references into that view tree.
     */
    @NonNull
    public static NotificationItemBinding6 bind(@NonNull View rootView) {

        // id is overwritten before every lookup. A break exits the labeled block with the last id
        // intact, so the throw below names exactly the view that was null.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are missing only the earliest is
            // reported. For example, with delete_button_text and post_title both missing,
            // delete_button_text is reported.
            id = R.id.author_avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.delete_button;
            RelativeLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.delete_button_icon;
            ImageView deleteButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteButtonIcon == null) {
                break missingId;
            }

            id = R.id.delete_button_text;
            TranslatableTextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
            if (deleteButtonText == null) {
                break missingId;
            }

            id = R.id.mark_as_read_button;
            RelativeLayout markAsReadButton = ViewBindings.findChildViewById(rootView, id);
            if (markAsReadButton == null) {
                break missingId;
            }

            id = R.id.mark_as_read_button_icon;
            ImageView markAsReadButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (markAsReadButtonIcon == null) {
                break missingId;
            }

            id = R.id.mark_as_read_button_text;
            TranslatableTextView markAsReadButtonText = ViewBindings.findChildViewById(rootView, id);
            if (markAsReadButtonText == null) {
                break missingId;
            }

            id = R.id.notification_container;
            RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationContainer == null) {
                break missingId;
            }

            id = R.id.post_comment_container;
            RelativeLayout postCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (postCommentContainer == null) {
                break missingId;
            }

            id = R.id.post_comment_content;
            TextView postCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (postCommentContent == null) {
                break missingId;
            }

            id = R.id.post_comment_read_mark_icon;
            ImageView postCommentReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (postCommentReadMarkIcon == null) {
                break missingId;
            }

            id = R.id.post_comment_status_label;
            TextView postCommentStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (postCommentStatusLabel == null) {
                break missingId;
            }

            id = R.id.post_comment_time_stamp;
            TextView postCommentTimeStamp = ViewBindings.findChildViewById(rootView, id);
            if (postCommentTimeStamp == null) {
                break missingId;
            }

            id = R.id.post_comment_type_icon;
            ImageView postCommentTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (postCommentTypeIcon == null) {
                break missingId;
            }

            id = R.id.post_title;
            TextView postTitle = ViewBindings.findChildViewById(rootView, id);
            if (postTitle == null) {
                break missingId;
            }

            // The cast comes after all fifteen lookups. A root that is not a SwipeLayout passes
            // every lookup and then fails here with ClassCastException.
            SwipeLayout root = (SwipeLayout) rootView;

            return new NotificationItemBinding6((SwipeLayout) rootView, avatar, deleteButton,
                    deleteButtonIcon, deleteButtonText, markAsReadButton, markAsReadButtonIcon,
                    markAsReadButtonText, notificationContainer, postCommentContainer,
                    postCommentContent, postCommentReadMarkIcon, postCommentStatusLabel,
                    postCommentTimeStamp, postCommentTypeIcon, postTitle, root);
        }
        // Reached only by a break. getResourceName turns the numeric id into its package-qualified
        // name, for example one ending in :id/post_title, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
