/*
 * Inflates or binds a small row layout that holds a circular avatar image and a name text under a
 * RelativeLayout root. inflate creates the view detached, optionally adds it to the parent, and
 * calls bind. bind casts the root, finds the two children, and either builds the binding or throws
 * with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserSearchItemBinding {
  /**
   * Public and the same object that bind received, so callers reach the row container directly
   * through this field.
   */
  public final RelativeLayout root;

  public final CircleImageView userAvatar;

  public final TextView userName;

  private UserSearchItemBinding(RelativeLayout rootView, RelativeLayout root,
      CircleImageView userAvatar, TextView userName) {
    this.root = root;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  public static UserSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserSearchItemBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a RelativeLayout throws
      // ClassCastException before any missing child can be reported.
      RelativeLayout root = (RelativeLayout) rootView;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        id = R.id.user_avatar;
        break missingId;
      }
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        id = R.id.user_name;
        break missingId;
      }
      // rootView is cast again for the first argument, so both root arguments refer to one object,
      // and the constructor stores only the second one.
      return new UserSearchItemBinding((RelativeLayout) rootView, root, userAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
