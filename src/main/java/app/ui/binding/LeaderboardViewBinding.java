/*
 * Binds the leaderboard section of a view tree that is already inflated by finding each required
 * child by id and keeping eleven of them in final fields. These include the titles, the clickable
 * container, the content containers, the leaders list, its column labels and the empty-state
 * texts. bind is the only way to build an instance and checks 18 ids in a fixed order. The first
 * one it cannot find ends the call with a NullPointerException carrying that view's resource name.
 * The class does no inflating, so the caller supplies the root and must keep its own reference to
 * it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class LeaderboardViewBinding {
  @NonNull
  public final ConstraintLayout clicker;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TranslatableTextView emptySubtitle;

  @NonNull
  public final TranslatableTextView emptyTitle;

  @NonNull
  public final TextView leaderboardTitle;

  @NonNull
  public final RecyclerView leaders;

  @NonNull
  public final TranslatableTextView nameLabel;

  @NonNull
  public final TranslatableTextView pointsLabel;

  /**
   * Eight of the 19 arguments are not kept: the root, the arrow, the column names container, both
   * dividers, the header, the position label and the text container. As a result the class offers
   * no getRoot.
   */
  private LeaderboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowOpenLeaderboard, @NonNull ConstraintLayout clicker,
      @NonNull ConstraintLayout columnNamesContainer, @NonNull TextView communityTitle,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout contentContainer,
      @NonNull View divider1, @NonNull View divider2, @NonNull LinearLayout emptyStateContainer,
      @NonNull TranslatableTextView emptySubtitle, @NonNull TranslatableTextView emptyTitle,
      @NonNull ConstraintLayout leaderboardHeader, @NonNull TextView leaderboardTitle,
      @NonNull RecyclerView leaders, @NonNull TranslatableTextView nameLabel,
      @NonNull TranslatableTextView pointsLabel, @NonNull TextView positionLabel,
      @NonNull LinearLayout textContainer) {
    this.clicker = clicker;
    this.communityTitle = communityTitle;
    this.content = content;
    this.contentContainer = contentContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.leaderboardTitle = leaderboardTitle;
    this.leaders = leaders;
    this.nameLabel = nameLabel;
    this.pointsLabel = pointsLabel;
  }

  @NonNull
  public static LeaderboardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed null check jump straight to the throw after it. Because id
    // is reassigned just before each lookup, it always holds the id that failed.
    missingId: {
      id = com.avon.android.canada.R.id.arrow_open_leaderboard;
      ImageView arrowOpenLeaderboard = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.arrow_open_leaderboard);
      if (arrowOpenLeaderboard == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.clicker;
      ConstraintLayout clicker = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.clicker);
      if (clicker == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.column_names_container;
      ConstraintLayout columnNamesContainer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.column_names_container);
      if (columnNamesContainer == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.community_title;
      TextView communityTitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.community_title);
      if (communityTitle == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      // Both dividers are plain Views whose presence is checked but not kept.
      id = com.avon.android.canada.R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      // The empty-state container and its two texts are required together with the leaders list,
      // so the layout must contain both the list and the empty state at once.
      id = com.avon.android.canada.R.id.empty_state_container;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.empty_state_container);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.empty_subtitle;
      TranslatableTextView emptySubtitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.empty_subtitle);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.empty_title;
      TranslatableTextView emptyTitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.empty_title);
      if (emptyTitle == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.leaderboard_header;
      ConstraintLayout leaderboardHeader = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.leaderboard_header);
      if (leaderboardHeader == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.leaderboard_title;
      TextView leaderboardTitle = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.leaderboard_title);
      if (leaderboardTitle == null) {
        break missingId;
      }

      // bind only finds the list; giving it an adapter and a layout manager is left to whoever
      // uses this binding.
      id = com.avon.android.canada.R.id.leaders;
      RecyclerView leaders = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.leaders);
      if (leaders == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.name_label;
      TranslatableTextView nameLabel = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.name_label);
      if (nameLabel == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.points_label;
      TranslatableTextView pointsLabel = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.points_label);
      if (pointsLabel == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.position_label;
      TextView positionLabel = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.position_label);
      if (positionLabel == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      // The root is cast only after all 18 lookups pass, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new LeaderboardViewBinding((ConstraintLayout) rootView, arrowOpenLeaderboard, clicker,
          columnNamesContainer, communityTitle, content, contentContainer, divider1, divider2,
          emptyStateContainer, emptySubtitle, emptyTitle, leaderboardHeader, leaderboardTitle,
          leaders, nameLabel, pointsLabel, positionLabel, textContainer);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
