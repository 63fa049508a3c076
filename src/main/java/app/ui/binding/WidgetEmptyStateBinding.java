package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * Binding for a widget's empty state: a title and a subtitle under its root.
 */
public final class WidgetEmptyStateBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TranslatableTextView titleText;

  @NonNull
  public final TranslatableTextView subtitleText;

  private WidgetEmptyStateBinding(@NonNull View rootView, @NonNull TranslatableTextView titleText,
      @NonNull TranslatableTextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_title_text;
      TranslatableTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TranslatableTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new WidgetEmptyStateBinding(rootView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
