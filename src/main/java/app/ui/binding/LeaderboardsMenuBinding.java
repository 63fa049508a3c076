/*
 * Binds a screen with an AppBarLayout, a Toolbar, a title, a search ImageView, a RecyclerView
 * list, an empty-state block of an image and two TranslatableTextView texts, and a nested loader
 * holder. inflate adds the inflated view to the parent itself when asked and then calls bind. bind
 * walks ten IDs in order; for the loader, it finds the included view and hands it to
 * ShimmerListBinding.bind to produce the loader field. Any missing ID stops the walk and throws a
 * NullPointerException carrying that resource name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class LeaderboardsMenuBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final TranslatableTextView emptySubtitle;

  @NonNull
  public final TranslatableTextView emptyTitle;

  @NonNull
  public final RecyclerView leaderboardsList;

  /**
   * A nested holder rather than a plain view, built from the view found under the loader ID.
   */
  @NonNull
  public final ShimmerListBinding loader;

  @NonNull
  public final ImageView searchIcon;

  private LeaderboardsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyImg,
      @NonNull ConstraintLayout emptyStateContainer,
      @NonNull TranslatableTextView emptySubtitle, @NonNull TranslatableTextView emptyTitle,
      @NonNull RecyclerView leaderboardsList, @NonNull ShimmerListBinding loader,
      @NonNull TranslatableTextView navigationTitle, @NonNull ImageView searchIcon,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyStateContainer = emptyStateContainer;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.leaderboardsList = leaderboardsList;
    this.loader = loader;
    this.searchIcon = searchIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the new view is added to it with
   * addView.
   */
  @NonNull
  public static LeaderboardsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.layout_fragment_menu_leaderboards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, R.id.empty_img);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      ConstraintLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, R.id.empty_state_container);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TranslatableTextView emptySubtitle = ViewBindings.findChildViewById(rootView, R.id.empty_subtitle);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TranslatableTextView emptyTitle = ViewBindings.findChildViewById(rootView, R.id.empty_title);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.leaderboards_list;
      RecyclerView leaderboardsList = ViewBindings.findChildViewById(rootView, R.id.leaderboards_list);
      if (leaderboardsList == null) {
        break missingId;
      }

      id = R.id.loader;
      // Looked up as a plain View because it only serves as input to the nested binding below.
      View loader = ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even if a later ID such
      // as navigation_title then turns out to be missing.
      ShimmerListBinding binding_loader = ShimmerListBinding.bind(loader);

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, R.id.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens last, after every lookup has succeeded.
      return new LeaderboardsMenuBinding((ConstraintLayout) rootView, appBarLayout, emptyImg,
          emptyStateContainer, emptySubtitle, emptyTitle, leaderboardsList, binding_loader,
          navigationTitle, searchIcon, toolbar);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
