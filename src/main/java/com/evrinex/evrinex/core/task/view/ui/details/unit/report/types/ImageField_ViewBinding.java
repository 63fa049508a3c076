/*
 * Binds ImageField's inflated layout to its fields. Each view is looked up by id and assigned
 * straight to the target, four of them also get click listeners that call the matching handler,
 * and one color and two drawables are read from resources. unbind reverses this for the views: it
 * clears the target reference, nulls each view field and removes the four listeners, and it can
 * run only once.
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

public class ImageField_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private ImageField target;

  /**
   * The four clickable views are kept here only so that unbind can remove their listeners.
   */
  private View addButtonView;
  private View valueRootView;
  private View cancelView;
  private View discardView;

  public ImageField_ViewBinding(ImageField target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that includes the quoted description when the id
    // is missing or the view has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_image, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_image, "field 'description'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.value_image, "field 'imageView'", ImageView.class);
    // A view that is both a field and a click target is first found as a plain view and then cast,
    // so the same instance receives the listener.
    View addButtonViewLocal = Utils.findRequiredView(source, R.id.add_image_button, "field 'addImageButton' and method 'onAddImageButtonClick'");
    target.addImageButton = Utils.castView(addButtonViewLocal, R.id.add_image_button, "field 'addImageButton'", RelativeLayout.class);
    this.addButtonView = addButtonViewLocal;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // starts one image pick.
    addButtonViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImageButtonClick();
      }
    });
    View valueRootViewLocal = Utils.findRequiredView(source, R.id.value_image_root, "field 'valueImageRoot' and method 'onValueRootClick'");
    target.valueImageRoot = Utils.castView(valueRootViewLocal, R.id.value_image_root, "field 'valueImageRoot'", RelativeLayout.class);
    this.valueRootView = valueRootViewLocal;
    valueRootViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueRootClick();
      }
    });
    // Tapping the progress overlay runs onCancelClick.
    View cancelViewLocal = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView' and method 'onCancelClick'");
    target.progressView = Utils.castView(cancelViewLocal, R.id.progress_view, "field 'progressView'", RelativeLayout.class);
    this.cancelView = cancelViewLocal;
    cancelViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.iconClose = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'iconClose'", ImageView.class);
    target.addButtonCircle = Utils.findRequiredViewAsType(source, R.id.button_circle_background, "field 'addButtonCircle'", RelativeLayout.class);
    target.iconPlus = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'iconPlus'", ImageView.class);
    View discardViewLocal = Utils.findRequiredView(source, R.id.button_discard_root, "field 'buttonDiscard' and method 'onDiscardClick'");
    target.buttonDiscard = Utils.castView(discardViewLocal, R.id.button_discard_root, "field 'buttonDiscard'", RelativeLayout.class);
    this.discardView = discardViewLocal;
    discardViewLocal.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscardClick();
      }
    });
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);

    Context context = source.getContext();
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    // Two separate getDrawable calls give ImageField two drawable objects, which it mutates and
    // styles differently.
    target.buttonBackground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
    target.buttonForeground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16);
  }

  @Override
  public void unbind() {
    ImageField target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes any later unbind call reach the throw above.
    this.target = null;

    // Only view fields are nulled; secondaryTextColor and the two drawables keep their values.
    target.root = null;
    target.title = null;
    target.description = null;
    target.imageView = null;
    target.addImageButton = null;
    target.valueImageRoot = null;
    target.progressView = null;
    target.progressBar = null;
    target.iconClose = null;
    target.addButtonCircle = null;
    target.iconPlus = null;
    target.buttonDiscard = null;
    target.errorText = null;

    // Removing the listeners stops clicks from reaching the handlers of a field whose views are
    // gone.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    valueRootView.setOnClickListener(null);
    valueRootView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    discardView.setOnClickListener(null);
    discardView = null;
  }
}
