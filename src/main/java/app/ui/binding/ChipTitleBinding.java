/*
 * Binds a single title view inside a ConstraintLayout root. bind casts the root, finds the one
 * child by id and returns an object whose rootLayout field and getRoot both refer to that same
 * root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ChipTitleBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TranslatableTextView chipTitle;

   @NonNull
   public final ConstraintLayout getRoot() {
     return rootView;
   }

   private ChipTitleBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout rootLayout, @NonNull TranslatableTextView chipTitle) {
     this.rootView = rootView;
     this.rootLayout = rootLayout;
     this.chipTitle = chipTitle;
   }

  @NonNull
  public static ChipTitleBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type fails with ClassCastException before the
    // child lookup runs.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    // With just one lookup no labeled block is needed, and the failure path throws here directly
    // with the resource name of chip_title in the message.
    int id = R.id.chip_title;
    TranslatableTextView chipTitle = ViewBindings.findChildViewById(rootView, id);
    if (chipTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChipTitleBinding((ConstraintLayout) rootView, rootLayout, chipTitle);
  }
}
