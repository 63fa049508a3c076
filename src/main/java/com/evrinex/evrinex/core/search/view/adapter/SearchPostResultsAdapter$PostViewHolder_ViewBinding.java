/*
 * Wires a post search result row to its PostViewHolder. The constructor finds the avatar,
 * author-and-time and title views in the inflated row, sends clicks on the root view to
 * onItemClick and reads the point separator string. unbind later clears those view references and
 * the click listener.
 */
package com.evrinex.evrinex.core.search.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchPostResultsAdapter$PostViewHolder_ViewBinding implements Unbinder {
  private SearchPostResultsAdapter.PostViewHolder target;

  private View rootView;

  public SearchPostResultsAdapter$PostViewHolder_ViewBinding(final SearchPostResultsAdapter.PostViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.author_and_time, "field 'name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.post_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    rootView = view;
    // Clicks go through a debouncing listener, so a repeat tap that comes too close to the last
    // one is dropped before it reaches onItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    target.separator = source.getContext().getResources().getString(R.string.point_separator);
  }

  @Override
  public void unbind() {
    SearchPostResultsAdapter.PostViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.title = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
