/*
 * Typed references to the views of the metrics web page layout: a progress bar, title, toolbar and
 * web view under a LinearLayout root. bind looks up the four children in order and throws
 * NullPointerException naming the first one absent. inflate creates the layout detached and passes
 * its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

/**
 * Binding class for the metrics web page screen.
 */
public final class ActivityYanbalCommonMetricsBinding {
  private final LinearLayout root;

  public final ProgressBar progressBar;

  public final TextView title;

  public final Toolbar toolbar;

  public final WebView webView;

  private ActivityYanbalCommonMetricsBinding(LinearLayout rootView, ProgressBar progressBar,
      TextView title, Toolbar toolbar, WebView webView) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Throws NullPointerException naming the first required view that the layout lacks.
   */
  public static ActivityYanbalCommonMetricsBinding bind(View view) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is named; with
      // both progress_bar and web_view absent, the message names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(view, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the four children can sit at any
      // depth below it, but the root itself is never matched by a lookup.
      return new ActivityYanbalCommonMetricsBinding((LinearLayout) view, progressBar, title, toolbar, webView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityYanbalCommonMetricsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container or set it as the content
    // view.
    return bind(inflater.inflate(R.layout.layout_activity_common_metrics, null, false));
  }
}
