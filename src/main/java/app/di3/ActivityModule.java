package app.di3;

/**
 * Holds one activity for its lifetime; getActivity returns that same instance every time.
 */
public class ActivityModule {
  private final androidx.appcompat.app.b_2 activity;

  public ActivityModule(androidx.appcompat.app.b_2 activity) {
    this.activity = activity;
  }

    androidx.appcompat.app.b_2 getActivity() {
    return activity;
  }
}
