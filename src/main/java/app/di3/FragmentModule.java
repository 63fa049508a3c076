/*
 * Holds one Fragment, fixed at construction, for FragmentFactory to read through a package-private
 * getter.
 */
package app.di3;

import androidx.fragment.app.Fragment;

public class FragmentModule {
  private final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }

  Fragment getFragment() {
    return fragment;
  }
}
