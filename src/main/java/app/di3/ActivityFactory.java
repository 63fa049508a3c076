package app.di3;

/**
 * Hands out the activity held by the given ActivityModule, after passing it through d9.b_2.e.
 */
public final class ActivityFactory implements ba.a_2<androidx.appcompat.app.b_2> {
  private final ActivityModule module;

  public ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static androidx.appcompat.app.b_2 provideActivity(ActivityModule instance) {
    return d9.b_2.e(instance.getActivity());
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  @Override
  public androidx.appcompat.app.b_2 get() {
    return provideActivity(module);
  }
}
