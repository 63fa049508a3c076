/*
 * Binds an already inflated community item view: a LinearLayout holding a rounded cover image,
 * community and group names, and a participant count with its icon. Only bind is offered, so the
 * caller inflates the layout itself and passes in the root. bind looks up each child by id in a
 * fixed order, and it returns a binding only when all five are found. Otherwise it throws, naming
 * the first child that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public final class CommunityItemBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView communityCover;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final ImageView participantsIcon;

  private CommunityItemBinding2(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView communityCover, @NonNull TextView communityName,
      @NonNull TextView groupName, @NonNull TextView participantsCount,
      @NonNull ImageView participantsIcon) {
    this.rootView = rootView;
    this.communityCover = communityCover;
    this.communityName = communityName;
    this.groupName = groupName;
    this.participantsCount = participantsCount;
    this.participantsIcon = participantsIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, the
    // throw below names exactly the view that failed. Checks stop at the first failure.
    missingId: {
      id = R.id.community_cover;
      SelectableRoundedImageView communityCover = ViewBindings.findChildViewById(rootView, R.id.community_cover);
      if (communityCover == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, R.id.community_name);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.participants_count;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, R.id.participants_count);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.participants_icon;
      ImageView participantsIcon = ViewBindings.findChildViewById(rootView, R.id.participants_icon);
      if (participantsIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; another root type throws
      // ClassCastException.
      return new CommunityItemBinding2((LinearLayout) rootView, communityCover, communityName,
          groupName, participantsCount, participantsIcon);
    }
    // The numeric id becomes a readable name such as package:id/group_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
