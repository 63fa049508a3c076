/*
 * Holds one View, fixed at construction, for ViewFactory to read through a package-private getter.
 */
package app.di3;

import android.view.View;

public class ViewModule {
  private final View view;

  public ViewModule(View view) {
    this.view = view;
  }

    View getView() {
    return view;
  }
}
