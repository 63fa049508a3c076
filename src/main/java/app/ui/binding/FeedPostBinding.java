/*
 * Binds a feed post row: the avatar, the body text, the like area with its icon, and the likes
 * count are found by id and kept as public fields. bind checks them in declaration order and
 * throws with the resource name of the first one missing. The root view must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class FeedPostBinding {
  public final CircleImageView avatar;

  public final TextView body;

  public final RelativeLayout like;

  public final ImageView likeIcon;

  public final TextView likesCount;

  private FeedPostBinding(RelativeLayout rootView, CircleImageView avatar,
      TextView body, RelativeLayout like, ImageView likeIcon,
      TextView likesCount) {
    this.avatar = avatar;
    this.body = body;
    this.like = like;
    this.likeIcon = likeIcon;
    this.likesCount = likesCount;
  }

  /**
   * id is reassigned before every lookup so that the throw at the end reports the view that
   * failed. The first null wins.
   */
  public static FeedPostBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.avatar;
      // CircleImageView is typed on assignment, so a plain ImageView with this id would throw
      // ClassCastException here.
      CircleImageView avatar = ViewBindings.findChildViewById(view, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(view, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.like;
      RelativeLayout like = ViewBindings.findChildViewById(view, R.id.like);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(view, R.id.like_icon);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likes_count;
      TextView likesCount = ViewBindings.findChildViewById(view, R.id.likes_count);
      if (likesCount == null) {
        break missingId;
      }

      // The RelativeLayout cast on view happens only after all five lookups pass.
      return new FeedPostBinding((RelativeLayout) view, avatar, body, like, likeIcon, likesCount);
    }
    // Only reachable by a break from the block above.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
