/*
 * Gives typed access to two children of a ConstraintLayout, a shimmer layout and a RecyclerView,
 * exposed as disabledScreen and signUpRecycler. bind looks them up in that order, throws naming
 * the first absent id, and only then casts the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class DisabledSignUpBinding {
  @NonNull
  public final ShimmerFrameLayout disabledScreen;

  @NonNull
  public final RecyclerView signUpRecycler;

  private DisabledSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout disabledScreen, @NonNull RecyclerView signUpRecycler) {
    this.disabledScreen = disabledScreen;
    this.signUpRecycler = signUpRecycler;
  }

  @NonNull
  public static DisabledSignUpBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.disabled_screen;
      ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, id);
      if (disabledScreen == null) {
        break missingId;
      }

      // The field is named signUpRecycler, but the lookup uses the id sign_up_rv, so a renamed
      // layout id must be changed on this line.
      id = R.id.sign_up_rv;
      RecyclerView signUpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (signUpRecycler == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both children
      // were found.
      return new DisabledSignUpBinding((ConstraintLayout) rootView, disabledScreen, signUpRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
