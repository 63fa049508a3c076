/*
 * Links a CommunityViewHolder to its row's cover image, group name and community name views, and
 * forwards taps on the root view to the holder's onItemClick. unbind reverses this by nulling the
 * holder's fields and removing the listener. It throws if called again after the bindings are
 * cleared.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public class SearchCommunityResultsAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
  private SearchCommunityResultsAdapter.CommunityViewHolder target;

  private View root;

  @UiThread
  public SearchCommunityResultsAdapter$CommunityViewHolder_ViewBinding(
      final SearchCommunityResultsAdapter.CommunityViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row or the view has a different type.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.community_cover, "field 'avatar'", SelectableRoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'title'", TextView.class);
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
    SearchCommunityResultsAdapter.CommunityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;

    // Removing the listener stops later taps from reaching a holder whose fields are now null.
    root.setOnClickListener(null);
    root = null;
  }
}
