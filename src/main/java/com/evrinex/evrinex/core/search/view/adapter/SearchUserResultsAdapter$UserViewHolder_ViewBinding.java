/*
 * Wires a user search result row to its UserViewHolder. The constructor finds the avatar and user
 * name views and sends clicks on the root view to onItemClick. unbind clears both view references
 * and removes the click listener.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchUserResultsAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private SearchUserResultsAdapter.UserViewHolder target;

  private View rootView;

  public SearchUserResultsAdapter$UserViewHolder_ViewBinding(final SearchUserResultsAdapter.UserViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    rootView = view;
    // A debouncing listener drops a repeat tap that comes too close to the last one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchUserResultsAdapter.UserViewHolder target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
