/*
 * Binds a DocViewHolder's icon and name views from its row, and routes debounced taps on the root
 * view to onItemClick. unbind clears those fields and the listener, and throws on a second call.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

public class SearchDocResultsAdapter$DocViewHolder_ViewBinding implements Unbinder {
  private SearchDocResultsAdapter.DocViewHolder target;

  private View root;

  @UiThread
  public SearchDocResultsAdapter$DocViewHolder_ViewBinding(
      final SearchDocResultsAdapter.DocViewHolder target, View source) {
    this.target = target;

    View view;
    target.docIcon = Utils.findRequiredViewAsType(source, R.id.doc_icon, "field 'docIcon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'name'", TextView.class);
    // The root view is looked up without a type because only its click listener is needed. It is
    // stored so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDocResultsAdapter.DocViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.docIcon = null;
    target.name = null;

    root.setOnClickListener(null);
    root = null;
  }
}
