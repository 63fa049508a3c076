/*
 * Wires a FileField to its inflated layout. The constructor finds fifteen required views by id and
 * stores each one in the target's fields, and four of them also get click listeners that call
 * onValueRootClick, onCancelClick, onAddFileButtonClick and onDiscardClick. It then reads two
 * colors and two drawables from the source's context. unbind clears the view fields and removes
 * the four listeners, and it may run only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FileField_ViewBinding implements Unbinder {
  private FileField target;

  /**
   * Clickable views kept so that unbind can detach their listeners after the target fields are
   * cleared.
   */
  private View valueRootView;
  private View cancelView;
  private View addFileView;
  private View discardView;

  public FileField_ViewBinding(final FileField target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root_file, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_file, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_file, "field 'description'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.value_file, "field 'imageView'", ImageView.class);
    // Each clickable view is looked up untyped once and then cast for the field, so a single
    // lookup serves both the field and its listener.
    View view = Utils.findRequiredView(source, R.id.value_file_root, "field 'valueFileRoot' and method 'onValueRootClick'");
    target.valueFileRoot = Utils.castView(view, R.id.value_file_root, "field 'valueFileRoot'", RelativeLayout.class);
    valueRootView = view;
    // Clicks go through a debouncing listener, so a rapid double tap yields one handler call.
    valueRootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueRootClick();
      }
    });
    // Tapping the progress overlay cancels the pending upload through onCancelClick.
    view = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView' and method 'onCancelClick'");
    target.progressView = Utils.castView(view, R.id.progress_view, "field 'progressView'", RelativeLayout.class);
    cancelView = view;
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'iconClose'", ImageView.class);
    target.addButtonCircle = Utils.findRequiredViewAsType(source, R.id.button_circle_background, "field 'addButtonCircle'", RelativeLayout.class);
    target.iconPlus = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'iconPlus'", ImageView.class);
    // The add button starts the add flow through onAddFileButtonClick.
    view = Utils.findRequiredView(source, R.id.add_file_button, "field 'addFileButton' and method 'onAddFileButtonClick'");
    target.addFileButton = Utils.castView(view, R.id.add_file_button, "field 'addFileButton'", RelativeLayout.class);
    addFileView = view;
    addFileView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddFileButtonClick();
      }
    });
    target.foreground = Utils.findRequiredViewAsType(source, R.id.file_foreground, "field 'foreground'", RelativeLayout.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'fileName'", TextView.class);
    // The discard button clears the held file through onDiscardClick.
    view = Utils.findRequiredView(source, R.id.button_discard_root, "field 'buttonDiscard' and method 'onDiscardClick'");
    target.buttonDiscard = Utils.castView(view, R.id.button_discard_root, "field 'buttonDiscard'", RelativeLayout.class);
    discardView = view;
    discardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscardClick();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);

    // Colors and drawables are resolved from the source view's context, and unbind leaves these
    // values in place.
    Context context = source.getContext();
    target.blackBackground = ContextCompat.getColor(context, R.color.black_opacity_40);
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    // Each getDrawable call returns its own Drawable for the same resource, but the two can share
    // state until FileField calls mutate on them.
    target.buttonBackground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
    target.buttonForeground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
  }

  @Override
  public void unbind() {
    FileField target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.description = null;
    target.imageView = null;
    target.valueFileRoot = null;
    target.progressView = null;
    target.progressBar = null;
    target.iconClose = null;
    target.addButtonCircle = null;
    target.iconPlus = null;
    target.addFileButton = null;
    target.foreground = null;
    target.fileName = null;
    target.buttonDiscard = null;
    target.errorText = null;

    // Removing the listeners stops clicks from reaching the released target.
    valueRootView.setOnClickListener(null);
    valueRootView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    addFileView.setOnClickListener(null);
    addFileView = null;
    discardView.setOnClickListener(null);
    discardView = null;
  }
}
