/*
 * Connects a TaskCommentsPreView to the views of its inflated layout. The constructor finds each
 * required view by id, casts it to the field's type, stores it in the target, and routes clicks on
 * the navigation link and the write-comment row to onViewAllClick and onWriteCommentClick. Those
 * two clickable views are kept so that unbind can later remove their listeners. unbind nulls every
 * field it set and may run only once.
 */
package com.evrinex.evrinex.bundleComment.view.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TaskCommentsPreView_ViewBinding implements Unbinder {
  private TaskCommentsPreView target;

  /**
   * Held only so unbind can detach the click listener from this view after the target's field has
   * been nulled.
   */
  private View commentsNavigationView;

  private View writeCommentView;

  public TaskCommentsPreView_ViewBinding(final TaskCommentsPreView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from source, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.comments_navigation, "field 'commentsNavigation' and method 'onViewAllClick'");
    target.commentsNavigation = Utils.castView(view, R.id.comments_navigation, "field 'commentsNavigation'", TranslatableTextView.class);
    commentsNavigationView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap opens the list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClick();
      }
    });
    target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.write_comment, "field 'writeCommentRoot' and method 'onWriteCommentClick'");
    target.writeCommentRoot = Utils.castView(view, R.id.write_comment, "field 'writeCommentRoot'", RelativeLayout.class);
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteCommentClick();
      }
    });
    target.writeCommentTitle = Utils.findRequiredViewAsType(source, R.id.write_comment_title, "field 'writeCommentTitle'", TranslatableTextView.class);
    target.writeCommentAvatar = Utils.findRequiredViewAsType(source, R.id.current_user_avatar, "field 'writeCommentAvatar'", CircleImageView.class);
    target.commentsTitle = Utils.findRequiredViewAsType(source, R.id.comments_title, "field 'commentsTitle'", TranslatableTextView.class);
    target.commentsCountContainer = Utils.findRequiredViewAsType(source, R.id.comments_count_container, "field 'commentsCountContainer'", RelativeLayout.class);
    target.commentsCountText = Utils.findRequiredViewAsType(source, R.id.comments_count, "field 'commentsCountText'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskCommentsPreView target = this.target;
    // Because target is cleared on the first call, any second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsNavigation = null;
    target.commentsList = null;
    target.writeCommentRoot = null;
    target.writeCommentTitle = null;
    target.writeCommentAvatar = null;
    target.commentsTitle = null;
    target.commentsCountContainer = null;
    target.commentsCountText = null;

    // Removing the listeners drops the anonymous listeners' references to the former target.
    commentsNavigationView.setOnClickListener(null);
    commentsNavigationView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
  }
}
