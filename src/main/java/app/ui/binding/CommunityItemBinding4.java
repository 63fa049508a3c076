/*
 * Binds the children of a swipeable row that shows an avatar, name, status label, membership
 * request status, read mark, type icon and timestamp, plus delete and mark-as-read action buttons.
 * The class offers only bind, which takes an already inflated row, runs 15 child lookups in
 * alphabetical order of id and throws a NullPointerException carrying the resource name of the
 * first id that returns null. The root itself must be a SwipeLayout; it is taken by cast rather
 * than by lookup and exposed as swipeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;
import androidx.viewbinding.ViewBindings;

public final class CommunityItemBinding4 {
  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final RelativeLayout membershipContainer;

  @NonNull
  public final TextView membershipRequestStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView readMarkIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final RelativeLayout deleteButton;

  @NonNull
  public final TranslatableTextView deleteButtonText;

  @NonNull
  public final RelativeLayout markAsReadButton;

  @NonNull
  public final TranslatableTextView markAsReadButtonText;

  @NonNull
  public final RelativeLayout notificationContainer;

  /**
   * Same object as the root passed to bind, since bind fills it with a cast of rootView rather
   * than a child lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Of the parameters, rootView, deleteButtonIcon and markAsReadButtonIcon are not kept; bind
   * still requires both icons to exist, so removing either from the layout makes bind throw even
   * though no field refers to it.
   */
  private CommunityItemBinding4(@NonNull SwipeLayout rootView,
      @NonNull SelectableRoundedImageView avatar, @NonNull RelativeLayout membershipContainer,
      @NonNull TextView membershipRequestStatus, @NonNull TextView name,
      @NonNull ImageView readMarkIcon, @NonNull TextView statusLabel, @NonNull TextView timeStamp,
      @NonNull ImageView typeIcon, @NonNull RelativeLayout deleteButton,
      @NonNull ImageView deleteButtonIcon, @NonNull TranslatableTextView deleteButtonText,
      @NonNull RelativeLayout markAsReadButton, @NonNull ImageView markAsReadButtonIcon,
      @NonNull TranslatableTextView markAsReadButtonText,
      @NonNull RelativeLayout notificationContainer, @NonNull SwipeLayout swipeLayout) {
    this.avatar = avatar;
    this.membershipContainer = membershipContainer;
    this.membershipRequestStatus = membershipRequestStatus;
    this.name = name;
    this.readMarkIcon = readMarkIcon;
    this.statusLabel = statusLabel;
    this.timeStamp = timeStamp;
    this.typeIcon = typeIcon;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.markAsReadButton = markAsReadButton;
    this.markAsReadButtonText = markAsReadButtonText;
    this.notificationContainer = notificationContainer;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static CommunityItemBinding4 bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still names the view that
    // failed, which is why each assignment must come before its lookup.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.community_avatar;
      // The explicit cast checks the found view's class: an id that exists but belongs to another
      // view type throws ClassCastException here instead of the missing-view error.
      SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.community_membership_container;
      RelativeLayout membershipContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (membershipContainer == null) {
        break missingId;
      }

      id = R.id.community_membership_request_status;
      TextView membershipRequestStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membershipRequestStatus == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.community_read_mark_icon;
      ImageView readMarkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readMarkIcon == null) {
        break missingId;
      }

      id = R.id.community_status_label;
      TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.community_time_stamp;
      TextView timeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.community_type_icon;
      ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Each action button needs its container, icon and text views, and the order of checks
      // decides which id is reported when several are absent: with both delete_button_icon and
      // mark_as_read_button_icon gone, only delete_button_icon is named.
      id = R.id.delete_button;
      RelativeLayout deleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_button_icon;
      ImageView deleteButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonIcon == null) {
        break missingId;
      }

      id = R.id.delete_button_text;
      TranslatableTextView deleteButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button;
      RelativeLayout markAsReadButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_icon;
      ImageView markAsReadButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonIcon == null) {
        break missingId;
      }

      id = R.id.mark_as_read_button_text;
      TranslatableTextView markAsReadButtonText = (TranslatableTextView) ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButtonText == null) {
        break missingId;
      }

      id = R.id.notification_container;
      RelativeLayout notificationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed; a root that is not a SwipeLayout fails here
      // with ClassCastException even though its children were found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new CommunityItemBinding4((SwipeLayout) rootView, avatar, membershipContainer,
          membershipRequestStatus, name, readMarkIcon, statusLabel, timeStamp, typeIcon,
          deleteButton, deleteButtonIcon, deleteButtonText, markAsReadButton, markAsReadButtonIcon,
          markAsReadButtonText, notificationContainer, swipeLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
