/*
 * Holds typed references to the views of an account verification layout, taken from a view tree
 * that has already been inflated. The static bind method looks up seventeen child ids in a fixed
 * order and stops at the first one that is absent, turning that id into its resource name for a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * which keeps nine of the found views as public final fields. The view passed to bind must be a
 * ConstraintLayout, because it is cast to that type before construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatButtonWhite;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

public final class AccountVerificationBinding {
  /**
   * Every field is assigned once in the constructor and is non-null after bind returns, because
   * bind throws before constructing if any lookup gives null.
   */
  @NonNull
  public final TranslatableCompatTextView backToSignInLabel;

  /**
   * The check_box_icon_email view must also exist for bind to succeed, though no field refers to
   * it.
   */
  @NonNull
  public final RelativeLayout checkBoxEmail;

  @NonNull
  public final RelativeLayout checkBoxUser;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TranslatableCompatTextView emailStatusLabel;

  @NonNull
  public final TranslatableCompatTextView headingText;

  @NonNull
  public final TranslatableCompatButtonWhite openMailAppButton;

  @NonNull
  public final TranslatableCompatTextView resendEmailLabel;

  @NonNull
  public final TranslatableCompatTextView userStatusLabel;

  private AccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableCompatTextView backToSignInLabel,
      @NonNull RelativeLayout checkBoxEmail, @NonNull ImageView checkBoxIconEmail,
      @NonNull ImageView checkBoxIconUser, @NonNull RelativeLayout checkBoxUser,
      @NonNull ImageView cover, @NonNull View emailDivider,
      @NonNull TranslatableCompatTextView emailStatusLabel,
      @NonNull RelativeLayout emailStatusLabelRoot, @NonNull RelativeLayout emailStatusRoot,
      @NonNull TranslatableCompatTextView headingText,
      @NonNull TranslatableCompatButtonWhite openMailAppButton,
      @NonNull TranslatableCompatTextView resendEmailLabel, @NonNull View userDivider,
      @NonNull TranslatableCompatTextView userStatusLabel,
      @NonNull RelativeLayout userStatusLabelRoot, @NonNull RelativeLayout userStatusRoot) {
    // Only the nine views exposed as fields are stored, so this binding gives no access back to
    // the root view.
    this.backToSignInLabel = backToSignInLabel;
    this.checkBoxEmail = checkBoxEmail;
    this.checkBoxUser = checkBoxUser;
    this.cover = cover;
    this.emailStatusLabel = emailStatusLabel;
    this.headingText = headingText;
    this.openMailAppButton = openMailAppButton;
    this.resendEmailLabel = resendEmailLabel;
    this.userStatusLabel = userStatusLabel;
  }

  /**
   * rootView must be the root of the inflated layout: lookups search its descendants, and the same
   * object is cast to ConstraintLayout for the constructor. Each call builds a new binding, and
   * nothing is cached between calls.
   */
  @NonNull
  public static AccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. A full success
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.back_to_sign_in_label;
      TranslatableCompatTextView backToSignInLabel = ViewBindings.findChildViewById(rootView, R.id.back_to_sign_in_label);
      if (backToSignInLabel == null) {
        break missingId;
      }

      id = R.id.check_box_email;
      RelativeLayout checkBoxEmail = ViewBindings.findChildViewById(rootView, R.id.check_box_email);
      if (checkBoxEmail == null) {
        break missingId;
      }

      id = R.id.check_box_icon_email;
      ImageView checkBoxIconEmail = ViewBindings.findChildViewById(rootView, R.id.check_box_icon_email);
      if (checkBoxIconEmail == null) {
        break missingId;
      }

      id = R.id.check_box_icon_user;
      ImageView checkBoxIconUser = ViewBindings.findChildViewById(rootView, R.id.check_box_icon_user);
      if (checkBoxIconUser == null) {
        break missingId;
      }

      id = R.id.check_box_user;
      RelativeLayout checkBoxUser = ViewBindings.findChildViewById(rootView, R.id.check_box_user);
      if (checkBoxUser == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, R.id.email_divider);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.email_status_label;
      TranslatableCompatTextView emailStatusLabel = ViewBindings.findChildViewById(rootView, R.id.email_status_label);
      if (emailStatusLabel == null) {
        break missingId;
      }

      id = R.id.email_status_label_root;
      RelativeLayout emailStatusLabelRoot = ViewBindings.findChildViewById(rootView, R.id.email_status_label_root);
      if (emailStatusLabelRoot == null) {
        break missingId;
      }

      id = R.id.email_status_root;
      RelativeLayout emailStatusRoot = ViewBindings.findChildViewById(rootView, R.id.email_status_root);
      if (emailStatusRoot == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TranslatableCompatTextView headingText = ViewBindings.findChildViewById(rootView, R.id.heading_text);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.open_mail_app_button;
      TranslatableCompatButtonWhite openMailAppButton = ViewBindings.findChildViewById(rootView, R.id.open_mail_app_button);
      if (openMailAppButton == null) {
        break missingId;
      }

      id = R.id.resend_email_label;
      TranslatableCompatTextView resendEmailLabel = ViewBindings.findChildViewById(rootView, R.id.resend_email_label);
      if (resendEmailLabel == null) {
        break missingId;
      }

      id = R.id.user_divider;
      View userDivider = ViewBindings.findChildViewById(rootView, R.id.user_divider);
      if (userDivider == null) {
        break missingId;
      }

      id = R.id.user_status_label;
      TranslatableCompatTextView userStatusLabel = ViewBindings.findChildViewById(rootView, R.id.user_status_label);
      if (userStatusLabel == null) {
        break missingId;
      }

      id = R.id.user_status_label_root;
      RelativeLayout userStatusLabelRoot = ViewBindings.findChildViewById(rootView, R.id.user_status_label_root);
      if (userStatusLabelRoot == null) {
        break missingId;
      }

      id = R.id.user_status_root;
      RelativeLayout userStatusRoot = ViewBindings.findChildViewById(rootView, R.id.user_status_root);
      if (userStatusRoot == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new AccountVerificationBinding((ConstraintLayout) rootView, backToSignInLabel,
          checkBoxEmail, checkBoxIconEmail, checkBoxIconUser, checkBoxUser, cover, emailDivider,
          emailStatusLabel, emailStatusLabelRoot, emailStatusRoot, headingText,
          openMailAppButton, resendEmailLabel, userDivider, userStatusLabel,
          userStatusLabelRoot, userStatusRoot);
    }
    // id still holds the last id tried, which is the first one not found. For example, if the five
    // lookups before cover pass but cover is absent, id was last set to R.id.cover and the message
    // carries that entry's full resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, because the lookups after it never run. Adding that
    // view back can expose the next missing one on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
