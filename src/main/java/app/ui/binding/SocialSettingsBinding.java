/*
 * Inflates or binds a social settings screen whose root is a RelativeLayout, exposing a title, a
 * disabled-screen overlay, a shimmer container, an options list and a toolbar. Both inflate
 * overloads end in bind, which looks up six children in order and builds the binding only if all
 * are found; otherwise it throws a NullPointerException naming the first missing id. The shimmer
 * container is kept in a private field and read through getShimmerViewContainer. getRoot returns
 * the root given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class SocialSettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslatableTextView navigationTitle;

  /**
   * Holds the disabled_screen view, which is a ShimmerFrameLayout like the shimmer container but a
   * separate child with its own id.
   */
  @NonNull
  public final ShimmerFrameLayout disabledScreen;

  @NonNull
  private final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView socialOptionsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter names differ from field names: disabledScreenView is stored as disabledScreen and
   * shimmerContainer as shimmerViewContainer; mainAppBar is checked in bind but not kept.
   */
  private SocialSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ShimmerFrameLayout disabledScreenView,
      @NonNull AppBarLayout mainAppBar, @NonNull TranslatableTextView navigationTitle,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull RecyclerView socialOptionsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navigationTitle = navigationTitle;
    this.disabledScreen = disabledScreenView;
    this.shimmerViewContainer = shimmerContainer;
    this.socialOptionsList = socialOptionsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that attaching, when asked for, happens through addView
    // below; a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_activity_social_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disabled_screen;
      ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, R.id.disabled_screen);
      if (disabledScreen != null) {
        id = R.id.main_appbar;
        AppBarLayout mainAppBar = ViewBindings.findChildViewById(rootView, R.id.main_appbar);
        if (mainAppBar != null) {
          id = R.id.navigation_title;
          TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
          if (navigationTitle != null) {
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
            // For example, when shimmer_view_container is absent the chain stops here with id
            // naming it, and social_options_list and toolbar are not looked up.
            if (shimmerViewContainer != null) {
              id = R.id.social_options_list;
              RecyclerView socialOptionsList = ViewBindings.findChildViewById(rootView, R.id.social_options_list);
              if (socialOptionsList != null) {
                id = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                  return new SocialSettingsBinding((RelativeLayout) rootView, disabledScreen, mainAppBar, navigationTitle, shimmerViewContainer, socialOptionsList, toolbar);
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor keeps the shimmer_view_container view in shimmerViewContainer; this reads it
   * under the name the screen uses.
   */
  @NonNull
  public ShimmerFrameLayout getShimmerViewContainer() {
    // The field is final and set once in the constructor, so every call returns the same instance.
    return shimmerViewContainer;
  }
}
