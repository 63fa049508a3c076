/*
 * Wraps the view tree of a sign-in form under a ConstraintLayout root. The tree holds email and
 * password fields with their input layouts, a sign-in button, a cover image, several text labels
 * and a shimmer container. bind looks up fifteen children by id in a fixed order, breaks at the
 * first one missing and throws a NullPointerException that names it. It builds the object only
 * when every lookup succeeds. Thirteen of these views become public fields; the scroll container
 * and the footer layout must exist but are not exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;
import com.evrinex.evrinex.core.common.view.ui.RWTextInputLayout;

public final class SignInBinding {
   @NonNull
   public final TranslatableCompatTextView copyrightLabel;

   @NonNull
   public final ShimmerFrameLayout disabledScreen;

   @NonNull
   public final TextInputEditText emailEditor;

   @NonNull
   public final RWTextInputLayout emailHint;

   @NonNull
   public final TranslatableCompatTextView forgotPasswordLabel;

   @NonNull
   public final TranslatableCompatTextView noAccountLabel;

   @NonNull
   public final TextInputEditText passwordEditor;

   @NonNull
   public final RWTextInputLayout passwordHint;

   @NonNull
   public final TranslatableCompatTextView privacyPolicyLabel;

   @NonNull
   public final TranslatableCompatButton signInButton;

   @NonNull
   public final ImageView signInCover;

   @NonNull
   public final TranslatableCompatTextView signInLabel;

   @NonNull
   public final TranslatableCompatTextView termsLabel;

   private SignInBinding(@NonNull ConstraintLayout rootView,
       @NonNull TranslatableCompatTextView copyrightLabel,
       @NonNull ScrollView defaultSignInRoot, @NonNull ShimmerFrameLayout disabledScreen,
       @NonNull TextInputEditText emailEditor, @NonNull RWTextInputLayout emailHint,
       @NonNull LinearLayout footerLabels, @NonNull TranslatableCompatTextView forgotPasswordLabel,
       @NonNull TranslatableCompatTextView noAccountLabel, @NonNull TextInputEditText passwordEditor,
       @NonNull RWTextInputLayout passwordHint,
       @NonNull TranslatableCompatTextView privacyPolicyLabel,
       @NonNull TranslatableCompatButton signInButton, @NonNull ImageView signInCover,
       @NonNull TranslatableCompatTextView signInLabel,
       @NonNull TranslatableCompatTextView termsLabel) {
     this.copyrightLabel = copyrightLabel;
     this.disabledScreen = disabledScreen;
     this.emailEditor = emailEditor;
     this.emailHint = emailHint;
     this.forgotPasswordLabel = forgotPasswordLabel;
     this.noAccountLabel = noAccountLabel;
     this.passwordEditor = passwordEditor;
     this.passwordHint = passwordHint;
     this.privacyPolicyLabel = privacyPolicyLabel;
     this.signInButton = signInButton;
     this.signInCover = signInCover;
     this.signInLabel = signInLabel;
     this.termsLabel = termsLabel;
   }

  @NonNull
  public static SignInBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value survives a break and identifies the view that
    // was not found.
    int id;
    // Every lookup below breaks here on null; only the path that passes all fifteen checks reaches
    // the return.
    missingId: {
      id = R.id.copyright_label;
      // No view with this id under rootView gives null and the break. A view with the id but of
      // another class throws ClassCastException at the assignment, bypassing the missing-id
      // message.
      TranslatableCompatTextView copyrightLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyrightLabel == null) {
        break missingId;
      }

      id = R.id.default_sign_in_root;
      // The scroll container and footer_labels below must be present even though the built object
      // has no field for them.
      ScrollView defaultSignInRoot = ViewBindings.findChildViewById(rootView, id);
      if (defaultSignInRoot == null) {
        break missingId;
      }

      id = R.id.disabled_screen;
      ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, id);
      if (disabledScreen == null) {
        break missingId;
      }

      id = R.id.email_editor;
      // The editor and its input layout are separate lookups that must each succeed, so a layout
      // lacking either one fails bind.
      TextInputEditText emailEditor = ViewBindings.findChildViewById(rootView, id);
      if (emailEditor == null) {
        break missingId;
      }

      id = R.id.email_hint;
      // emailHint must be an RWTextInputLayout specifically; a view of another class with this id
      // throws ClassCastException.
      RWTextInputLayout emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.footer_labels;
      LinearLayout footerLabels = ViewBindings.findChildViewById(rootView, id);
      if (footerLabels == null) {
        break missingId;
      }

      id = R.id.forgot_password_label;
      TranslatableCompatTextView forgotPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLabel == null) {
        break missingId;
      }

      id = R.id.no_account_label;
      TranslatableCompatTextView noAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (noAccountLabel == null) {
        break missingId;
      }

      id = R.id.password_editor;
      TextInputEditText passwordEditor = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditor == null) {
        break missingId;
      }

      id = R.id.password_hint;
      RWTextInputLayout passwordHint = ViewBindings.findChildViewById(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.privacy_policy_label;
      TranslatableCompatTextView privacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      // The button must be a TranslatableCompatButton for the typed assignment to succeed.
      TranslatableCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_cover;
      ImageView signInCover = ViewBindings.findChildViewById(rootView, id);
      if (signInCover == null) {
        break missingId;
      }

      id = R.id.sign_in_label;
      TranslatableCompatTextView signInLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInLabel == null) {
        break missingId;
      }

      id = R.id.terms_label;
      TranslatableCompatTextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout is
      // reported by ClassCastException only when every child was found.
      return new SignInBinding((ConstraintLayout) rootView, copyrightLabel, defaultSignInRoot,
          disabledScreen, emailEditor, emailHint, footerLabels, forgotPasswordLabel, noAccountLabel,
          passwordEditor, passwordHint, privacyPolicyLabel, signInButton, signInCover, signInLabel,
          termsLabel);
    }
    // Reached only after a break. id is the missing view's id, and getResourceName expands it to a
    // full resource name such as package:id/terms_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
