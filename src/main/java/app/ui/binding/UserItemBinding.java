/*
 * Binds a user row with a LinearLayout root and exposes the circular avatar, the name label and a
 * check box built from a RelativeLayout that holds an icon. bind is the only factory: it checks
 * four child IDs in order and throws a NullPointerException naming the first one missing. getRoot
 * returns the cast root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class UserItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * This is a RelativeLayout container, not a CheckBox widget; the icon inside it is checkBoxIcon.
   */
  @NonNull
  public final RelativeLayout checkBox;

  @NonNull
  public final ImageView checkBoxIcon;

  @NonNull
  public final TextView userName;

  private UserItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout checkBox, @NonNull ImageView checkBoxIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkBox = checkBox;
    this.checkBoxIcon = checkBoxIcon;
    this.userName = userName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_box;
      RelativeLayout checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_icon;
      ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all four lookups
      // have passed.
      return new UserItemBinding((LinearLayout) rootView, avatar, checkBox, checkBoxIcon, userName);
    }
    // id still holds the lookup that failed. For example, it is R.id.check_box_icon when the
    // avatar and check box were found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
