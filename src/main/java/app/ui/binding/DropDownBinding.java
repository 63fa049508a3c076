/*
 * Binds an inflated drop-down panel with a ConstraintLayout root, exposing close and done buttons,
 * a title and a RecyclerView for the options. bind looks up the four children in order and throws
 * a NullPointerException naming the first absent id, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

import androidx.viewbinding.ViewBindings;

public final class DropDownBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final RecyclerView dropDownList;

  @NonNull
  public final TranslatableCompatTextView title;

  private DropDownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull ImageView doneButton, @NonNull RecyclerView dropDownList,
      @NonNull TranslatableCompatTextView title) {
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.dropDownList = dropDownList;
    this.title = title;
  }

  @NonNull
  public static DropDownBinding bind(@NonNull View view) {
    // Set before each lookup so that, after the break, it names the child whose lookup returned
    // null; btn_close is tried first and dropDownRV third.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(view, R.id.btn_close);
      if (closeButton != null) {
        id = R.id.btn_done;
        ImageView doneButton = ViewBindings.findChildViewById(view, R.id.btn_done);
        if (doneButton != null) {
          id = R.id.dropDownRV;
          RecyclerView dropDownList = ViewBindings.findChildViewById(view, R.id.dropDownRV);
          if (dropDownList != null) {
            id = R.id.title;
            TranslatableCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
              // All four children are non-null at this point; the root cast to ConstraintLayout is
              // the only remaining way bind can fail.
              return new DropDownBinding((ConstraintLayout) view, closeButton, doneButton, dropDownList, title);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    // concat appends the resource name, so a missing title gives a message ending in ":id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
