package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the default header that CollapsingHeaderBinding includes (default_view_header); its
 * users read no view inside it.
 */
public final class DefaultHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DefaultHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultHeaderBinding bind(@NonNull View rootView) {
    return new DefaultHeaderBinding(rootView);
  }
}
