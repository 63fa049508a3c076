/*
 * Connects the step-1 activity's annotated fields and click handlers to the views in its inflated
 * layout, and undoes that on unbind. The constructor looks up each view by ID in source and
 * assigns it to the target's field. It attaches debounced click listeners to select-all,
 * deselect-all and Next that forward to the target's handlers, and reads the primary text color
 * from resources. unbind nulls the same fields and detaches those listeners, and may run only once
 * per binding.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class CreatePostStep1Activity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null once unbound, which marks the
   * binding as spent.
   */
  private CreatePostStep1Activity target;

  /**
   * Click-wired views are kept separately so their listeners can still be removed after the
   * target's fields are cleared.
   */
  private View selectAllView;

  private View deselectAllView;

  private View nextButtonView;

  public CreatePostStep1Activity_ViewBinding(final CreatePostStep1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description when the ID is absent or the view has
    // another type, so a layout missing a bound view breaks here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source,
        com.avon.android.canada.R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.navigationTitle =
        Utils.findRequiredViewAsType(source, R.id.navigation_title,
            "field 'navigationTitle'", TranslatableTextView.class);
    target.communitiesList =
        Utils.findRequiredViewAsType(source, R.id.communities_list,
            "field 'communitiesList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'",
        TranslatableTextView.class);
    target.selectAllLabel =
        Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAllLabel'",
            TranslatableTextView.class);
    target.deselectAllLabel =
        Utils.findRequiredViewAsType(source, R.id.deselect_all, "field 'deselectAllLabel'",
            TranslatableTextView.class);
    // This view serves both a field and a click handler, so it is found once, cast for the field,
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.select_all_root,
        "field 'selectAll' and method 'onSelectAllClick'");
    target.selectAll = Utils.castView(view, R.id.select_all_root, "field 'selectAll'",
        RelativeLayout.class);
    selectAllView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // runs onSelectAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deselect_all_root,
        "field 'deselectAll' and method 'onDeSelectAllClick'");
    target.deselectAll = Utils.castView(view, R.id.deselect_all_root, "field 'deselectAll'",
        RelativeLayout.class);
    deselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeSelectAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_button,
        "field 'nextButton' and method 'onNextClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'",
        RelativeLayout.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.check_box,
        "field 'checkbox'", RelativeLayout.class);
    target.checkBoxIcon = Utils.findRequiredViewAsType(source, R.id.check_box_icon,
        "field 'checkBoxIcon'", ImageView.class);
    Context context = source.getContext();
    // Resolved through the layout's context, so the color follows that context's resources.
    target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
  }

  @Override
  public void unbind() {
    CreatePostStep1Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.communitiesList = null;
    target.title = null;
    target.selectAllLabel = null;
    target.deselectAllLabel = null;
    target.selectAll = null;
    target.deselectAll = null;
    target.nextButton = null;
    target.checkbox = null;
    target.checkBoxIcon = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    deselectAllView.setOnClickListener(null);
    deselectAllView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
