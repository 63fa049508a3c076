/*
 * Binds an inflated program description layout whose root is a RelativeLayout, exposing a scroll
 * container, a WebView, a progress title and a progress holder. bind looks up five children in
 * order and casts the root partway through. A missing child aborts with a NullPointerException
 * naming its id. The wrapper child and the root must be present, but only four views are kept in
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class ProgramDescriptionBinding {
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final LinearLayout progressHolder;

  /**
   * contentRoot and rootView receive the same root view from bind; neither is stored, nor is
   * wrapper.
   */
  private ProgramDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollContainer, @NonNull WebView webView,
      @NonNull RelativeLayout contentRoot, @NonNull TextView progressTitle,
      @NonNull LinearLayout progressHolder, @NonNull RelativeLayout wrapper) {
    this.scrollContainer = scrollContainer;
    this.webView = webView;
    this.progressTitle = progressTitle;
    this.progressHolder = progressHolder;
  }

  @NonNull
  public static ProgramDescriptionBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.description_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(view, R.id.description_container);
      if (scrollContainer != null) {
        id = R.id.description_web_view;
        WebView webView = ViewBindings.findChildViewById(view, R.id.description_web_view);
        if (webView != null) {
          // The root cast sits between the web view and progress title lookups, so a
          // non-RelativeLayout root throws ClassCastException after description_web_view is found
          // but before program_progress_widget_title is searched.
          RelativeLayout contentRoot = (RelativeLayout) view;
          id = R.id.program_progress_widget_title;
          TextView progressTitle = ViewBindings.findChildViewById(view, R.id.program_progress_widget_title);
          if (progressTitle != null) {
            id = R.id.progress_view_holder;
            LinearLayout progressHolder = ViewBindings.findChildViewById(view, R.id.progress_view_holder);
            if (progressHolder != null) {
              id = R.id.wrapper;
              // wrapper is the last required child; if only it is missing, id holds R.id.wrapper
              // and the message names it.
              RelativeLayout wrapper = ViewBindings.findChildViewById(view, R.id.wrapper);
              if (wrapper != null) {
                return new ProgramDescriptionBinding((RelativeLayout) view, scrollContainer, webView, contentRoot, progressTitle, progressHolder, wrapper);
              }
            }
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
