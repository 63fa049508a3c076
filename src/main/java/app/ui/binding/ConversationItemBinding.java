/*
 * Binds a conversation list row: a single avatar plus four corner avatars and a group holder, the
 * last message, two icons, the name and the timestamp. bind looks up twelve child ids in a fixed
 * order and returns a binding only when all are present. Otherwise the labeled block exits with
 * the last attempted id, and a NullPointerException names it. getRoot exposes the row's
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationItemBinding {
  /**
   * Holds the same object passed to bind, cast to RelativeLayout; it is private and reached only
   * through getRoot.
   */
  private final RelativeLayout root;

  public final CircleImageView avatar;

  public final CircleImageView avatarBottomLeft;

  public final CircleImageView avatarBottomRight;

  public final CircleImageView avatarTopLeft;

  public final CircleImageView avatarTopRight;

  public final RelativeLayout groupAvatarHolder;

  public final TextView lastMessage;

  public final ImageView messageIcon;

  public final ImageView messageReadMarkIcon;

  public final TextView name;

  public final TextView timeStamp;

  private ConversationItemBinding(RelativeLayout root, CircleImageView avatar,
      CircleImageView avatarBottomLeft, CircleImageView avatarBottomRight,
      RelativeLayout avatarRoot, CircleImageView avatarTopLeft, CircleImageView avatarTopRight,
      RelativeLayout groupAvatarHolder, TextView lastMessage, ImageView messageIcon,
      ImageView messageReadMarkIcon, TextView name, TextView timeStamp) {
    this.root = root;
    this.avatar = avatar;
    this.avatarBottomLeft = avatarBottomLeft;
    this.avatarBottomRight = avatarBottomRight;
    this.avatarTopLeft = avatarTopLeft;
    this.avatarTopRight = avatarTopRight;
    this.groupAvatarHolder = groupAvatarHolder;
    this.lastMessage = lastMessage;
    this.messageIcon = messageIcon;
    this.messageReadMarkIcon = messageReadMarkIcon;
    this.name = name;
    this.timeStamp = timeStamp;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in the order shown, so when several views are missing the message names the
   * earliest one, such as avatar before time_stamp.
   */
  public static ConversationItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_bottom_left;
      CircleImageView avatarBottomLeft = ViewBindings.findChildViewById(rootView, R.id.avatar_bottom_left);
      if (avatarBottomLeft == null) {
        break missingId;
      }

      id = R.id.avatar_bottom_right;
      CircleImageView avatarBottomRight = ViewBindings.findChildViewById(rootView, R.id.avatar_bottom_right);
      if (avatarBottomRight == null) {
        break missingId;
      }

      // avatar_root is required for bind to succeed even though the binding keeps no reference to
      // it.
      id = R.id.avatar_root;
      RelativeLayout avatarRoot = ViewBindings.findChildViewById(rootView, R.id.avatar_root);
      if (avatarRoot == null) {
        break missingId;
      }

      id = R.id.avatar_top_left;
      CircleImageView avatarTopLeft = ViewBindings.findChildViewById(rootView, R.id.avatar_top_left);
      if (avatarTopLeft == null) {
        break missingId;
      }

      id = R.id.avatar_top_right;
      CircleImageView avatarTopRight = ViewBindings.findChildViewById(rootView, R.id.avatar_top_right);
      if (avatarTopRight == null) {
        break missingId;
      }

      id = R.id.group_avatar_holder;
      RelativeLayout groupAvatarHolder = ViewBindings.findChildViewById(rootView, R.id.group_avatar_holder);
      if (groupAvatarHolder == null) {
        break missingId;
      }

      // The field is named lastMessage but the layout id is last_message_tv, so renaming the view
      // id means changing this lookup and its id assignment together.
      id = R.id.last_message_tv;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, R.id.last_message_tv);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, R.id.message_icon);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_read_mark_icon;
      ImageView messageReadMarkIcon = ViewBindings.findChildViewById(rootView, R.id.message_read_mark_icon);
      if (messageReadMarkIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, R.id.time_stamp);
      if (timeStamp == null) {
        break missingId;
      }

      // The root cast comes last; a root of another type throws ClassCastException only after all
      // twelve views were found.
      return new ConversationItemBinding((RelativeLayout) rootView, avatar, avatarBottomLeft,
          avatarBottomRight, avatarRoot, avatarTopLeft, avatarTopRight, groupAvatarHolder, lastMessage,
          messageIcon, messageReadMarkIcon, name, timeStamp);
    }
    // getResourceName yields the full package:type/entry name, so a missing time_stamp is reported
    // under the entry time_stamp; an id unknown to the resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
