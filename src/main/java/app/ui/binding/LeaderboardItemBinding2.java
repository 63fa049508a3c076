/*
 * Holds typed references to the views of a leaderboard item layout: cover image and description, a
 * communities filter bar, column name labels, and participant and show-more sections. The static
 * bind method takes an already inflated view whose root is a ConstraintLayout. It looks up twenty
 * required children in a fixed order, then either builds the holder or throws a
 * NullPointerException naming the first id not found. Each call returns a new holder, and no state
 * is shared between holders.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class LeaderboardItemBinding2 {
  /**
   * Fields are final and set once, so they always point at the views of the single root passed to
   * bind.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView communitiesArrowIcon;

  @NonNull
  public final TranslatableTextView communitiesFilter;

  @NonNull
  public final RelativeLayout communitiesFilterRoot;

  /**
   * Typed as TranslatableTextView, unlike the second and third attribute names that bind finds as
   * plain TextView, so only this label exposes TranslatableTextView's members.
   */
  @NonNull
  public final TranslatableTextView firstAttributeName;

  @NonNull
  public final ImageView leaderboardCover;

  @NonNull
  public final TextView leaderboardDescription;

  @NonNull
  public final TranslatableTextView nameLabel;

  @NonNull
  public final RelativeLayout participantsContainer;

  @NonNull
  public final TranslatableTextView participantsLabel;

  @NonNull
  public final TranslatableTextView showMore;

  @NonNull
  public final LinearLayout showMoreContainer;

  /**
   * Receives every view bind located, including containers and dividers, and copies into fields
   * the ones exposed; it performs no checks and relies on bind to have rejected any null.
   */
  private LeaderboardItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout attributeValuesContainer,
      @NonNull ConstraintLayout columnNamesContainer, @NonNull ImageView communitiesArrowIcon,
      @NonNull TranslatableTextView communitiesFilter,
      @NonNull RelativeLayout communitiesFilterRoot, @NonNull LinearLayout descriptionContainer,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull TranslatableTextView firstAttributeName, @NonNull ImageView leaderboardCover,
      @NonNull TextView leaderboardDescription, @NonNull TranslatableTextView nameLabel,
      @NonNull RelativeLayout participantsContainer,
      @NonNull TranslatableTextView participantsLabel, @NonNull TextView positionLabel,
      @NonNull TextView secondAttributeName, @NonNull TranslatableTextView showMore,
      @NonNull LinearLayout showMoreContainer, @NonNull TextView thirdAttributeName) {
    this.arrowImage = arrowImage;
    this.communitiesArrowIcon = communitiesArrowIcon;
    this.communitiesFilter = communitiesFilter;
    this.communitiesFilterRoot = communitiesFilterRoot;
    this.firstAttributeName = firstAttributeName;
    this.leaderboardCover = leaderboardCover;
    this.leaderboardDescription = leaderboardDescription;
    this.nameLabel = nameLabel;
    this.participantsContainer = participantsContainer;
    this.participantsLabel = participantsLabel;
    this.showMore = showMore;
    this.showMoreContainer = showMoreContainer;
  }

  /**
   * findChildViewById returns null rather than throwing when an id is absent, so each result is
   * checked right after its lookup. Views that bind requires but does not expose, such as
   * divider1, divider2 or position_label, still make binding fail when missing, so the layout must
   * keep them.
   */
  @NonNull
  public static LeaderboardItemBinding2 bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the first missing view.
    int id;
    // Every lookup first stores its id, so a break leaves id at the one that failed; if divider1
    // is present but divider2 is not, the exception names divider2 and nothing after it is
    // searched.
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.attribute_values_container;
      LinearLayout attributeValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributeValuesContainer == null) {
        break missingId;
      }

      id = R.id.column_names_container;
      ConstraintLayout columnNamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (columnNamesContainer == null) {
        break missingId;
      }

      id = R.id.communities_arrow_icon;
      ImageView communitiesArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (communitiesArrowIcon == null) {
        break missingId;
      }

      id = R.id.communities_filter;
      TranslatableTextView communitiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (communitiesFilter == null) {
        break missingId;
      }

      id = R.id.communities_filter_root;
      RelativeLayout communitiesFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (communitiesFilterRoot == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Dividers are looked up as plain View, so a view of any type with these ids passes the
      // check.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.first_attribute_name;
      TranslatableTextView firstAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (firstAttributeName == null) {
        break missingId;
      }

      id = R.id.leaderboard_cover;
      ImageView leaderboardCover = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCover == null) {
        break missingId;
      }

      id = R.id.leaderboard_description;
      TextView leaderboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardDescription == null) {
        break missingId;
      }

      id = R.id.name_label;
      TranslatableTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.participants_container;
      RelativeLayout participantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (participantsContainer == null) {
        break missingId;
      }

      id = R.id.participants_label;
      TranslatableTextView participantsLabel = ViewBindings.findChildViewById(rootView, id);
      if (participantsLabel == null) {
        break missingId;
      }

      id = R.id.position_label;
      TextView positionLabel = ViewBindings.findChildViewById(rootView, id);
      if (positionLabel == null) {
        break missingId;
      }

      id = R.id.second_attribute_name;
      TextView secondAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (secondAttributeName == null) {
        break missingId;
      }

      id = R.id.show_more;
      TranslatableTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.show_more_container;
      LinearLayout showMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (showMoreContainer == null) {
        break missingId;
      }

      id = R.id.third_attribute_name;
      TextView thirdAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (thirdAttributeName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty lookups succeed, so a root of another
      // type fails here with ClassCastException rather than a missing-id message.
      return new LeaderboardItemBinding2((ConstraintLayout) rootView, arrowImage,
          attributeValuesContainer, columnNamesContainer, communitiesArrowIcon, communitiesFilter,
          communitiesFilterRoot, descriptionContainer, divider1, divider2, firstAttributeName,
          leaderboardCover, leaderboardDescription, nameLabel, participantsContainer,
          participantsLabel, positionLabel, secondAttributeName, showMore, showMoreContainer,
          thirdAttributeName);
    }
    // getResourceName expands the failing id into its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a holder with null fields from reaching callers, preserving the @NonNull
    // promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
