/*
 * Binds the full-screen prizes layout, a ConstraintLayout holding an app bar, a level comment, a
 * toolbar and an included prize list. inflate creates the layout and delegates to bind. bind
 * resolves each required view in order and nests a PrizeListBinding for the included list, so
 * callers reach the list's views through prizeSlider without searching the tree again. The first
 * absent view aborts binding with an exception naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import app.ids.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class PrizesFullscreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TranslatableTextView levelCommentText;

  /**
   * Binding for the included prize list, which bind builds from the view found under prize_slider.
   */
  @NonNull
  public final PrizeListBinding prizeSlider;

  private PrizesFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TranslatableTextView levelCommentText,
      @NonNull TranslatableTextView navigationTitle, @NonNull PrizeListBinding prizeSlider,
      @NonNull ImageView searchIcon, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.levelCommentText = levelCommentText;
    this.prizeSlider = prizeSlider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizesFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root bind expects. When
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.layout_fragment_prizes_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizesFullscreenBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, ViewIds.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.level_comment_text;
      TranslatableTextView levelCommentText = ViewBindings.findChildViewById(rootView, ViewIds.level_comment_text);
      if (levelCommentText == null) {
        break missingId;
      }

      id = ViewIds.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, ViewIds.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ViewIds.prize_slider;
      // The included layout is fetched as a plain View and then handed to its own binding class,
      // which resolves the views inside it.
      View prizeSlider = ViewBindings.findChildViewById(rootView, ViewIds.prize_slider);
      if (prizeSlider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates out
      // of this method at once, so the search icon and toolbar are never checked in that case.
      PrizeListBinding binding_prizeSlider = PrizeListBinding.bind(prizeSlider);

      id = ViewIds.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, ViewIds.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new PrizesFullscreenBinding((ConstraintLayout) rootView, appBarLayout,
          levelCommentText, navigationTitle, binding_prizeSlider, searchIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
