/*
 * Binds five child views of a card layout (an action button text, an additional text, an icon, a
 * leading text and a phone number text) to typed public fields so callers skip their own lookups.
 * The constructor is private, so bind is the only way to build the holder. It fetches each child
 * by id in a fixed order, stops at the first absent one and reports it by resource name, and once
 * all five exist it casts the root to CardView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class ContactChannelCardBinding {
  @NonNull
  public final TranslatableTextView actionButton;

  @NonNull
  public final TranslatableTextView additionalText;

  @NonNull
  public final SelectableRoundedImageView channelIcon;

  @NonNull
  public final TranslatableTextView leadingText;

  @NonNull
  public final TextView phoneNumberText;

  private ContactChannelCardBinding(@NonNull CardView rootView,
      @NonNull TranslatableTextView actionButton, @NonNull TranslatableTextView additionalText,
      @NonNull SelectableRoundedImageView channelIcon, @NonNull TranslatableTextView leadingText,
      @NonNull TextView phoneNumberText) {
    this.actionButton = actionButton;
    this.additionalText = additionalText;
    this.channelIcon = channelIcon;
    this.leadingText = leadingText;
    this.phoneNumberText = phoneNumberText;
  }

  /**
   * Only the first absent id is reported. A child whose class differs from its local variable
   * fails with ClassCastException at that assignment.
   */
  @NonNull
  public static ContactChannelCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_button;
      TranslatableTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.additional_text;
      TranslatableTextView additionalText = ViewBindings.findChildViewById(rootView, id);
      if (additionalText == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      SelectableRoundedImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.leading_text;
      TranslatableTextView leadingText = ViewBindings.findChildViewById(rootView, id);
      if (leadingText == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups pass, so a root of another class throws
      // ClassCastException, not the missing-view error.
      return new ContactChannelCardBinding((CardView) rootView, actionButton, additionalText,
          channelIcon, leadingText, phoneNumberText);
    }
    // With action_button found and additional_text absent, id is R.id.additional_text, and its
    // package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
