/*
 * Binds a vertical community card layout, showing a cover image, community and group names, a
 * header with its title, a tick icon, and participant count and icon. bind checks the child views
 * one at a time, leaving the labelled block at the first one that is missing. The binding keeps
 * the root, returned by getRoot, and eight of the views. The join text view is required but not
 * stored. A missing view makes bind throw a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemCommunityVerticalBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView communityCover;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final TranslatableTextView headerTitle;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final TranslatableTextView participantsCount;

  @NonNull
  public final ImageView participantsIcon;

  /**
   * linearLayout and joinTv are required parameters but are not kept in fields.
   */
  private ItemCommunityVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView communityCover, @NonNull TextView communityName,
      @NonNull TextView groupName, @NonNull RelativeLayout headerRoot,
      @NonNull TranslatableTextView headerTitle, @NonNull ImageView iconTick,
      @NonNull LinearLayout linearLayout, @NonNull TextView joinTv,
      @NonNull TranslatableTextView participantsCount, @NonNull ImageView participantsIcon) {
    this.rootView = rootView;
    this.communityCover = communityCover;
    this.communityName = communityName;
    this.groupName = groupName;
    this.headerRoot = headerRoot;
    this.headerTitle = headerTitle;
    this.iconTick = iconTick;
    this.participantsCount = participantsCount;
    this.participantsIcon = participantsIcon;
  }

  /**
   * This returns the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id and then looks up that same id. A null result breaks out with id still
    // naming the missing view. For example, without group_name the error names it, and header_root
    // onward are never searched.
    missingId: {
      id = R.id.community_cover;
      SelectableRoundedImageView communityCover = ViewBindings.findChildViewById(rootView, id);
      if (communityCover == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.header_root;
      RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.header_title;
      TranslatableTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon_tick;
      ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child, so it adds no missing-view check; a root
      // that isn't a LinearLayout throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // join_tv must exist for binding to succeed, although the binding exposes no field for it.
      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.participants_count;
      TranslatableTextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.participants_icon;
      ImageView participantsIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantsIcon == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed; the root is passed both as rootView
      // and as linearLayout.
      return new ItemCommunityVerticalBinding((LinearLayout) rootView, communityCover, communityName,
          groupName, headerRoot, headerTitle, iconTick, linearLayout, joinTv, participantsCount,
          participantsIcon);
    }
    // This runs only after a break. getResourceName gives the package:type/name of the last id
    // set, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
