package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

/**
 * Binding for a notification row whose root is its SwipeLayout.
 */
public final class CommentReplyNotificationBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final SwipeLayout swipeLayout;

  private CommentReplyNotificationBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentReplyNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    SwipeLayout swipeLayout = (SwipeLayout) rootView;
    return new CommentReplyNotificationBinding(swipeLayout, swipeLayout);
  }
}
