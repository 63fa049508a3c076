/*
 * Binds a user row in a ConstraintLayout: an avatar, a name, a progress text, a check mark, a
 * divider and a dollar icon. bind resolves six child ids in order, throws on the first absent one
 * with its resource name, then casts the root. getRoot returns that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class UserItemBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView checkMark;

  /**
   * Declared as plain View, so a view of any class under the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView progress;

  private UserItemBinding2(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView checkMark, @NonNull View divider, @NonNull ImageView dollarIcon,
      @NonNull TextView fullName, @NonNull TextView progress) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkMark = checkMark;
    this.divider = divider;
    this.fullName = fullName;
    this.progress = progress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      // The explicit casts match the generic return types; a child of another class fails with
      // ClassCastException on its own line.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dollar_icon;
      ImageView dollarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dollarIcon == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root class is reported only when all six
      // children exist.
      return new UserItemBinding2((ConstraintLayout) rootView, avatar, checkMark, divider,
          dollarIcon, fullName, progress);
    }
    // With avatar, check_mark and divider found but dollar_icon absent, id is R.id.dollar_icon,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
