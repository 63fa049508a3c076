/*
 * Wraps a layout whose root is itself a TextView, exposing that same view as textView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewBinding {
  @NonNull
  public final TextView textView;

  private TextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.textView = textView;
  }

  @NonNull
  public static TextViewBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is rootView; a
    // non-TextView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new TextViewBinding((TextView) rootView, textView);
  }
}
