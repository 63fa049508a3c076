/*
 * Wraps an ActivityModule as a Dagger factory for the AppCompatActivity it holds. Both get() and
 * the static provideActivity go through the same null check, so either throws NullPointerException
 * when the module was built with null.
 */
package app.di3;

/**
 * Hands out the activity held by the given ActivityModule, after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class ActivityFactory implements dagger.internal.Factory<androidx.appcompat.app.AppCompatActivity> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static androidx.appcompat.app.AppCompatActivity provideActivity(ActivityModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getActivity());
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  /**
   * This reads the module again on each call. The module's field is final, so every call returns
   * the same activity.
   */
  @Override
  public androidx.appcompat.app.AppCompatActivity get() {
    return provideActivity(module);
  }
}
