/*
 * Wraps a view whose child with ID oauth_root is a WebView and exposes that child as webView. bind
 * throws if the child is missing, and the root is cast to ConstraintLayout but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class OauthWebBinding {
  @NonNull
  public final WebView webView;

  private OauthWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.webView = webView;
  }

  @NonNull
  public static OauthWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oauth_root;
      WebView oauthRoot = ViewBindings.findChildViewById(rootView, id);
      if (oauthRoot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new OauthWebBinding((ConstraintLayout) rootView, oauthRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
