/*
 * Binds an inflated collapsing header whose root is an AppBarLayout, exposing its toolbar, title,
 * save button, shimmer container and a nested header binding. bind first finds and binds the
 * included header view, then looks up the remaining children in order. Each id is recorded before
 * its lookup so that the first missing one can be named in a NullPointerException. The root view
 * is stored as appBar, so that field and the view passed to bind are the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a collapsing app bar header, including a nested ProfileEditBinding for the
 * included header view.
 */
public final class CollapsingHeaderBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProfileEditBinding header;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The root arrives twice, as rootView and as appBar, and collapsingLayout is also passed in;
   * only header, appBar and the four child views are kept in fields.
   */
  private CollapsingHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull ProfileEditBinding header, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull TranslatableTextView navigationTitle, @NonNull ImageView saveButton,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull Toolbar toolbar) {
    this.header = header;
    this.appBar = appBar;
    this.navigationTitle = navigationTitle;
    this.saveButton = saveButton;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CollapsingHeaderBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.default_view_header;
      View defaultViewHeader = ViewBindings.findChildViewById(view, R.id.default_view_header);
      if (defaultViewHeader != null) {
        // The included header is bound by ProfileEditBinding before the remaining lookups run.
        ProfileEditBinding header = ProfileEditBinding.bind(defaultViewHeader);
        // Casting the root here, right after the header is bound, means a root that is not an
        // AppBarLayout fails with ClassCastException before main_collapsing or any later child is
        // looked up.
        AppBarLayout appBar = (AppBarLayout) view;
        id = R.id.main_collapsing;
        // main_collapsing must exist for bind to succeed; if it is absent, the message names
        // main_collapsing, and navigation_title, save_button, shimmer_view_header and toolbar are
        // never searched.
        CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(view, R.id.main_collapsing);
        if (collapsingLayout != null) {
          id = R.id.navigation_title;
          TranslatableTextView navigationTitle = ViewBindings.findChildViewById(view, R.id.navigation_title);
          if (navigationTitle != null) {
            id = R.id.save_button;
            ImageView saveButton = ViewBindings.findChildViewById(view, R.id.save_button);
            if (saveButton != null) {
              id = R.id.shimmer_view_header;
              ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_header);
              if (shimmerContainer != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                  return new CollapsingHeaderBinding((AppBarLayout) view, header, appBar, collapsingLayout, navigationTitle, saveButton, shimmerContainer, toolbar);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Reached only through the break, with id still naming the failed lookup, for example
    // default_view_header when the included header is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
