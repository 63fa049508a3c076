/*
 * Binds an already inflated email confirmation screen under a ConstraintLayout root. The screen
 * has heading and additional texts, a cover image, an open-mail-app button and a resend label. The
 * caller inflates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all five are present; otherwise it throws, naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatButtonWhite;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

public final class EmailConfirmationBinding {
  @NonNull
  public final TranslatableCompatTextView additionalText;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TranslatableCompatTextView headingText;

  @NonNull
  public final TranslatableCompatButtonWhite openMailAppButton;

  @NonNull
  public final TranslatableCompatTextView resendEmailLabel;

  private EmailConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableCompatTextView additionalText, @NonNull ImageView cover,
      @NonNull TranslatableCompatTextView headingText,
      @NonNull TranslatableCompatButtonWhite openMailAppButton,
      @NonNull TranslatableCompatTextView resendEmailLabel) {
    this.additionalText = additionalText;
    this.cover = cover;
    this.headingText = headingText;
    this.openMailAppButton = openMailAppButton;
    this.resendEmailLabel = resendEmailLabel;
  }

  @NonNull
  public static EmailConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step records its id before the lookup, and a null breaks out of this block, so the
    // throw below names the first view not found. For example, with no cover, the error names
    // cover even if later views are absent too.
    missingId: {
      id = R.id.additional_text;
      TranslatableCompatTextView additionalText = ViewBindings.findChildViewById(rootView, R.id.additional_text);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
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

      // The root is cast to ConstraintLayout only after every lookup has succeeded; another root
      // type throws ClassCastException rather than the missing-view error.
      return new EmailConfirmationBinding((ConstraintLayout) rootView, additionalText, cover,
          headingText, openMailAppButton, resendEmailLabel);
    }
    // getResourceName yields a name such as package:id/open_mail_app_button, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
