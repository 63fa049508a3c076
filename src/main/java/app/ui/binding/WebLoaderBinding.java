/*
 * Pairs a WebView with a shimmer loader under a ConstraintLayout root. bind requires three ids,
 * loader, web_view and widget_title_shimmer, in that order, and throws a NullPointerException
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class WebLoaderBinding {
  public final ShimmerFrameLayout loader;

  public final WebView webView;

  private WebLoaderBinding(ConstraintLayout rootView, ShimmerFrameLayout loader,
      WebView webView, View widgetTitleShimmer) {
    this.loader = loader;
    this.webView = webView;
  }

  public static WebLoaderBinding bind(View view) {
    // id is reassigned before each lookup. If loader and web_view are found but
    // widget_title_shimmer is not, the message ends with ":id/widget_title_shimmer".
    int id;
    missingId: {
      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(view, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      id = R.id.widget_title_shimmer;
      // Typed as a plain View, so any view type carrying this id passes the check.
      View widgetTitleShimmer = ViewBindings.findChildViewById(view, R.id.widget_title_shimmer);
      if (widgetTitleShimmer == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new WebLoaderBinding((ConstraintLayout) view, loader, webView, widgetTitleShimmer);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
