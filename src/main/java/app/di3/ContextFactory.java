/*
 * Exposes the application held by ApplicationModule as a Context through Dagger's Factory
 * interface, and throws NullPointerException if that application is null.
 */
package app.di3;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
  private final ApplicationModule module;

  public ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ContextFactory create(ApplicationModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(ApplicationModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  /**
   * This needs no provider, because the Context comes from the module's own field.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }
}
