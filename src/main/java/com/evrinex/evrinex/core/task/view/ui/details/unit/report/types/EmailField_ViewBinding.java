/*
 * Wires an EmailField to its inflated layout. The constructor looks up five required views in the
 * source view by id and stores each one in the matching field of the target, then reads the
 * secondary text color from the source's context. unbind later clears those view fields, and it
 * can run only once per binding.
 */
package com.evrinex.evrinex.core.task.view.ui.details.unit.report.types;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout;

public class EmailField_ViewBinding implements Unbinder {
  private EmailField target;

  public EmailField_ViewBinding(EmailField target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is missing or the
    // view has another type, so a layout change shows up here.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_email, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_email, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_email, "field 'description'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value_email, "field 'value'", TranslatableEditText.class);
    target.background =  Utils.findRequiredViewAsType(source, R.id.email_field_background, "field 'background'", CommonTextInputLayout.class);

    Context context = source.getContext();
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
  }

  @Override
  public void unbind() {
    EmailField target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.description = null;
    target.value = null;
    target.background = null;
  }
}
