package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a feed post row. All five views are required, and bind throws NullPointerException
 * naming the first absent id.
 */
public final class FeedPostBinding {
  public final CircleImageView avatar;

  public final TextView body;

  /**
   * The like container, separate from likeIcon. Both ids must be present in the row.
   */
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

  public static FeedPostBinding bind(View view) {
    int id;
    missingId: {
      id = R.ViewIds.avatar;
      CircleImageView avatar = n0.a_2.a(view, R.ViewIds.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.body;
      TextView body = n0.a_2.a(view, R.ViewIds.body);
      if (body == null) {
        break missingId;
      }

      id = R.ViewIds.like;
      RelativeLayout like = n0.a_2.a(view, R.ViewIds.like);
      if (like == null) {
        break missingId;
      }

      id = R.ViewIds.like_icon;
      ImageView likeIcon = n0.a_2.a(view, R.ViewIds.like_icon);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.likes_count;
      TextView likesCount = n0.a_2.a(view, R.ViewIds.likes_count);
      if (likesCount == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout. Any other root type makes this cast throw
      // ClassCastException.
      return new FeedPostBinding((RelativeLayout) view, avatar, body, like, likeIcon, likesCount);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
