/*
 * Binds a RejectReasonDialog to its layout. The constructor finds the loading shimmer, the title
 * and subtitle, the reason editor, and the withhold and cancel buttons with their icon and labels,
 * and stores each in the dialog's fields. The editor and both buttons also get debounced click
 * listeners that call onEditorClick, onWithholdClick and onCancelClick on the dialog. unbind
 * clears every field and listener and can succeed only once.
 */
package com.evrinex.evrinex.core.review.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class RejectReasonDialog_ViewBinding implements Unbinder {
  private RejectReasonDialog target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners independently of
   * the dialog's own fields.
   */
  private View editorView;

  private View withholdView;

  private View cancelView;

  public RejectReasonDialog_ViewBinding(RejectReasonDialog target, View source) {
    this.target = target;

    View view;
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.loading_screen, "field 'loadingScreen'", ShimmerFrameLayout.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TranslatableTextView.class);
    target.dialogSubTitle = Utils.findRequiredViewAsType(source, R.id.dialog_subtitle, "field 'dialogSubTitle'", TranslatableTextView.class);
    // A view that is both a field and a click target is found once and cast with castView to the
    // field type, and that same instance gets the listener; the description names both uses in any
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.editor, "field 'editor' and method 'onEditorClick'");
    target.editor = Utils.castView(view, R.id.editor, "field 'editor'", EditText.class);
    editorView = view;
    // The listener captures target, so unbind removes it to release the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_withhold, "field 'buttonWithhold' and method 'onWithholdClick'");
    target.buttonWithhold = Utils.castView(view, R.id.button_withhold, "field 'buttonWithhold'", RelativeLayout.class);
    withholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithholdClick();
      }
    });
    target.iconWithhold = Utils.findRequiredViewAsType(source, R.id.icon_withhold, "field 'iconWithhold'", ImageView.class);
    target.labelWithhold = Utils.findRequiredViewAsType(source, R.id.label_withhold, "field 'labelWithhold'", TranslatableTextView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onCancelClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", RelativeLayout.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.labelCancel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'labelCancel'", TranslatableTextView.class);
  }

  @Override
  public void unbind() {
    RejectReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.loadingScreen = null;
    target.dialogTitle = null;
    target.dialogSubTitle = null;
    target.editor = null;
    target.buttonWithhold = null;
    target.iconWithhold = null;
    target.labelWithhold = null;
    target.buttonCancel = null;
    target.labelCancel = null;

    // Listeners are removed through the saved view references, because the dialog's fields were
    // nulled just above.
    editorView.setOnClickListener(null);
    editorView = null;
    withholdView.setOnClickListener(null);
    withholdView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
