/*
 * Fills a CustomAttributesViewHolder's view fields by id from an item root view and loads two
 * default label strings from resources. unbind clears only the three view fields, and the two
 * strings stay on the holder. Like the other bindings, unbind may be called once.
 */
package com.evrinex.evrinex.core.profile.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class CustomAttributesAdapter$CustomAttributesViewHolder_ViewBinding implements Unbinder {
  private CustomAttributesAdapter.CustomAttributesViewHolder target;

  public CustomAttributesAdapter$CustomAttributesViewHolder_ViewBinding(final CustomAttributesAdapter.CustomAttributesViewHolder target,
                                                                        View source) {
    this.target = target;

    // Plain findRequiredView is used with no cast, because the field is typed as View.
    target.startDivider = Utils.findRequiredView(source, R.id.start_divider, "field 'startDivider'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // These resource strings are the holder's fallbacks when the translated yes or no label is
    // null in its bind method.
    target.labelYesDefault = res.getString(R.string.label_yes);
    target.labelNoDefault = res.getString(R.string.label_no);
  }

  @Override
  public void unbind() {
    CustomAttributesAdapter.CustomAttributesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; labelYesDefault and labelNoDefault keep their values.
    target.startDivider = null;
    target.title = null;
    target.value = null;
  }
}
