/*
 * Connects a BraraNiaScreen's view fields to views found under the given source view, gives four
 * of them debounced click handlers, and reads four colors and two drawables from the source view's
 * Context. The constructor needs every listed id to be present in the source layout, since each
 * lookup is a required one. unbind undoes only the view and listener part: it nulls the view
 * fields and removes the four click listeners, while the color and drawable fields keep their
 * values.
 */
package com.evrinex.evrinex.core.program.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * Binds the views, click handlers, colors and drawables of BraraNiaScreen. unbind clears the
 * views and listeners and may run only once.
 */
public class BraraNiaScreen_ViewBinding implements Unbinder {
  /**
   * The screen being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BraraNiaScreen target;

  /**
   * Kept so unbind can still remove the click listener after target.searchIcon has been set to
   * null. The same holds for the next three view fields.
   */
  private View searchIconView;

  private View showMoreView;

  private View tagsFilterView;

  private View statusesFilterView;

  public BraraNiaScreen_ViewBinding(BraraNiaScreen target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a field and a click handler. That
    // view is looked up once, cast into the field, stored for unbind, and given its listener.
    View view;
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.headerContent = Utils.findRequiredViewAsType(source, R.id.header_content, "field 'headerContent'", LinearLayout.class);
    target.noAccessRoot = Utils.findRequiredViewAsType(source, R.id.no_access_root, "field 'noAccessRoot'", RelativeLayout.class);
    target.labelNoAccess = Utils.findRequiredViewAsType(source, R.id.label_no_access, "field 'labelNoAccess'", TranslatableTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed this id.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchIconClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    // A debouncing listener is used so that a fast repeat tap does not call onSearchIconClick a
    // second time while the first tap is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchIconClick();
      }
    });
    target.cover = Utils.findRequiredViewAsType(source, R.id.program_cover, "field 'cover'", SelectableRoundedImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.program_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.program_description, "field 'description'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_more_root, "field 'showMoreRoot' and method 'onShowMoreClick'");
    target.showMoreRoot = Utils.castView(view, R.id.show_more_root, "field 'showMoreRoot'", RelativeLayout.class);
    showMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowMoreClick();
      }
    });
    target.showMore = Utils.findRequiredViewAsType(source, R.id.show_more, "field 'showMore'", TranslatableTextView.class);
    target.yourTasksText = Utils.findRequiredViewAsType(source, R.id.your_tasks_text, "field 'yourTasksText'", TranslatableTextView.class);
    target.viewTaskHistoryText = Utils.findRequiredViewAsType(source, R.id.view_task_history_text, "field 'viewTaskHistoryText'", TranslatableTextView.class);
    target.tagsLoader = Utils.findRequiredViewAsType(source, R.id.tags_filter_shimmer, "field 'tagsLoader'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tags_filter_root, "field 'tagsFilterRoot' and method 'onTagsFilterClick'");
    target.tagsFilterRoot = Utils.castView(view, R.id.tags_filter_root, "field 'tagsFilterRoot'", RelativeLayout.class);
    tagsFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTagsFilterClick();
      }
    });
    target.tagsArrowIcon = Utils.findRequiredViewAsType(source, R.id.tags_arrow_icon, "field 'tagsArrowIcon'", ImageView.class);
    target.tagsFilter = Utils.findRequiredViewAsType(source, R.id.tags_filter, "field 'tagsFilter'", TranslatableTextView.class);
    target.statusesFilterLoader = Utils.findRequiredViewAsType(source, R.id.shimmer_status_filter, "field 'statusesFilterLoader'", ShimmerFrameLayout.class);
    // A click on the statuses filter root calls onViewTaskHistoryClick. There is no
    // statuses-specific handler.
    view = Utils.findRequiredView(source, R.id.statuses_filter_root, "field 'statusesFilterRoot' and method 'onViewTaskHistoryClick'");
    target.statusesFilterRoot = Utils.castView(view, R.id.statuses_filter_root, "field 'statusesFilterRoot'", RelativeLayout.class);
    statusesFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTaskHistoryClick();
      }
    });
    target.statusesFilter = Utils.findRequiredViewAsType(source, R.id.statuses_filter, "field 'statusesFilter'", TranslatableTextView.class);
    target.statusesArrowIcon = Utils.findRequiredViewAsType(source, R.id.statuses_arrow_icon, "field 'statusesArrowIcon'", ImageView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrow_icon, "field 'arrowIcon'", ImageView.class);
    target.taskList = Utils.findRequiredViewAsType(source, R.id.task_list, "field 'taskList'", RecyclerView.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
    target.emptyListRoot = Utils.findRequiredViewAsType(source, R.id.empty_list_root, "field 'emptyListRoot'", RelativeLayout.class);
    target.emptyListTitle = Utils.findRequiredViewAsType(source, R.id.empty_list_title, "field 'emptyListTitle'", TranslatableTextView.class);
    target.emptyListSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_list_subtitle, "field 'emptyListSubtitle'", TranslatableTextView.class);

    // Colors and drawables are resolved from the source view's Context, so they follow that
    // context's theme and configuration. ContextCompat.getColor returns a packed ARGB int.
    Context context = source.getContext();
    target.primaryTextColor = androidx.core.content.ContextCompat.getColor(context, R.color.primary_text_color);
    target.neutral50 = androidx.core.content.ContextCompat.getColor(context, R.color.n50);
    target.neutral500 = androidx.core.content.ContextCompat.getColor(context, R.color.n500);
    target.historyFilterBackgroundColor = androidx.core.content.ContextCompat.getColor(context, R.color.black_opacity_4);
    // arrowDown and arrowUp are separate Drawable instances that the screen can swap.
    target.arrowDown = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_arrow_down);
    target.arrowUp = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_arrow_up);
  }

  /**
   * Must be called at most once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BraraNiaScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the guard above fails on any later call even if
    // this one stops partway.
    this.target = null;

    target.coordinator = null;
    target.headerContent = null;
    target.noAccessRoot = null;
    target.labelNoAccess = null;
    target.toolbar = null;
    target.navigationTitle = null;
    target.searchIcon = null;
    target.cover = null;
    target.title = null;
    target.description = null;
    target.showMoreRoot = null;
    target.showMore = null;
    target.yourTasksText = null;
    target.viewTaskHistoryText = null;
    target.tagsLoader = null;
    target.tagsFilterRoot = null;
    target.tagsArrowIcon = null;
    target.tagsFilter = null;
    target.statusesFilterLoader = null;
    target.statusesFilterRoot = null;
    target.statusesFilter = null;
    target.statusesArrowIcon = null;
    target.arrowIcon = null;
    target.taskList = null;
    target.loadingScreen = null;
    target.emptyListRoot = null;
    target.emptyListTitle = null;
    target.emptyListSubtitle = null;

    // The listeners are removed through the stored view references, because the matching target
    // fields were nulled just above.
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    showMoreView.setOnClickListener(null);
    showMoreView = null;
    tagsFilterView.setOnClickListener(null);
    tagsFilterView = null;
    statusesFilterView.setOnClickListener(null);
    statusesFilterView = null;
  }
}
