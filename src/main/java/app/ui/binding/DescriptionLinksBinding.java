/*
 * Binds a layout that shows a title, a description in a web view inside a scroll container, and a
 * list of links. bind looks up the five child views by id, in a fixed order, and returns a binding
 * that keeps four of them. The separator view is required but not stored. If any lookup returns
 * null, bind throws a NullPointerException naming the resource of the first missing view.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class DescriptionLinksBinding {
  @NonNull
  public final NestedScrollView descriptionContainer;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final TextView title;

  /**
   * The root and the separator are only required here; neither is stored.
   */
  private DescriptionLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
      @NonNull View lineV, @NonNull RecyclerView linkList, @NonNull TextView title) {
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.linkList = linkList;
    this.title = title;
  }

  @NonNull
  public static DescriptionLinksBinding bind(@NonNull View view) {
    int id;
    // Each step sets id before its lookup. On failure, id holds the first missing view. For
    // example, without the web view the error names description_web_view, and the later views are
    // never looked up.
    missingId: {
      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(view, R.id.description_container);
      if (descriptionContainer != null) {
        id = R.id.description_web_view;
        WebView descriptionWebView = ViewBindings.findChildViewById(view, R.id.description_web_view);
        if (descriptionWebView != null) {
          id = R.id.line_v;
          View lineV = ViewBindings.findChildViewById(view, R.id.line_v);
          if (lineV != null) {
            id = R.id.link_list;
            RecyclerView linkList = ViewBindings.findChildViewById(view, R.id.link_list);
            if (linkList != null) {
              id = R.id.title;
              TextView title = ViewBindings.findChildViewById(view, R.id.title);
              if (title != null) {
                // The root is cast to ConstraintLayout, so a root of another type throws
                // ClassCastException.
                return new DescriptionLinksBinding((ConstraintLayout) view, descriptionContainer, descriptionWebView, lineV, linkList, title);
              }
            }
          }
        }
      }
      // This is reached only after a null lookup, and it falls through to the error built from the
      // last id set.
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
