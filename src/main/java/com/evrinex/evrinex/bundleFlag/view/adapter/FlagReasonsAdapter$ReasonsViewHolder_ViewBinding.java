/*
 * Fills a ReasonsViewHolder's title and progressBar fields from the views with ids title and
 * progress in its item view, failing if either is missing or of the wrong type. unbind clears both
 * fields and throws if it is called again.
 */
package com.evrinex.evrinex.bundleFlag.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.avon.android.canada.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class FlagReasonsAdapter$ReasonsViewHolder_ViewBinding implements Unbinder {
  private FlagReasonsAdapter.ReasonsViewHolder target;

  public FlagReasonsAdapter$ReasonsViewHolder_ViewBinding(FlagReasonsAdapter.ReasonsViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.avon.android.canada.R.id.progress, "field 'progressBar'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    FlagReasonsAdapter.ReasonsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind throw.
    this.target = null;

    target.title = null;
    target.progressBar = null;
  }
}
