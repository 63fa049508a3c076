/*
 * Finds the back button and cover image in a root that is already inflated and holds them in final
 * fields, with bind as the only way to build an instance. If either id is absent, bind throws a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SignUpCoverBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView signUpCover;

  private SignUpCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView signUpCover) {
    this.backButton = backButton;
    this.signUpCover = signUpCover;
  }

  @NonNull
  public static SignUpCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.avon.android.canada.R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.sign_up_cover;
      ImageView signUpCover = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.sign_up_cover);
      if (signUpCover == null) {
        break missingId;
      }

      // Both lookups have passed by this point. The root must be a ConstraintLayout or the cast
      // throws, and it is passed to the constructor but not kept.
      return new SignUpCoverBinding((ConstraintLayout) rootView, backButton, signUpCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
