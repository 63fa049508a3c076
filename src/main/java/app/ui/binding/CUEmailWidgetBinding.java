/*
 * Typed references to the fifteen child views of the contact-us e-mail card, whose root is a
 * CardView. Callers either inflate the card, optionally attaching it to a parent, or pass an
 * already inflated root to bind. bind looks up each child by id in a fixed order, keeping the
 * current id in a local so the first one not found can be named in a NullPointerException. It
 * constructs the binding only when every lookup has succeeded, and all fields are final and set
 * once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the contact-us e-mail widget card.
 */
public final class CUEmailWidgetBinding {
  private final CardView root;

  public final RecyclerView attachmentsList;

  public final TextView attachmentsText;

  public final SelectableRoundedImageView channelIcon;

  public final ImageView contactUsAttachment;

  public final TextView descriptionText;

  public final TranslatableTextView messageLabel;

  public final ProgressBar progressBar;

  public final RecyclerView recipientsList;

  public final RelativeLayout sendButton;

  public final TranslatableTextView sendButtonText;

  public final ImageView sentIcon;

  public final CommonTextInputLayout subjectInput;

  public final TranslatableTextView subjectLabel;

  public final TextView titleText;

  public final TranslatableEditText yourMessageInput;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * many arguments share a type, so a swapped order in the call at the end of bind would still
   * compile and bind the wrong view.
   */
  private CUEmailWidgetBinding(CardView rootView,
      RecyclerView attachmentsList,
      TextView attachmentsText,
      SelectableRoundedImageView channelIcon,
      ImageView contactUsAttachment,
      TextView descriptionText,
      TranslatableTextView messageLabel,
      ProgressBar progressBar,
      RecyclerView recipientsList,
      RelativeLayout sendButton,
      TranslatableTextView sendButtonText,
      ImageView sentIcon,
      CommonTextInputLayout subjectInput,
      TranslatableTextView subjectLabel,
      TextView titleText,
      TranslatableEditText yourMessageInput) {
    this.root = rootView;
    this.attachmentsList = attachmentsList;
    this.attachmentsText = attachmentsText;
    this.channelIcon = channelIcon;
    this.contactUsAttachment = contactUsAttachment;
    this.descriptionText = descriptionText;
    this.messageLabel = messageLabel;
    this.progressBar = progressBar;
    this.recipientsList = recipientsList;
    this.sendButton = sendButton;
    this.sendButtonText = sendButtonText;
    this.sentIcon = sentIcon;
    this.subjectInput = subjectInput;
    this.subjectLabel = subjectLabel;
    this.titleText = titleText;
    this.yourMessageInput = yourMessageInput;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root.
   */
  public CardView getRoot() {
    return root;
  }

  public static CUEmailWidgetBinding bind(View view) {
    // id is assigned before each lookup, but the lookups below pass the R.id constant directly, so
    // the two must name the same view or the exception would report the wrong one.
    int id;
    missingId: {
      id = R.id.attachments_list;
      RecyclerView attachmentsList = ViewBindings.findChildViewById(view, R.id.attachments_list);
      if (attachmentsList == null) {
        break missingId;
      }

      id = R.id.attachments_text;
      TextView attachmentsText = ViewBindings.findChildViewById(view, R.id.attachments_text);
      if (attachmentsText == null) {
        break missingId;
      }

      id = R.id.channel_icon;
      // The result is cast to the declared type on assignment, so a layout view of another class
      // under this id throws ClassCastException instead of being reported as missing; the same
      // holds for subject_input and the other custom view types.
      SelectableRoundedImageView channelIcon = ViewBindings.findChildViewById(view, R.id.channel_icon);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.contact_us_attachment;
      ImageView contactUsAttachment = ViewBindings.findChildViewById(view, R.id.contact_us_attachment);
      if (contactUsAttachment == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(view, R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.message_label;
      TranslatableTextView messageLabel = ViewBindings.findChildViewById(view, R.id.message_label);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipients_list;
      RecyclerView recipientsList = ViewBindings.findChildViewById(view, R.id.recipients_list);
      if (recipientsList == null) {
        break missingId;
      }

      id = R.id.send_button;
      RelativeLayout sendButton = ViewBindings.findChildViewById(view, R.id.send_button);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_text;
      TranslatableTextView sendButtonText = ViewBindings.findChildViewById(view, R.id.send_button_text);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.id.sent_icon;
      ImageView sentIcon = ViewBindings.findChildViewById(view, R.id.sent_icon);
      if (sentIcon == null) {
        break missingId;
      }

      id = R.id.subject_input;
      CommonTextInputLayout subjectInput = ViewBindings.findChildViewById(view, R.id.subject_input);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.subject_label;
      TranslatableTextView subjectLabel = ViewBindings.findChildViewById(view, R.id.subject_label);
      if (subjectLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.your_message_input;
      TranslatableEditText yourMessageInput = ViewBindings.findChildViewById(view, R.id.your_message_input);
      if (yourMessageInput == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the layout root must be a CardView
      // for this cast to succeed.
      return new CUEmailWidgetBinding((CardView) view, attachmentsList, attachmentsText, channelIcon, contactUsAttachment, descriptionText, messageLabel, progressBar, recipientsList, sendButton, sendButtonText, sentIcon, subjectInput, subjectLabel, titleText, yourMessageInput);
    }
    // Reached only by a break, with id still set to the lookup that returned null: if sent_icon is
    // absent, the lookups after it are never run and the message ends in the resource name of
    // sent_icon.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CUEmailWidgetBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no parent layout params and is not attached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static CUEmailWidgetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card root itself rather than the parent, which bind needs;
    // when attachment is asked for, the root is added by hand afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_contact_us_type_email_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
