/*
 * Connects a RecoverPasswordPopUp to its inflated layout. The constructor finds each required view
 * by id and casts it to the field's type, attaches debounced click listeners for the email field
 * and the recover button, and resolves both colors from the source view's context. unbind reverses
 * this by nulling the view fields and removing the listeners, and throws if called again.
 */
package com.evrinex.evrinex.core.security.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class RecoverPasswordPopUp_ViewBinding implements Unbinder {
  private RecoverPasswordPopUp target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View recoveryFieldView;

  private View recoverButtonView;

  public RecoverPasswordPopUp_ViewBinding(final RecoverPasswordPopUp target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws IllegalStateException, with a message
    // naming the field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'title'", TranslatableTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TranslatableTextView.class);
    target.recoveryRoot = Utils.findRequiredViewAsType(source, R.id.recovery_root, "field 'recoveryRoot'", RelativeLayout.class);
    // This view backs both a field and a click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.recovery_field, "field 'emailEditor' and method 'onEditorClick'");
    target.emailEditor = Utils.castView(view, R.id.recovery_field, "field 'emailEditor'", TranslatableEditText.class);
    recoveryFieldView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recover_button_root, "field 'recoverButton' and method 'onRecoverButtonClick'");
    target.recoverButton = Utils.castView(view, R.id.recover_button_root, "field 'recoverButton'", RelativeLayout.class);
    recoverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecoverButtonClick();
      }
    });
    target.buttonTitle = Utils.findRequiredViewAsType(source, R.id.recover_button_title, "field 'buttonTitle'", TranslatableTextView.class);

    // Colors are resolved from the source view's context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    target.defaultColor = ContextCompat.getColor(context, R.color.gray_light_opacity_20);
    target.activatedColor = ContextCompat.getColor(context, R.color.secondary_text_color);
  }

  @Override
  public void unbind() {
    RecoverPasswordPopUp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a second unbind fails at the check above.
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.recoveryRoot = null;
    target.emailEditor = null;
    target.recoverButton = null;
    target.buttonTitle = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click handlers.
    recoveryFieldView.setOnClickListener(null);
    recoveryFieldView = null;
    recoverButtonView.setOnClickListener(null);
    recoverButtonView = null;
  }
}
