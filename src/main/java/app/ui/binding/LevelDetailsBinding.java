/*
 * Binds a level-details screen: a scrolling description with a WebView, the current level title, a
 * next-level bar with its count and title, a segmented bar, and a top-level count and title, all
 * under a RelativeLayout root. bind resolves twelve child ids in a fixed order, stopping at the
 * first absent one and throwing with its resource name; only when every lookup succeeds does it
 * build the binding. The root itself is cast to RelativeLayout partway through, so its type is
 * checked between lookups rather than at the end.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.SegmentedProgressBar;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class LevelDetailsBinding {
  @NonNull
  public final NestedScrollView descriptionContainer;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final TranslatableTextView levelTitle;

  @NonNull
  public final ProgressBar nextLevelProgressBar;

  @NonNull
  public final TextView nextLevelProgressCount;

  @NonNull
  public final TextView nextLevelTitle;

  @NonNull
  public final SegmentedProgressBar segmentedProgressBar;

  @NonNull
  public final TextView topLevelProgressCount;

  @NonNull
  public final TextView topLevelTitle;

  private LevelDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
      @NonNull RelativeLayout levelLabels, @NonNull TranslatableTextView levelTitle,
      @NonNull RelativeLayout nextLevelLabels, @NonNull ProgressBar nextLevelProgressBar,
      @NonNull TextView nextLevelProgressCount, @NonNull TextView nextLevelTitle,
      @NonNull SegmentedProgressBar segmentedProgressBar, @NonNull RelativeLayout topLevelLabels,
      @NonNull TextView topLevelProgressCount, @NonNull TextView topLevelTitle,
      @NonNull RelativeLayout wrapper) {
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.levelTitle = levelTitle;
    this.nextLevelProgressBar = nextLevelProgressBar;
    this.nextLevelProgressCount = nextLevelProgressCount;
    this.nextLevelTitle = nextLevelTitle;
    this.segmentedProgressBar = segmentedProgressBar;
    this.topLevelProgressCount = topLevelProgressCount;
    this.topLevelTitle = topLevelTitle;
  }

  @NonNull
  public static LevelDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null result breaks out of this block with id still holding the id that failed; for
    // example, if level_title is missing, id equals R.id.level_title when the throw below runs.
    missingId: {
      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      // The root is cast here, after the two description lookups: a root that is not a
      // RelativeLayout fails with ClassCastException only once those two ids were found, and the
      // cast root fills the levelLabels slot of the constructor.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.level_title;
      TranslatableTextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      // The label containers are required like the views the binding exposes; a layout without
      // next_level_labels throws even if its bar, count and title are all present.
      id = R.id.next_level_labels;
      RelativeLayout nextLevelLabels = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelLabels == null) {
        break missingId;
      }

      id = R.id.next_level_progress_bar;
      ProgressBar nextLevelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelProgressBar == null) {
        break missingId;
      }

      id = R.id.next_level_progress_count;
      TextView nextLevelProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelProgressCount == null) {
        break missingId;
      }

      id = R.id.next_level_title;
      TextView nextLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelTitle == null) {
        break missingId;
      }

      // The view under this id must be a SegmentedProgressBar or a subclass, or the typed
      // assignment fails with ClassCastException.
      id = R.id.segmented_progress_bar;
      SegmentedProgressBar segmentedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressBar == null) {
        break missingId;
      }

      id = R.id.top_level_labels;
      RelativeLayout topLevelLabels = ViewBindings.findChildViewById(rootView, id);
      if (topLevelLabels == null) {
        break missingId;
      }

      id = R.id.top_level_progress_count;
      TextView topLevelProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (topLevelProgressCount == null) {
        break missingId;
      }

      id = R.id.top_level_title;
      TextView topLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (topLevelTitle == null) {
        break missingId;
      }

      id = R.id.wrapper;
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; several neighbours
      // share a type, so swapping, say, the two count TextViews would compile but wire the wrong
      // views.
      return new LevelDetailsBinding((RelativeLayout) rootView, descriptionContainer,
          descriptionWebView, rootView1, levelTitle, nextLevelLabels, nextLevelProgressBar,
          nextLevelProgressCount, nextLevelTitle, segmentedProgressBar, topLevelLabels,
          topLevelProgressCount, topLevelTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
