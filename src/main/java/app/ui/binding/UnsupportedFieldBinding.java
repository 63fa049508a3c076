package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for the field shown for a sign-up item of an unknown type: the layout has no views to
 * look up, only its root.
 */
public final class UnsupportedFieldBinding {
  @NonNull
  private final View rootView;

  private UnsupportedFieldBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new UnsupportedFieldBinding(rootView);
  }
}
