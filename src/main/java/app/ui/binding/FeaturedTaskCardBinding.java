/*
 * Binds the children of a featured task card whose root is a CardView, exposing its cover image,
 * titles, summary, tags, points, time, info, lock and transition-button views as typed final
 * fields. bind is the only entry point: it walks 37 child ids in alphabetical order, breaks out at
 * the first lookup that returns null and throws a NullPointerException carrying that id's resource
 * name. Of the 37 found views, 29 become fields; the rest, and the root itself, are checked or
 * cast but not kept, so a caller needing the card must hold its own reference to the view it
 * bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import androidx.viewbinding.ViewBindings;

public final class FeaturedTaskCardBinding {
  /**
   * Every field is final and set once by the constructor from a lookup that bind has already
   * checked for null, so a returned binding has no null fields.
   */
  @NonNull
  public final ImageView activePointIcon;

  @NonNull
  public final RelativeLayout animationContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final RelativeLayout featuredRoot;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final RelativeLayout infoButtonRoot;

  @NonNull
  public final RelativeLayout lockedRoot;

  @NonNull
  public final ImageView moreTag;

  @NonNull
  public final RelativeLayout multipleStars;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final ImageView recurringArrowsImage;

  @NonNull
  public final ImageView singlePointIcon;

  @NonNull
  public final RelativeLayout singleStar;

  /**
   * Three fixed tag TextViews, each required by bind; a layout with fewer tag views fails binding
   * instead of leaving a field null.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final LinearLayout tagsRoot;

  @NonNull
  public final ImageView taskCardCover;

  @NonNull
  public final RelativeLayout taskPointsContainer;

  @NonNull
  public final TextView taskPointsText;

  /**
   * Filled from the task_program_title view; the field name does not follow that id, so a search
   * by field name and one by id lead to different strings.
   */
  @NonNull
  public final TextView braraNiaTitle;

  @NonNull
  public final TextView taskSummary;

  @NonNull
  public final TextView taskTitle;

  /**
   * Typed as TranslatableTextView, so bind throws ClassCastException if the view under
   * task_transition_button is of any other class.
   */
  @NonNull
  public final TranslatableTextView taskTransitionButton;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final RelativeLayout timeRoot;

  @NonNull
  public final TranslatableTextView timeText;

  /**
   * The constructor takes 39 views: the root, taskCardView (the same root object) and all 37
   * lookup results. Only the 29 assigned below become fields; bottomContentContainer,
   * contentContainer, featuredImage, lockImage, mainContainer, starsContainer, taskPointsLayout
   * and transitionContainer are required by bind but unreachable afterwards.
   */
  private FeaturedTaskCardBinding(@NonNull CardView rootView, @NonNull ImageView activePointIcon,
      @NonNull RelativeLayout animationContainer, @NonNull RelativeLayout bottomContainer,
      @NonNull RelativeLayout bottomContentContainer, @NonNull ImageView buttonImage,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView dotImage,
      @NonNull ImageView featuredImage, @NonNull RelativeLayout featuredRoot,
      @NonNull ImageView infoButton, @NonNull RelativeLayout infoButtonRoot,
      @NonNull ImageView lockImage, @NonNull RelativeLayout lockedRoot,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView moreTag,
      @NonNull RelativeLayout multipleStars, @NonNull ImageView pointIcon,
      @NonNull ImageView recurringArrowsImage, @NonNull ImageView singlePointIcon,
      @NonNull RelativeLayout singleStar, @NonNull RelativeLayout starsContainer,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull TextView tag3,
      @NonNull LinearLayout tagsRoot, @NonNull CardView taskCardView,
      @NonNull ImageView taskCardCover, @NonNull RelativeLayout taskPointsContainer,
      @NonNull RelativeLayout taskPointsLayout, @NonNull TextView taskPointsText,
      @NonNull TextView braraNiaTitle, @NonNull TextView taskSummary,
      @NonNull TextView taskTitle, @NonNull TranslatableTextView taskTransitionButton,
      @NonNull ImageView timeIcon, @NonNull RelativeLayout timeRoot,
      @NonNull TranslatableTextView timeText, @NonNull RelativeLayout transitionContainer) {
    this.activePointIcon = activePointIcon;
    this.animationContainer = animationContainer;
    this.bottomContainer = bottomContainer;
    this.buttonImage = buttonImage;
    this.dotImage = dotImage;
    this.featuredRoot = featuredRoot;
    this.infoButton = infoButton;
    this.infoButtonRoot = infoButtonRoot;
    this.lockedRoot = lockedRoot;
    this.moreTag = moreTag;
    this.multipleStars = multipleStars;
    this.pointIcon = pointIcon;
    this.recurringArrowsImage = recurringArrowsImage;
    this.singlePointIcon = singlePointIcon;
    this.singleStar = singleStar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tagsRoot = tagsRoot;
    this.taskCardCover = taskCardCover;
    this.taskPointsContainer = taskPointsContainer;
    this.taskPointsText = taskPointsText;
    this.braraNiaTitle = braraNiaTitle;
    this.taskSummary = taskSummary;
    this.taskTitle = taskTitle;
    this.taskTransitionButton = taskTransitionButton;
    this.timeIcon = timeIcon;
    this.timeRoot = timeRoot;
    this.timeText = timeText;
  }

  /**
   * bind does no inflation and keeps no state; calling it twice on the same root yields two
   * bindings that refer to the same view objects.
   */
  @NonNull
  public static FeaturedTaskCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each assignment precedes its lookup so that, after a
    // break, the message below names exactly the view that was absent.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = R.id.active_point_icon;
      // findChildViewById is generic, so the declared local type drives an implicit cast: a view
      // with this id but another class throws ClassCastException here rather than producing the
      // missing-view error.
      ImageView activePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (activePointIcon == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, which fixes the id reported when several are
      // missing: with both dot_image and time_text absent, dot_image is named because it is
      // checked first.
      id = R.id.animation_container;
      RelativeLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_content_container;
      RelativeLayout bottomContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentContainer == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dot_image;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.featured_image;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.featured_root;
      RelativeLayout featuredRoot = ViewBindings.findChildViewById(rootView, id);
      if (featuredRoot == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.info_button_root;
      RelativeLayout infoButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonRoot == null) {
        break missingId;
      }

      id = R.id.lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.locked_root;
      RelativeLayout lockedRoot = ViewBindings.findChildViewById(rootView, id);
      if (lockedRoot == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.more_tag;
      ImageView moreTag = ViewBindings.findChildViewById(rootView, id);
      if (moreTag == null) {
        break missingId;
      }

      id = R.id.multiple_stars;
      RelativeLayout multipleStars = ViewBindings.findChildViewById(rootView, id);
      if (multipleStars == null) {
        break missingId;
      }

      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.recurring_arrows_image;
      ImageView recurringArrowsImage = ViewBindings.findChildViewById(rootView, id);
      if (recurringArrowsImage == null) {
        break missingId;
      }

      id = R.id.single_point_icon;
      ImageView singlePointIcon = ViewBindings.findChildViewById(rootView, id);
      if (singlePointIcon == null) {
        break missingId;
      }

      id = R.id.single_star;
      RelativeLayout singleStar = ViewBindings.findChildViewById(rootView, id);
      if (singleStar == null) {
        break missingId;
      }

      // stars_container, like every other container id that is not kept, is still a hard
      // requirement: a card layout without it fails at this step.
      id = R.id.stars_container;
      RelativeLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = ViewBindings.findChildViewById(rootView, id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tags_root;
      LinearLayout tagsRoot = ViewBindings.findChildViewById(rootView, id);
      if (tagsRoot == null) {
        break missingId;
      }

      // The root is cast to CardView in the middle of the sequence, so a root of another type
      // throws ClassCastException before task_card_cover and the later ids are checked, and their
      // absence would then go unreported.
      CardView taskCardView = (CardView) rootView;

      id = R.id.task_card_cover;
      ImageView taskCardCover = ViewBindings.findChildViewById(rootView, id);
      if (taskCardCover == null) {
        break missingId;
      }

      id = R.id.task_points_container;
      RelativeLayout taskPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskPointsContainer == null) {
        break missingId;
      }

      id = R.id.task_points_layout;
      RelativeLayout taskPointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskPointsLayout == null) {
        break missingId;
      }

      id = R.id.task_points_text;
      TextView taskPointsText = ViewBindings.findChildViewById(rootView, id);
      if (taskPointsText == null) {
        break missingId;
      }

      id = R.id.task_program_title;
      TextView braraNiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (braraNiaTitle == null) {
        break missingId;
      }

      id = R.id.task_summary;
      TextView taskSummary = ViewBindings.findChildViewById(rootView, id);
      if (taskSummary == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_transition_button;
      TranslatableTextView taskTransitionButton = ViewBindings.findChildViewById(rootView, id);
      if (taskTransitionButton == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.time_root;
      RelativeLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      // As with the transition button, a time_text view that is not a TranslatableTextView fails
      // here through the implicit cast.
      id = R.id.time_text;
      TranslatableTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.transition_container;
      RelativeLayout transitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionContainer == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, passed as rootView
      // and taskCardView, and the constructor stores neither.
      return new FeaturedTaskCardBinding((CardView) rootView, activePointIcon, animationContainer,
          bottomContainer, bottomContentContainer, buttonImage, contentContainer, dotImage,
          featuredImage, featuredRoot, infoButton, infoButtonRoot, lockImage, lockedRoot,
          mainContainer, moreTag, multipleStars, pointIcon, recurringArrowsImage, singlePointIcon,
          singleStar, starsContainer, tag1, tag2, tag3, tagsRoot, taskCardView, taskCardCover,
          taskPointsContainer, taskPointsLayout, taskPointsText, braraNiaTitle, taskSummary,
          taskTitle, taskTransitionButton, timeIcon, timeRoot, timeText, transitionContainer);
    }
    // Turns the numeric id left by the failing step into its full resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
