/*
 * Exposes the Fragment held by a FragmentModule through Dagger's Factory interface. A null
 * fragment throws NullPointerException on lookup.
 */
package app.di3;

import androidx.fragment.app.Fragment;

public final class FragmentFactory implements dagger.internal.Factory<Fragment> {
  private final FragmentModule module;

  public FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentFactory create(FragmentModule module) {
    return new FragmentFactory(module);
  }

  public static Fragment provideFragment(FragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getFragment());
  }

  /**
   * This reads the module's final field, so every call returns the same fragment.
   */
  @Override
  public Fragment get() {
    return provideFragment(module);
  }
}
