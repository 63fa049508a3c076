/*
 * Binds an inflated post-like row with a RelativeLayout root. bind finds the avatar, body text,
 * like button container, like icon and like count by id, and exposes all five as fields. Binding
 * stops with a NullPointerException at the first id that is not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class PostLikeBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView body;

  /**
   * A RelativeLayout rather than a Button: it is the view found under R.id.like, so the whole
   * container is what gets exposed for the like action.
   */
  @NonNull
  public final RelativeLayout likeButton;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likesCount;

  private PostLikeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView body, @NonNull RelativeLayout likeButton, @NonNull ImageView likeIcon,
      @NonNull TextView likesCount) {
    this.avatar = avatar;
    this.body = body;
    this.likeButton = likeButton;
    this.likeIcon = likeIcon;
    this.likesCount = likesCount;
  }

  @NonNull
  public static PostLikeBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // The id is like while the field is likeButton; renaming either side must keep this pairing.
      id = R.id.like;
      RelativeLayout likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups pass.
      return new PostLikeBinding((RelativeLayout) rootView, avatar, body, likeButton, likeIcon,
          likesCount);
    }
    // Builds the exception message from the resource name of whichever id was last tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
