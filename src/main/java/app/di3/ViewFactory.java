/*
 * Exposes the View held by a ViewModule through Dagger's Factory interface. A null view throws
 * NullPointerException on lookup.
 */
package app.di3;

import android.view.View;

public final class ViewFactory implements dagger.internal.Factory<View> {
  private final ViewModule module;

  public ViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ViewFactory create(ViewModule module) {
    return new ViewFactory(module);
  }

  public static View provideView(ViewModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getView());
  }

  /**
   * This reads the module's final field, so every call returns the same view.
   */
  @Override
  public View get() {
    return provideView(module);
  }
}
