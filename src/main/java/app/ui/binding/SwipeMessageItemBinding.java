/*
 * Binds a swipeable message row whose root is a SwipeLayout. The holder exposes the delete and
 * mark-as-read button areas with their labels, plus the message's avatar, icons, texts and
 * containers. bind is the only entry point: it requires fourteen children by id in a fixed order,
 * throws a NullPointerException carrying the resource name of the first one absent, and only then
 * casts the root to SwipeLayout. Callers inflate the layout themselves and pass the view to bind,
 * then reach the root through the public root field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SwipeMessageItemBinding {
    public final RelativeLayout deleteButton;

    public final TranslatableTextView deleteButtonText;

    public final RelativeLayout markAsReadButton;

    public final TranslatableTextView markAsReadButtonText;

    public final CircleImageView messageAvatar;

    public final RelativeLayout messageContainer;

    public final ImageView messageIcon;

    public final TextView messageLabel;

    public final ImageView messageReadMarkIcon;

    public final TextView messageText;

    public final TextView messageTimeStamp;

    public final RelativeLayout notificationContainer;

    /**
     * The same object as the view given to bind, obtained by a cast rather than a lookup.
     */
    public final SwipeLayout root;

    /**
     * Only bind calls this, with every argument non-null; rootView and root are the same object.
     */
    private SwipeMessageItemBinding(SwipeLayout rootView, RelativeLayout deleteButton,
            ImageView deleteButtonIcon, TranslatableTextView deleteButtonText,
            RelativeLayout markAsReadButton, ImageView markAsReadButtonIcon,
            TranslatableTextView markAsReadButtonText, CircleImageView messageAvatar,
            RelativeLayout messageContainer, ImageView messageIcon,
            TextView messageLabel, ImageView messageReadMarkIcon,
            TextView messageText, TextView messageTimeStamp,
            RelativeLayout notificationContainer, SwipeLayout root) {
        this.deleteButton = deleteButton;
        this.deleteButtonText = deleteButtonText;
        this.markAsReadButton = markAsReadButton;
        this.markAsReadButtonText = markAsReadButtonText;
        this.messageAvatar = messageAvatar;
        this.messageContainer = messageContainer;
        this.messageIcon = messageIcon;
        this.messageLabel = messageLabel;
        this.messageReadMarkIcon = messageReadMarkIcon;
        this.messageText = messageText;
        this.messageTimeStamp = messageTimeStamp;
        this.notificationContainer = notificationContainer;
        this.root = root;
    }

    /**
     * rootView must be the row's own root, inflated from the matching layout, because the children
     * are searched beneath it and the view itself is cast.
     */
    public static SwipeMessageItemBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // id is reassigned before every lookup, so after a break it names the failing view.
        // Example: if only message_time_stamp is absent, twelve lookups succeed,
        // notification_container is never searched, and the message names message_time_stamp.
        missingId: {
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

            id = R.id.message_avatar;
            CircleImageView messageAvatar = ViewBindings.findChildViewById(rootView, id);
            if (messageAvatar == null) {
                break missingId;
            }

            id = R.id.message_container;
            RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = R.id.message_icon;
            ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.message_label;
            TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
            if (messageLabel == null) {
                break missingId;
            }

            id = R.id.message_read_mark_icon;
            ImageView messageReadMarkIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageReadMarkIcon == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_time_stamp;
            TextView messageTimeStamp = ViewBindings.findChildViewById(rootView, id);
            if (messageTimeStamp == null) {
                break missingId;
            }

            id = R.id.notification_container;
            RelativeLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationContainer == null) {
                break missingId;
            }

            // The cast comes after all fourteen checks, so a missing child is reported before a
            // wrongly typed root would raise ClassCastException.
            SwipeLayout root = (SwipeLayout) rootView;

            // The cast root is passed both as rootView and as root.
            return new SwipeMessageItemBinding((SwipeLayout) rootView, deleteButton, deleteButtonIcon,
                    deleteButtonText, markAsReadButton, markAsReadButtonIcon, markAsReadButtonText,
                    messageAvatar, messageContainer, messageIcon, messageLabel, messageReadMarkIcon,
                    messageText, messageTimeStamp, notificationContainer, root);
        }
        // Converts the numeric id into its package:type/entry resource name so the exception names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
