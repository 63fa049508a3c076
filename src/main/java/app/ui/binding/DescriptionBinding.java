/*
 * Binds a layout whose root RelativeLayout contains a NestedScrollView, a WebView, and a
 * RecyclerView with a title text. bind looks up five child ids in order and, if any is missing,
 * throws a NullPointerException naming that id. The root itself is used as the container argument
 * without a lookup. Four of the found views become public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class DescriptionBinding {
  @NonNull
  public final NestedScrollView descriptionContainer;

  @NonNull
  public final WebView descriptionWebView;

  /**
   * No adapter or layout manager is set here, so the user of the binding must supply both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView fileDownloadWidgetList;

  @NonNull
  public final TextView fileDownloadWidgetTitle;

  private DescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
      @NonNull RelativeLayout fileDownloadWidgetContainer,
      @NonNull RecyclerView fileDownloadWidgetList, @NonNull TextView fileDownloadWidgetTitle,
      @NonNull RelativeLayout wrapper) {
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.fileDownloadWidgetList = fileDownloadWidgetList;
    this.fileDownloadWidgetTitle = fileDownloadWidgetTitle;
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, R.id.description_web_view);
      if (descriptionWebView == null) {
        break missingId;
      }

      // The container is the root view itself, cast instead of looked up, so id keeps its previous
      // value. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout fileDownloadWidgetContainer = (RelativeLayout) rootView;

      id = R.id.file_download_widget_list;
      RecyclerView fileDownloadWidgetList = ViewBindings.findChildViewById(rootView, R.id.file_download_widget_list);
      if (fileDownloadWidgetList == null) {
        break missingId;
      }

      id = R.id.file_download_widget_title;
      TextView fileDownloadWidgetTitle = ViewBindings.findChildViewById(rootView, R.id.file_download_widget_title);
      if (fileDownloadWidgetTitle == null) {
        break missingId;
      }

      // wrapper is looked up last. If it alone is missing, the message names the wrapper id after
      // all four earlier lookups have passed.
      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside fileDownloadWidgetContainer, so both arguments
      // are the same RelativeLayout.
      return new DescriptionBinding((RelativeLayout) rootView, descriptionContainer,
          descriptionWebView, fileDownloadWidgetContainer, fileDownloadWidgetList,
          fileDownloadWidgetTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
