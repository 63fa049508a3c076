/*
 * Holds typed references to a search result row showing a post title, an author-and-time line and
 * a user avatar. inflate builds R.layout.include_item_search_discussion and passes it to bind,
 * which finds each child by id and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchDiscussionItemBinding {
  @NonNull
  public final TextView authorAndTime;

  @NonNull
  public final TextView postTitle;

  /**
   * Not a child lookup: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CircleImageView userAvatar;

  private SearchDiscussionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorAndTime, @NonNull TextView postTitle, @NonNull RelativeLayout root,
      @NonNull CircleImageView userAvatar) {
    this.authorAndTime = authorAndTime;
    this.postTitle = postTitle;
    this.root = root;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static SearchDiscussionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the view only layout params from parent, so it is
    // added by hand below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_item_search_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiscussionItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.author_and_time;
      TextView authorAndTime = ViewBindings.findChildViewById(rootView, id);
      if (authorAndTime == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      // This cast runs after post_title is found but before user_avatar is searched, so a root
      // that is not a RelativeLayout throws ClassCastException before a missing avatar would be
      // reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new SearchDiscussionItemBinding((RelativeLayout) rootView, authorAndTime, postTitle,
          root, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
