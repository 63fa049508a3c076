/*
 * Wraps the layout_task_program_screen layout in typed view references. inflate builds the view
 * tree and then delegates to bind, which looks up twenty-nine child IDs in a fixed order, wraps
 * the toolbar view in its own AllTasksToolbarBinding, and builds the instance. The first lookup
 * that returns null aborts with a NullPointerException naming that ID. The root must be a
 * CoordinatorLayout, and it is kept both as the private root returned by getRoot and as the public
 * coordinatorLayout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class BraraNiaScreenBinding {
  /**
   * This is the same object as coordinatorLayout, since both come from the root passed to bind.
   */
  private final CoordinatorLayout rootView;

  public final ImageView arrowIcon;

  public final CoordinatorLayout coordinatorLayout;

  public final RelativeLayout emptyListRoot;

  public final TranslatableTextView emptyListSubtitle;

  public final TranslatableTextView emptyListTitle;

  public final LinearLayout headerContent;

  public final TranslatableTextView labelNoAccess;

  public final RelativeLayout noAccessRoot;

  public final SelectableRoundedImageView programCover;

  public final TextView programDescription;

  public final TextView programTitle;

  public final ShimmerFrameLayout shimmerStatusFilter;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TranslatableTextView showMore;

  public final RelativeLayout showMoreRoot;

  public final ImageView statusesArrowIcon;

  public final TranslatableTextView statusesFilter;

  public final RelativeLayout statusesFilterRoot;

  public final ImageView tagsArrowIcon;

  public final TranslatableTextView tagsFilter;

  public final RelativeLayout tagsFilterRoot;

  public final ShimmerFrameLayout tagsFilterShimmer;

  public final RecyclerView taskList;

  /**
   * Holds the nested binding built from the toolbar view rather than the raw view, so the
   * toolbar's children are reached through it.
   */
  public final AllTasksToolbarBinding toolbarWithTitle;

  public final TranslatableTextView viewTaskHistoryText;

  public final TranslatableTextView yourTasksText;

  /**
   * emptyListImage, mainAppbar, mainCollapsing and yourTasksHeader are accepted but not assigned,
   * so the class exposes them nowhere, yet bind still fails if any of them is absent.
   */
  private BraraNiaScreenBinding(CoordinatorLayout rootView,
      ImageView arrowIcon, CoordinatorLayout coordinatorLayout,
      ImageView emptyListImage, RelativeLayout emptyListRoot,
      TranslatableTextView emptyListSubtitle, TranslatableTextView emptyListTitle,
      LinearLayout headerContent, TranslatableTextView labelNoAccess,
      AppBarLayout mainAppbar, CollapsingToolbarLayout mainCollapsing,
      RelativeLayout noAccessRoot, SelectableRoundedImageView programCover,
      TextView programDescription, TextView programTitle,
      ShimmerFrameLayout shimmerStatusFilter,
      ShimmerFrameLayout shimmerViewContainer, TranslatableTextView showMore,
      RelativeLayout showMoreRoot, ImageView statusesArrowIcon,
      TranslatableTextView statusesFilter,
      RelativeLayout statusesFilterRoot, ImageView tagsArrowIcon,
      TranslatableTextView tagsFilter, RelativeLayout tagsFilterRoot,
      ShimmerFrameLayout tagsFilterShimmer, RecyclerView taskList,
      AllTasksToolbarBinding toolbarWithTitle,
      TranslatableTextView viewTaskHistoryText,
      RelativeLayout yourTasksHeader, TranslatableTextView yourTasksText) {
    // Only rootView is private; each other stored view is a public final field fixed when bind
    // runs.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyListRoot = emptyListRoot;
    this.emptyListSubtitle = emptyListSubtitle;
    this.emptyListTitle = emptyListTitle;
    this.headerContent = headerContent;
    this.labelNoAccess = labelNoAccess;
    this.noAccessRoot = noAccessRoot;
    this.programCover = programCover;
    this.programDescription = programDescription;
    this.programTitle = programTitle;
    this.shimmerStatusFilter = shimmerStatusFilter;
    this.shimmerViewContainer = shimmerViewContainer;
    this.showMore = showMore;
    this.showMoreRoot = showMoreRoot;
    this.statusesArrowIcon = statusesArrowIcon;
    this.statusesFilter = statusesFilter;
    this.statusesFilterRoot = statusesFilterRoot;
    this.tagsArrowIcon = tagsArrowIcon;
    this.tagsFilter = tagsFilter;
    this.tagsFilterRoot = tagsFilterRoot;
    this.tagsFilterShimmer = tagsFilterShimmer;
    this.taskList = taskList;
    this.toolbarWithTitle = toolbarWithTitle;
    this.viewTaskHistoryText = viewTaskHistoryText;
    this.yourTasksText = yourTasksText;
  }

  /**
   * Returns the same CoordinatorLayout that the coordinatorLayout field holds.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and the view is left detached.
   */
  public static BraraNiaScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand only when attachToParent is true,
   * so parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static BraraNiaScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build layout parameters suited to
    // that parent's type.
    View root = inflater.inflate(R.layout.layout_task_program_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown while
    // the root is already added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a root inflated elsewhere; rootView must be a CoordinatorLayout
   * holding every ID below, or the call throws.
   */
  public static BraraNiaScreenBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    // Every break skips to the error path after the block with id set to the failing lookup;
    // checks run in the order written, so when several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout; a root of another type fails here with a
      // ClassCastException before any later lookup runs, while a missing arrow_icon has already
      // failed above with the NullPointerException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_list_image;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, R.id.empty_list_image);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.empty_list_root;
      RelativeLayout emptyListRoot = ViewBindings.findChildViewById(rootView, R.id.empty_list_root);
      if (emptyListRoot == null) {
        break missingId;
      }

      id = R.id.empty_list_subtitle;
      TranslatableTextView emptyListSubtitle = ViewBindings.findChildViewById(rootView, R.id.empty_list_subtitle);
      if (emptyListSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_list_title;
      TranslatableTextView emptyListTitle = ViewBindings.findChildViewById(rootView, R.id.empty_list_title);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.header_content;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, R.id.header_content);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.label_no_access;
      TranslatableTextView labelNoAccess = ViewBindings.findChildViewById(rootView, R.id.label_no_access);
      if (labelNoAccess == null) {
        break missingId;
      }

      // main_appbar and main_collapsing are required but not stored, so a layout edit that drops
      // or renames either one breaks bind even though no caller can reach these views.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, R.id.main_appbar);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, R.id.main_collapsing);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.no_access_root;
      RelativeLayout noAccessRoot = ViewBindings.findChildViewById(rootView, R.id.no_access_root);
      if (noAccessRoot == null) {
        break missingId;
      }

      id = R.id.program_cover;
      SelectableRoundedImageView programCover = ViewBindings.findChildViewById(rootView, R.id.program_cover);
      if (programCover == null) {
        break missingId;
      }

      id = R.id.program_description;
      TextView programDescription = ViewBindings.findChildViewById(rootView, R.id.program_description);
      if (programDescription == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, R.id.program_title);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_status_filter;
      ShimmerFrameLayout shimmerStatusFilter = ViewBindings.findChildViewById(rootView, R.id.shimmer_status_filter);
      if (shimmerStatusFilter == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.show_more;
      TranslatableTextView showMore = ViewBindings.findChildViewById(rootView, R.id.show_more);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.show_more_root;
      RelativeLayout showMoreRoot = ViewBindings.findChildViewById(rootView, R.id.show_more_root);
      if (showMoreRoot == null) {
        break missingId;
      }

      id = R.id.statuses_arrow_icon;
      ImageView statusesArrowIcon = ViewBindings.findChildViewById(rootView, R.id.statuses_arrow_icon);
      if (statusesArrowIcon == null) {
        break missingId;
      }

      id = R.id.statuses_filter;
      TranslatableTextView statusesFilter = ViewBindings.findChildViewById(rootView, R.id.statuses_filter);
      if (statusesFilter == null) {
        break missingId;
      }

      id = R.id.statuses_filter_root;
      RelativeLayout statusesFilterRoot = ViewBindings.findChildViewById(rootView, R.id.statuses_filter_root);
      if (statusesFilterRoot == null) {
        break missingId;
      }

      id = R.id.tags_arrow_icon;
      ImageView tagsArrowIcon = ViewBindings.findChildViewById(rootView, R.id.tags_arrow_icon);
      if (tagsArrowIcon == null) {
        break missingId;
      }

      id = R.id.tags_filter;
      TranslatableTextView tagsFilter = ViewBindings.findChildViewById(rootView, R.id.tags_filter);
      if (tagsFilter == null) {
        break missingId;
      }

      id = R.id.tags_filter_root;
      RelativeLayout tagsFilterRoot = ViewBindings.findChildViewById(rootView, R.id.tags_filter_root);
      if (tagsFilterRoot == null) {
        break missingId;
      }

      id = R.id.tags_filter_shimmer;
      ShimmerFrameLayout tagsFilterShimmer = ViewBindings.findChildViewById(rootView, R.id.tags_filter_shimmer);
      if (tagsFilterShimmer == null) {
        break missingId;
      }

      // This class only finds the RecyclerView and sets no adapter or layout manager on it.
      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, R.id.task_list);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.toolbar_with_title;
      // Found as a plain View because only its subtree gets typed references, through the nested
      // binding below.
      View toolbarWithTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_with_title);
      if (toolbarWithTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method uncaught, before
      // view_task_history_text and the later IDs are checked.
      AllTasksToolbarBinding binding_toolbarWithTitle = AllTasksToolbarBinding.bind(toolbarWithTitle);

      id = R.id.view_task_history_text;
      TranslatableTextView viewTaskHistoryText = ViewBindings.findChildViewById(rootView, R.id.view_task_history_text);
      if (viewTaskHistoryText == null) {
        break missingId;
      }

      id = R.id.your_tasks_header;
      RelativeLayout yourTasksHeader = ViewBindings.findChildViewById(rootView, R.id.your_tasks_header);
      if (yourTasksHeader == null) {
        break missingId;
      }

      id = R.id.your_tasks_text;
      TranslatableTextView yourTasksText = ViewBindings.findChildViewById(rootView, R.id.your_tasks_text);
      if (yourTasksText == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, while coordinatorLayout hands the same
      // object in a second time.
      return new BraraNiaScreenBinding((CoordinatorLayout) rootView, arrowIcon, coordinatorLayout,
          emptyListImage, emptyListRoot, emptyListSubtitle, emptyListTitle, headerContent,
          labelNoAccess, mainAppbar, mainCollapsing, noAccessRoot, programCover, programDescription,
          programTitle, shimmerStatusFilter, shimmerViewContainer, showMore, showMoreRoot,
          statusesArrowIcon, statusesFilter, statusesFilterRoot, tagsArrowIcon, tagsFilter,
          tagsFilterRoot, tagsFilterShimmer, taskList, binding_toolbarWithTitle, viewTaskHistoryText,
          yourTasksHeader, yourTasksText);
    }
    // Reached only through a break; resolving id to its resource name makes the message show an
    // entry such as your_tasks_text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
