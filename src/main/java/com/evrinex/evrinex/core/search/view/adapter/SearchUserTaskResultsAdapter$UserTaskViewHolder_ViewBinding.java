/*
 * Wires a user task search result row to its UserTaskViewHolder. The constructor finds the cover
 * image, program name, task name, summary, status icon and transition button views, and sends
 * clicks on the root view to onItemClick. unbind clears all six view references and the click
 * listener.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class SearchUserTaskResultsAdapter$UserTaskViewHolder_ViewBinding implements Unbinder {
  private SearchUserTaskResultsAdapter.UserTaskViewHolder target;

  private View rootView;

  public SearchUserTaskResultsAdapter$UserTaskViewHolder_ViewBinding(
      final SearchUserTaskResultsAdapter.UserTaskViewHolder target, View source) {
    this.target = target;

    View view;
    // The task cover image goes into the field named avatar, the program name view into name and
    // the task name view into title.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.task_cover, "field 'avatar'", SelectableRoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.program_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'title'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.taskStatusImageView = Utils.findRequiredViewAsType(source, R.id.task_status_icon, "field 'taskStatusImageView'", ImageView.class);
    target.transitionButton = Utils.findRequiredViewAsType(source, R.id.task_transition_button, "field 'transitionButton'", TranslatableTextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    rootView = view;
    // A debouncing listener drops a repeat tap that comes too close to the last one before it
    // reaches onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchUserTaskResultsAdapter.UserTaskViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;
    target.summary = null;
    target.taskStatusImageView = null;
    target.transitionButton = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
