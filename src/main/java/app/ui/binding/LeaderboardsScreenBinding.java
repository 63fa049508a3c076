/*
 * Binds the layout_leaderboards_screen view tree and exposes its toolbar and title, the
 * leaderboard RecyclerView, a shimmer loading placeholder and an empty-state group made of a
 * container, a title and a subtitle. Both inflate overloads end in bind, which checks twelve IDs
 * in a fixed order and throws on the first one it cannot find. The app bar, the empty image and
 * view3 to view5 must exist for binding to succeed, but they are not kept on the instance. Callers
 * can therefore reach only the seven public views and the root.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class LeaderboardsScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyStateContainer;

  @NonNull
  public final TranslatableTextView emptySubtitle;

  @NonNull
  public final TranslatableTextView emptyTitle;

  @NonNull
  public final RecyclerView leaderboardsList;

  @NonNull
  public final ShimmerFrameLayout loader;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter list mirrors every lookup in bind, but only the root and the seven public fields
   * are assigned. The other five arguments are discarded.
   */
  private LeaderboardsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView emptyImg,
      @NonNull ConstraintLayout emptyStateContainer, @NonNull TranslatableTextView emptySubtitle,
      @NonNull TranslatableTextView emptyTitle, @NonNull RecyclerView leaderboardsList,
      @NonNull ShimmerFrameLayout loader, @NonNull TranslatableTextView navigationTitle,
      @NonNull Toolbar toolbar, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.leaderboardsList = leaderboardsList;
    this.loader = loader;
    this.navigationTitle = navigationTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view. With no parent, the inflater cannot derive layout params for the
    // root, so the caller has to supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_leaderboards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardsScreenBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block and falls through to the throw, with id
    // left on the missing view. For example, if loader is absent, the checks for app_bar_layout
    // through leaderboards_list pass and id ends as R.id.loader.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      ConstraintLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TranslatableTextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TranslatableTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.leaderboards_list;
      RecyclerView leaderboardsList = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardsList == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all twelve lookups have passed.
      return new LeaderboardsScreenBinding((ConstraintLayout) rootView, appBarLayout, emptyImg,
          emptyStateContainer, emptySubtitle, emptyTitle, leaderboardsList, loader, navigationTitle,
          toolbar, view3, view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
