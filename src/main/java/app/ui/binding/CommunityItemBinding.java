/*
 * Holds seven views of an item layout whose root is a RelativeLayout. bind looks them up in the
 * order the fields are declared and, on the first null, throws a NullPointerException carrying
 * that id's resource name. Every looked-up view is stored as a public final field. The root is
 * cast to RelativeLayout and passed to the private constructor, which does not keep it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public final class CommunityItemBinding {
  /**
   * The declared types must match the layout. findChildViewById returns the found view as the type
   * it is assigned to, so a view of another class fails with ClassCastException at the assignment
   * rather than with the missing-view error.
   */
  @NonNull
  public final RelativeLayout checkBox;

  @NonNull
  public final ImageView checkBoxIcon;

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

  private CommunityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkBox, @NonNull ImageView checkBoxIcon,
      @NonNull SelectableRoundedImageView communityCover, @NonNull TextView communityName,
      @NonNull TextView groupName, @NonNull TextView participantsCount,
      @NonNull ImageView participantsIcon) {
    this.checkBox = checkBox;
    this.checkBoxIcon = checkBoxIcon;
    this.communityCover = communityCover;
    this.communityName = communityName;
    this.groupName = groupName;
    this.participantsCount = participantsCount;
    this.participantsIcon = participantsIcon;
  }

  /**
   * Each call performs seven id lookups under rootView and allocates a new binding; nothing is
   * cached between calls.
   */
  @NonNull
  public static CommunityItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_box;
      RelativeLayout checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_icon;
      ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, R.id.check_box_icon);
      if (checkBoxIcon == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new CommunityItemBinding((RelativeLayout) rootView, checkBox, checkBoxIcon,
          communityCover, communityName, groupName, participantsCount, participantsIcon);
    }
    // id names the first absent view. For example, it names group_name when the four views before
    // it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
