/*
 * Wraps a RelativeLayout holding one button and exposes that button as viewTaskHistoryButton. bind
 * looks it up by id and throws naming view_task_history_button when it is absent; otherwise it
 * casts the root and builds the holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableButton;

import androidx.viewbinding.ViewBindings;

public final class TaskHistoryButtonBinding {
  @NonNull
  public final TranslatableButton viewTaskHistoryButton;

  private TaskHistoryButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslatableButton viewTaskHistoryButton) {
    this.viewTaskHistoryButton = viewTaskHistoryButton;
  }

  @NonNull
  public static TaskHistoryButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_task_history_button;
      TranslatableButton viewTaskHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskHistoryButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the button was
      // found.
      return new TaskHistoryButtonBinding((RelativeLayout) rootView, viewTaskHistoryButton);
    }
    // Only one lookup exists, so id here is always R.id.view_task_history_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
