/*
 * Wires an ExternalLinkField to its inflated layout. The constructor finds seven required views by
 * id, stores them in the target's fields, routes clicks on the link container to
 * onExternalLinkButtonClick and reads the secondary text color. unbind clears those fields and the
 * click listener, and it may be called only once.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class ExternalLinkField_ViewBinding implements Unbinder {
  private ExternalLinkField target;

  private View valueView;

  public ExternalLinkField_ViewBinding(final ExternalLinkField target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root_external_link, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_external_link, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_external_link, "field 'description'", TextView.class);
    // The link container is looked up once and serves as both the value field and the click
    // source, so the view is kept here for unbind.
    View view = Utils.findRequiredView(source, R.id.value_external_link, "field 'value' and method 'onExternalLinkButtonClick'");
    target.value = Utils.castView(view, R.id.value_external_link, "field 'value'", RelativeLayout.class);
    valueView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops further clicks until its
    // reset has been posted, so a rapid double tap gives one handler call.
    valueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExternalLinkButtonClick();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TranslatableTextView.class);

    Context context = source.getContext();
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
  }

  @Override
  public void unbind() {
    ExternalLinkField target = this.target;
    // A second unbind throws because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.description = null;
    target.value = null;
    target.icon = null;
    target.label = null;
    target.errorText = null;

    // Removing the listener stops later clicks from reaching the released target.
    valueView.setOnClickListener(null);
    valueView = null;

  }
}
