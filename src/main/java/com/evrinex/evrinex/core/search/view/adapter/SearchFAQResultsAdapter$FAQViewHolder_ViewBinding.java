/*
 * Fills a FAQViewHolder's title field from the row view and clears it in unbind. Taps are not
 * wired here, since the holder registers its own listener, and a second unbind throws.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class SearchFAQResultsAdapter$FAQViewHolder_ViewBinding implements Unbinder {
  private SearchFAQResultsAdapter.FAQViewHolder target;

  @UiThread
  public SearchFAQResultsAdapter$FAQViewHolder_ViewBinding(SearchFAQResultsAdapter.FAQViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.faq_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFAQResultsAdapter.FAQViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
