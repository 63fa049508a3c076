/*
 * Wires the EmailUnit fields to views in its inflated layout, sets up its two click handlers, and
 * undoes that wiring on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. It attaches debounced click listeners to the sender field and the connect
 * button, and resolves three colors from the view's context. unbind clears the target's view
 * fields and both listeners and may run only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.email;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.hootsuite.nachos.NachoTextView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public class EmailUnit_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private EmailUnit target;

  /**
   * Kept so unbind can detach the click listener from the sender field.
   */
  private View emailView;

  /**
   * Kept so unbind can detach the click listener from the connect button root.
   */
  private View googleButtonView;

  /**
   * Each description string names the field and, where present, the click method; it appears in
   * the exception thrown when the view is missing or of the wrong type.
   */
  public EmailUnit_ViewBinding(EmailUnit target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root_email, "field 'root'", LinearLayout.class);
    target.emptyIdentityRoot = Utils.findRequiredViewAsType(source, R.id.empty_identity_root, "field 'emptyIdentityRoot'", LinearLayout.class);
    target.emailViewRoot = Utils.findRequiredViewAsType(source, R.id.email_view_root, "field 'emailViewRoot'", LinearLayout.class);
    // The sender field is both bound and clickable, so it is looked up untyped, then cast, and
    // that same View gets a listener forwarding to onSelectSenderAccountClick.
    view = Utils.findRequiredView(source, R.id.value_email, "field 'email' and method 'onSelectSenderAccountClick'");
    target.email = Utils.castView(view, R.id.value_email, "field 'email'", TranslatableEditText.class);
    emailView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a fast double tap calls the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectSenderAccountClick();
      }
    });
    target.emailBackground = Utils.findRequiredViewAsType(source, R.id.email_field_background, "field 'emailBackground'", CommonTextInputLayout.class);
    target.recipient = Utils.findRequiredViewAsType(source, R.id.value_recipient, "field 'recipient'", NachoTextView.class);
    target.recipientBackground = Utils.findRequiredViewAsType(source, R.id.recipient_field_background, "field 'recipientBackground'", CommonTextInputLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.value_subject, "field 'subject'", TranslatableEditText.class);
    target.subjectBackground = Utils.findRequiredViewAsType(source, R.id.subject_field_background, "field 'subjectBackground'", CommonTextInputLayout.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.value_editor, "field 'editor'", TranslatableEditText.class);
    target.editorBackground = Utils.findRequiredViewAsType(source, R.id.editor_field_background, "field 'editorBackground'", CommonTextInputLayout.class);
    target.attachmentTitle = Utils.findRequiredViewAsType(source, R.id.attachment_title, "field 'attachmentTitle'", TranslatableTextView.class);
    target.uploadHolder = Utils.findRequiredViewAsType(source, R.id.upload_holder, "field 'uploadHolder'", LinearLayout.class);
    target.connectAccountLabel = Utils.findRequiredViewAsType(source, R.id.connect_account_label, "field 'connectAccountLabel'", TranslatableTextView.class);
    view = Utils.findRequiredView(source, R.id.google_button_root, "field 'googleButton' and method 'onGmailClick'");
    target.googleButton = Utils.castView(view, R.id.google_button_root, "field 'googleButton'", RelativeLayout.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGmailClick();
      }
    });
    target.googleButtonLabel = Utils.findRequiredViewAsType(source, R.id.google_button, "field 'googleButtonLabel'", TranslatableTextView.class);

    // Colors are resolved once from the source view's context at bind time.
    Context context = source.getContext();
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    target.emptyBordersColor = ContextCompat.getColor(context, R.color.gray_light_opacity_20);
    target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
  }

  /**
   * Throws IllegalStateException when called twice; the int color fields are left as they were.
   */
  @Override
  public void unbind() {
    EmailUnit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.emptyIdentityRoot = null;
    target.emailViewRoot = null;
    target.email = null;
    target.emailBackground = null;
    target.recipient = null;
    target.recipientBackground = null;
    target.subject = null;
    target.subjectBackground = null;
    target.editor = null;
    target.editorBackground = null;
    target.attachmentTitle = null;
    target.uploadHolder = null;
    target.connectAccountLabel = null;
    target.googleButton = null;
    target.googleButtonLabel = null;

    // Removing the listeners drops the views' references back to the unit that the anonymous
    // listeners captured.
    emailView.setOnClickListener(null);
    emailView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
  }
}
