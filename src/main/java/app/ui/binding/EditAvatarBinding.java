/*
 * Builds or wraps the views of an avatar editing layout whose root is a RelativeLayout and gives
 * typed access to them. inflate creates the tree from R.layout.layout_activity_avatar, optionally
 * adds it to a parent, and then hands it to bind. bind finds seven children by id in order and
 * throws a NullPointerException naming the first missing one. getRoot returns the view passed to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class EditAvatarBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FloatingActionButton changePhotoFab;

  @NonNull
  public final ShimmerFrameLayout disabledScreen;

  /**
   * This field is private and reached through getRoot; it is the same object as the view given to
   * bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TranslatableTextView toolbarTitle;

  private EditAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar,
      @NonNull ImageView backArrow, @NonNull FloatingActionButton changePhotoFab,
      @NonNull ShimmerFrameLayout disabledScreen, @NonNull Toolbar toolbar,
      @NonNull TranslatableTextView toolbarTitle) {
    this.root = rootView;
    this.avatar = avatar;
    this.backArrow = backArrow;
    this.changePhotoFab = changePhotoFab;
    this.disabledScreen = disabledScreen;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root's layout parameters from the layout file are not resolved
   * against any container and the view is left detached.
   */
  @NonNull
  public static EditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachment off even when attaching, so the parent still shapes the root's
    // layout parameters while the returned view stays the layout's own root. If inflate attached
    // it, the return value would be the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_activity_avatar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAvatarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, R.id.back_arrow);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.change_photo_fab;
      FloatingActionButton changePhotoFab = ViewBindings.findChildViewById(rootView, R.id.change_photo_fab);
      if (changePhotoFab == null) {
        break missingId;
      }

      id = R.id.disabled_screen;
      ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, R.id.disabled_screen);
      if (disabledScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TranslatableTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // appBarLayout and toolbar must be present but are not stored. The constructor keeps
      // rootView as root and five children as fields.
      return new EditAvatarBinding((RelativeLayout) rootView, appBarLayout, avatar, backArrow,
          changePhotoFab, disabledScreen, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
