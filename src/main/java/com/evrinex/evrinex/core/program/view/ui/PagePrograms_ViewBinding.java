/*
 * Binds PagePrograms.programsList to R.id.programs_list under the source view, and unbind sets it
 * back to null. Because target is cleared on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.evrinex.evrinex.core.program.view.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class PagePrograms_ViewBinding implements Unbinder {
  private PagePrograms target;

  public PagePrograms_ViewBinding(PagePrograms target, View source) {
    this.target = target;

    target.programsList = Utils.findRequiredViewAsType(source, R.id.programs_list, "field 'programsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PagePrograms target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programsList = null;
  }
}
