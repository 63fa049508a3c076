/*
 * Binds the recipients screen layout, rooted in a RelativeLayout. It combines a collapsing app
 * bar, a search bar, a participant list, a shimmer placeholder, an empty-state block and a
 * floating next button. The two inflate overloads inflate the layout detached and then call bind,
 * and bind may also be called directly on an existing view. bind checks thirteen child views in a
 * fixed order and reports the first missing one by resource name; on success the private
 * constructor fills the final fields and keeps the root for getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import app.ids.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class RecipientsBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout only after every lookup
   * has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout emptyContentRoot;

  @NonNull
  public final TranslatableTextView emptyContentTitle;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final TranslatableEditText searchBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order mirrors the order of the lookups in bind. Several parameters share a type, so
   * a mismatch between the two would compile yet wire the wrong view.
   */
  private RecipientsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearButton,
      @NonNull ImageView emptyContentImage, @NonNull RelativeLayout emptyContentRoot,
      @NonNull TranslatableTextView emptyContentTitle, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull TranslatableTextView navigationTitle,
      @NonNull FloatingActionButton nextButton, @NonNull RecyclerView participantsList,
      @NonNull TranslatableEditText searchBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RelativeLayout subToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.navigationTitle = navigationTitle;
    this.nextButton = nextButton;
    this.participantsList = participantsList;
    this.searchBar = searchBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied. A caller that
    // adds the root to a container must set layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root bind needs; when attachment
    // is requested, addView below does it.
    View root = inflater.inflate(R.layout.layout_activity_recipients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientsBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw after this block. For a layout missing both
    // sub_toolbar and toolbar, only sub_toolbar is reported, because it is checked first.
    missingId: {
      id = ViewIds.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, ViewIds.clear_button);
      if (clearButton == null) {
        break missingId;
      }

      id = ViewIds.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, ViewIds.empty_content_image);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = ViewIds.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, ViewIds.empty_content_root);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = ViewIds.empty_content_title;
      TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(rootView, ViewIds.empty_content_title);
      if (emptyContentTitle == null) {
        break missingId;
      }

      id = ViewIds.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, ViewIds.main_appbar);
      if (mainAppbar == null) {
        break missingId;
      }

      id = ViewIds.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, ViewIds.main_collapsing);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = ViewIds.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, ViewIds.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ViewIds.next_button;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, ViewIds.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.participants_list;
      // The lookup's result is cast to RecyclerView on assignment, so a view of an unrelated class
      // under this ID throws ClassCastException here rather than producing the missing-view
      // message.
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, ViewIds.participants_list);
      if (participantsList == null) {
        break missingId;
      }

      id = ViewIds.search_bar;
      TranslatableEditText searchBar = ViewBindings.findChildViewById(rootView, ViewIds.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, ViewIds.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ViewIds.sub_toolbar;
      RelativeLayout subToolbar = ViewBindings.findChildViewById(rootView, ViewIds.sub_toolbar);
      if (subToolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new RecipientsBinding((RelativeLayout) rootView, clearButton, emptyContentImage,
          emptyContentRoot, emptyContentTitle, mainAppbar, mainCollapsing, navigationTitle,
          nextButton, participantsList, searchBar, shimmerViewContainer, subToolbar, toolbar);
    }
    // Reached only by a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
