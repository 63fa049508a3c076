/*
 * Inflates and binds the profile settings screen, a ConstraintLayout holding a ShimmerFrameLayout
 * and a recycler list. The inflate overloads create the view from the layout resource and pass it
 * to bind. bind requires both children by id and throws naming the first one missing; getRoot then
 * returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class ProfileSettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout disabledScreen;

  @NonNull
  public final RecyclerView list;

  private ProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout disabledScreen, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.disabledScreen = disabledScreen;
    this.list = list;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root, and
    // attachment then happens by hand. That needs a non-null parent when attachToParent is true,
    // and bind runs only after the add.
    View root = inflater.inflate(R.layout.layout_activity_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.disabled_screen;
      ShimmerFrameLayout disabledScreen = ViewBindings.findChildViewById(rootView, id);
      if (disabledScreen == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root throws ClassCastException only
      // once both children were found.
      return new ProfileSettingsBinding((ConstraintLayout) rootView, disabledScreen, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
