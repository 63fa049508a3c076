/*
 * Connects a BadgeViewHolder to the views inside one badge row, and later undoes that link. The
 * constructor looks up each required view by id and stores it in the holder's fields. It also
 * routes taps on the root view to the holder's onItemClick. unbind clears those fields and the
 * listener, so the constructor must run before unbind, and unbind may run only once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchBadgeResultsAdapter$BadgeViewHolder_ViewBinding implements Unbinder {
  private SearchBadgeResultsAdapter.BadgeViewHolder target;

  private View root;

  @UiThread
  public SearchBadgeResultsAdapter$BadgeViewHolder_ViewBinding(
      final SearchBadgeResultsAdapter.BadgeViewHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'avatar'", CircleImageView.class);
    target.lockIcon = Utils.findRequiredViewAsType(source, R.id.icon_lock, "field 'lockIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.badge_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.badge_description, "field 'description'", TextView.class);
    target.badgeBackground = Utils.findRequiredViewAsType(source, R.id.badge_icon_background, "field 'badgeBackground'", CircleImageView.class);
    // The root view is kept in a field so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.root, "method 'onItemClick'");
    root = view;
    // The debouncing listener ignores repeated taps in quick succession, so a rapid double tap
    // opens one dialog.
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
    SearchBadgeResultsAdapter.BadgeViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.lockIcon = null;
    target.title = null;
    target.description = null;
    target.badgeBackground = null;

    root.setOnClickListener(null);
    root = null;
  }
}
