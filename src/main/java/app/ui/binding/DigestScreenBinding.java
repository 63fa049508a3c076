/*
 * Inflates or binds a screen with an app bar, a toolbar, a translatable navigation title, a
 * WebView and a shimmer loading layout. Both inflate overloads end in bind, which checks five
 * child ids in order and throws a NullPointerException naming the first missing one. The root
 * RelativeLayout is kept privately and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class DigestScreenBinding {
  private final RelativeLayout rootView;

  public final WebView digestView;

  public final ShimmerFrameLayout loadingScreen;

  public final TranslatableTextView navigationTitle;

  public final Toolbar toolbar;

  private DigestScreenBinding(RelativeLayout rootView, AppBarLayout appBarLayout,
      WebView digestView, ShimmerFrameLayout loadingScreen,
      TranslatableTextView navigationTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.digestView = digestView;
    this.loadingScreen = loadingScreen;
    this.navigationTitle = navigationTitle;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
   * parent and must be added by the caller.
   */
  public static DigestScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DigestScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below so that bind receives
    // the inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_activity_digest_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DigestScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // app_bar_layout must be present for bind to succeed even though the binding stores no
      // reference to it.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.digest_view;
      WebView digestView = ViewBindings.findChildViewById(rootView, R.id.digest_view);
      if (digestView == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ShimmerFrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, R.id.loading_screen);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, R.id.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new DigestScreenBinding((RelativeLayout) rootView, appBarLayout, digestView,
              loadingScreen, navigationTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
