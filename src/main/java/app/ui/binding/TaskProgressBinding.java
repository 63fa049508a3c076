/*
 * Binds a task progress widget whose root is a RelativeLayout holding a scrollable web view for
 * the description, a progress bar and labels for total progress. bind resolves ten child views in
 * a fixed order and takes the root itself as the root layout. It builds the holder only once every
 * view has been found; the first missing view aborts the call with an exception naming its
 * resource ID.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.ids.ViewIds;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class TaskProgressBinding {
  @NonNull
  public final NestedScrollView descriptionContainer;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final LinearLayout taskProgressViewHolder;

  @NonNull
  public final TextView taskProgressWidgetTitle;

  @NonNull
  public final TranslatableTextView totalProgressLabel;

  @NonNull
  public final TextView totalTaskProgressCount;

  /**
   * Takes both rootView and rootLayout, which bind sets to the same view, followed by the found
   * children in lookup order. The public fields give callers the description views, the progress
   * bar and the progress labels.
   */
  private TaskProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
      @NonNull RelativeLayout rootLayout, @NonNull ProgressBar taskProgressBar,
      @NonNull RelativeLayout taskProgressLabels,
      @NonNull LinearLayout taskProgressViewHolder,
      @NonNull TextView taskProgressWidgetTitle,
      @NonNull TranslatableTextView totalProgressLabel,
      @NonNull TextView totalTaskProgressCount,
      @NonNull LinearLayout totalTaskProgressHolder, @NonNull RelativeLayout wrapper) {
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.taskProgressBar = taskProgressBar;
    this.taskProgressViewHolder = taskProgressViewHolder;
    this.taskProgressWidgetTitle = taskProgressWidgetTitle;
    this.totalProgressLabel = totalProgressLabel;
    this.totalTaskProgressCount = totalTaskProgressCount;
  }

  @NonNull
  public static TaskProgressBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Example of the failure path: if the web view is missing, the description container lookup
    // passes, id becomes description_web_view, and the null result breaks out, skipping every
    // later step.
    missingId: {
      id = ViewIds.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, ViewIds.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = ViewIds.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, ViewIds.description_web_view);
      if (descriptionWebView == null) {
        break missingId;
      }

      // rootLayout is the root view itself, taken by a cast because findChildViewById looks only
      // among the root's descendants. The cast sits between lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after the first two views are found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = ViewIds.task_progress_bar;
      ProgressBar taskProgressBar = ViewBindings.findChildViewById(rootView, ViewIds.task_progress_bar);
      if (taskProgressBar == null) {
        break missingId;
      }

      id = ViewIds.task_progress_labels;
      RelativeLayout taskProgressLabels = ViewBindings.findChildViewById(rootView, ViewIds.task_progress_labels);
      if (taskProgressLabels == null) {
        break missingId;
      }

      id = ViewIds.task_progress_view_holder;
      LinearLayout taskProgressViewHolder = ViewBindings.findChildViewById(rootView, ViewIds.task_progress_view_holder);
      if (taskProgressViewHolder == null) {
        break missingId;
      }

      id = ViewIds.task_progress_widget_title;
      TextView taskProgressWidgetTitle = ViewBindings.findChildViewById(rootView, ViewIds.task_progress_widget_title);
      if (taskProgressWidgetTitle == null) {
        break missingId;
      }

      id = ViewIds.total_progress_label;
      TranslatableTextView totalProgressLabel = ViewBindings.findChildViewById(rootView, ViewIds.total_progress_label);
      if (totalProgressLabel == null) {
        break missingId;
      }

      id = ViewIds.total_task_progress_count;
      TextView totalTaskProgressCount = ViewBindings.findChildViewById(rootView, ViewIds.total_task_progress_count);
      if (totalTaskProgressCount == null) {
        break missingId;
      }

      id = ViewIds.total_task_progress_holder;
      LinearLayout totalTaskProgressHolder = ViewBindings.findChildViewById(rootView, ViewIds.total_task_progress_holder);
      if (totalTaskProgressHolder == null) {
        break missingId;
      }

      // The wrapper is checked last, so its absence is reported only when every earlier view
      // exists.
      id = ViewIds.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, ViewIds.wrapper);
      if (wrapper == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument; it is the same object as
      // rootLayout.
      return new TaskProgressBinding((RelativeLayout) rootView, descriptionContainer,
          descriptionWebView, rootLayout, taskProgressBar, taskProgressLabels,
          taskProgressViewHolder, taskProgressWidgetTitle, totalProgressLabel, totalTaskProgressCount,
          totalTaskProgressHolder, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
