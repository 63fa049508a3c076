/*
 * Gives typed access to the views of the notification-center fragment layout. Callers either use
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * already inflated. bind looks up sixteen child views in a fixed order and aborts on the first
 * absent one with a NullPointerException naming its resource. Otherwise it hands all of them, with
 * the ConstraintLayout root, to the private constructor, which fills the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import app.ids.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.StickyRecyclerView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class NotificationCenterBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed ConstraintLayout because bind
   * casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout markAllAsReadButton;

  @NonNull
  public final TranslatableTextView clearFiltersButton;

  @NonNull
  public final RelativeLayout emptyContentRoot;

  @NonNull
  public final TranslatableTextView emptyContentTitle;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView filterIconBackground;

  @NonNull
  public final RelativeLayout filterIconContainer;

  @NonNull
  public final TranslatableTextView markAllAsReadLabel;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final StickyRecyclerView notificationsList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, which passes non-null views found under rootView. The parameter order
   * must match the argument order in bind: several parameters share a type, so a swap would
   * compile and silently wire the wrong view.
   */
  private NotificationCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout markAllAsReadButton,
      @NonNull TranslatableTextView clearFiltersButton, @NonNull ImageView emptyContentImage,
      @NonNull RelativeLayout emptyContentRoot, @NonNull TranslatableTextView emptyContentTitle,
      @NonNull ImageView filterIcon, @NonNull ImageView filterIconBackground,
      @NonNull RelativeLayout filterIconContainer,
      @NonNull TranslatableTextView markAllAsReadLabel,
      @NonNull TranslatableTextView navigationTitle,
      @NonNull StickyRecyclerView notificationsList, @NonNull ImageView searchIcon,
      @NonNull ImageView settingsIcon, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.markAllAsReadButton = markAllAsReadButton;
    this.clearFiltersButton = clearFiltersButton;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.filterIcon = filterIcon;
    this.filterIconBackground = filterIconBackground;
    this.filterIconContainer = filterIconContainer;
    this.markAllAsReadLabel = markAllAsReadLabel;
    this.navigationTitle = navigationTitle;
    this.notificationsList = notificationsList;
    this.searchIcon = searchIcon;
    this.settingsIcon = settingsIcon;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container. A
   * caller that later adds the root somewhere must supply layout params itself.
   */
  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand afterwards, so
    // inflate returns the layout root that bind needs rather than the parent. Passing parent still
    // lets the root's layout params be generated for that parent type.
    View root = inflater.inflate(R.layout.layout_fragment_ncenter, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but attachToParent true with a null parent throws
      // NullPointerException here, so a parent is required whenever attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCenterBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if only the shimmer container is absent, the
    // fourteen earlier lookups succeed, id becomes shimmer_view_container, and the break skips the
    // toolbar lookup and the constructor.
    missingId: {
      id = ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, ViewIds.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.button_mark_all_as_read;
      LinearLayout markAllAsReadButton = ViewBindings.findChildViewById(rootView, ViewIds.button_mark_all_as_read);
      if (markAllAsReadButton == null) {
        break missingId;
      }

      id = ViewIds.clear_filters_button;
      TranslatableTextView clearFiltersButton = ViewBindings.findChildViewById(rootView, ViewIds.clear_filters_button);
      if (clearFiltersButton == null) {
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

      id = ViewIds.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, ViewIds.filter_icon);
      if (filterIcon == null) {
        break missingId;
      }

      id = ViewIds.filter_icon_background;
      ImageView filterIconBackground = ViewBindings.findChildViewById(rootView, ViewIds.filter_icon_background);
      if (filterIconBackground == null) {
        break missingId;
      }

      id = ViewIds.filter_icon_container;
      RelativeLayout filterIconContainer = ViewBindings.findChildViewById(rootView, ViewIds.filter_icon_container);
      if (filterIconContainer == null) {
        break missingId;
      }

      id = ViewIds.label_mark_all_as_read;
      TranslatableTextView markAllAsReadLabel = ViewBindings.findChildViewById(rootView, ViewIds.label_mark_all_as_read);
      if (markAllAsReadLabel == null) {
        break missingId;
      }

      id = ViewIds.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, ViewIds.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ViewIds.notifications_list;
      StickyRecyclerView notificationsList = ViewBindings.findChildViewById(rootView, ViewIds.notifications_list);
      if (notificationsList == null) {
        break missingId;
      }

      id = ViewIds.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, ViewIds.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      id = ViewIds.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, ViewIds.settings_icon);
      if (settingsIcon == null) {
        break missingId;
      }

      id = ViewIds.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, ViewIds.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all sixteen lookups succeed, so a root of
      // another type surfaces as ClassCastException, never as a missing-view error.
      return new NotificationCenterBinding((ConstraintLayout) rootView, appBarLayout,
          markAllAsReadButton, clearFiltersButton, emptyContentImage, emptyContentRoot,
          emptyContentTitle, filterIcon, filterIconBackground, filterIconContainer,
          markAllAsReadLabel, navigationTitle, notificationsList, searchIcon, settingsIcon,
          shimmerViewContainer, toolbar);
    }
    // The exception type is NullPointerException even though the cause is a layout that lacks a
    // view; its message carries the full resource name of the recorded ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
