/*
 * Binds an already inflated leaderboard row under a ConstraintLayout root. The row has an avatar
 * inside its own container, rank and points labels, a title, the user's full name, star and leader
 * icons, an inner stroke and a navigation arrow. The caller inflates the layout and passes its
 * root to bind. bind checks eleven children by id in a fixed order and throws, naming the first
 * that is missing. Eight of those views are then exposed as public fields for the adapter code to
 * fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LeaderboardItemBinding {
  @NonNull
  public final ImageView arrowNavigate;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView rankLabel;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userFullName;

  private LeaderboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowNavigate, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout avatarContainer, @NonNull ConstraintLayout bottomContainer,
      @NonNull ImageView innerStroke, @NonNull AppCompatImageView leaderIcon,
      @NonNull TextView pointsLabel, @NonNull TextView rankLabel,
      @NonNull AppCompatImageView starIcon, @NonNull TextView title, @NonNull TextView userFullName) {
    this.arrowNavigate = arrowNavigate;
    this.avatar = avatar;
    this.bottomContainer = bottomContainer;
    this.pointsLabel = pointsLabel;
    this.rankLabel = rankLabel;
    this.starIcon = starIcon;
    this.title = title;
    this.userFullName = userFullName;
  }

  @NonNull
  public static LeaderboardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first and breaks out of this block on null, so the throw below reports
    // the earliest missing view in this order. For example, if avatar_container and title are both
    // absent, only avatar_container is named.
    missingId: {
      id = R.id.arrow_navigate_to_community;
      ImageView arrowNavigate = ViewBindings.findChildViewById(rootView, R.id.arrow_navigate_to_community);
      if (arrowNavigate == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      // avatar_container, inner_stroke and leader_icon are required for bind to succeed, just like
      // the views kept in fields.
      id = R.id.avatar_container;
      RelativeLayout avatarContainer = ViewBindings.findChildViewById(rootView, R.id.avatar_container);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottom_container);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.inner_stroke;
      ImageView innerStroke = ViewBindings.findChildViewById(rootView, R.id.inner_stroke);
      if (innerStroke == null) {
        break missingId;
      }

      id = R.id.leader_icon;
      AppCompatImageView leaderIcon = ViewBindings.findChildViewById(rootView, R.id.leader_icon);
      if (leaderIcon == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = ViewBindings.findChildViewById(rootView, R.id.points_label);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.rank_label;
      TextView rankLabel = ViewBindings.findChildViewById(rootView, R.id.rank_label);
      if (rankLabel == null) {
        break missingId;
      }

      id = R.id.star_icon;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, R.id.star_icon);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, R.id.user_full_name);
      if (userFullName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed; another root
      // type throws ClassCastException here.
      return new LeaderboardItemBinding((ConstraintLayout) rootView, arrowNavigate, avatar,
          avatarContainer, bottomContainer, innerStroke, leaderIcon, pointsLabel, rankLabel,
          starIcon, title, userFullName);
    }
    // Maps the failed id to a name such as package:id/rank_label for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
