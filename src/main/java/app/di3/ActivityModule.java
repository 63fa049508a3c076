/*
 * Holds one AppCompatActivity, fixed at construction, and hands it to ActivityFactory through a
 * package-private getter.
 */
package app.di3;

public class ActivityModule {
  private final androidx.appcompat.app.AppCompatActivity activity;

  public ActivityModule(androidx.appcompat.app.AppCompatActivity activity) {
    this.activity = activity;
  }

    androidx.appcompat.app.AppCompatActivity getActivity() {
    return activity;
  }
}
