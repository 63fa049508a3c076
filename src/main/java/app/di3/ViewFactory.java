package app.di3;

import android.view.View;

/**
 * Hands out the View held by ViewModule; each get reads it from the module.
 */
public final class ViewFactory implements ba.a_2<View> {
  private final ViewModule module;

  public ViewFactory(ViewModule module) {
    this.module = module;
  }

  public static ViewFactory create(ViewModule module) {
    return new ViewFactory(module);
  }

  public static View provideView(ViewModule instance) {
    return d9.b_2.e(instance.getView());
  }

  @Override
  public View get() {
    return provideView(module);
  }
}
