/*
 * Binds a layout whose only required child is the not-activated message text. bind fails with that
 * id's resource name when the text is absent, and it needs a RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import androidx.viewbinding.ViewBindings;

public final class NotActivatedTextBinding {
  public final TranslatableTextView textNotActivated;

  private NotActivatedTextBinding(RelativeLayout rootView,
      TranslatableTextView textNotActivated) {
    this.textNotActivated = textNotActivated;
  }

  public static NotActivatedTextBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.text_not_activated;
      TranslatableTextView textNotActivated = ViewBindings.findChildViewById(view, R.id.text_not_activated);
      if (textNotActivated == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the text view was found. Only the root cast
      // can still fail.
      return new NotActivatedTextBinding((RelativeLayout) view, textNotActivated);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
