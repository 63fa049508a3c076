/*
 * Inflates or binds a layout that holds an edit text and two included layouts, exposing the edit
 * text plus child bindings for the included button and toolbar. inflate always inflates the view
 * detached, optionally adds it to the parent, then hands it to bind. bind finds each child, wraps
 * each included view with its own binding's bind method, and throws with the resource name of the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;

public final class FlagReasonBinding {
  private final LinearLayout root;

  public final TranslatableEditText flagReasonMessageEditor;

  public final IconButtonBinding roundedButtonBlue;

  public final AllTasksToolbarBinding toolbarWithTitle;

  private FlagReasonBinding(LinearLayout root, TranslatableEditText flagReasonMessageEditor,
      IconButtonBinding roundedButtonBlue, AllTasksToolbarBinding toolbarWithTitle) {
    this.root = root;
    this.flagReasonMessageEditor = flagReasonMessageEditor;
    this.roundedButtonBlue = roundedButtonBlue;
    this.toolbarWithTitle = toolbarWithTitle;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and
   * nothing is attached; the caller must place getRoot() itself.
   */
  public static FlagReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FlagReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then adding the view by hand means bind receives the layout's own
    // root rather than the parent, while the parent still supplies layout params. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_flag_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FlagReasonBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      TranslatableEditText flagReasonMessageEditor = ViewBindings.findChildViewById(rootView, R.id.flag_reason_message_editor);
      if (flagReasonMessageEditor == null) {
        id = R.id.flag_reason_message_editor;
        break missingId;
      }
      View roundedButtonBlue = ViewBindings.findChildViewById(rootView, R.id.rounded_button_blue);
      if (roundedButtonBlue == null) {
        id = R.id.rounded_button_blue;
        break missingId;
      }
      // The included button is wrapped as soon as it is found, so any exception from
      // IconButtonBinding.bind surfaces before the toolbar lookup runs.
      IconButtonBinding binding_roundedButtonBlue = IconButtonBinding.bind(roundedButtonBlue);
      View toolbarWithTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_with_title);
      if (toolbarWithTitle == null) {
        id = R.id.toolbar_with_title;
        break missingId;
      }
      AllTasksToolbarBinding binding_toolbarWithTitle = AllTasksToolbarBinding.bind(toolbarWithTitle);
      // rootView must be a LinearLayout; a root of any other type passes every lookup and then
      // fails with ClassCastException here.
      return new FlagReasonBinding((LinearLayout) rootView, flagReasonMessageEditor, binding_roundedButtonBlue, binding_toolbarWithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
