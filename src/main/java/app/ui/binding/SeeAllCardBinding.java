/*
 * Holds the two text views of a "see all" card whose root must be a CardView. bind requires both
 * ids and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class SeeAllCardBinding {
  public final TranslatableTextView andMoreText;

  public final TranslatableTextView seeAllText;

  private SeeAllCardBinding(CardView rootView, TranslatableTextView andMoreText,
      TranslatableTextView seeAllText, CardView root) {
    this.andMoreText = andMoreText;
    this.seeAllText = seeAllText;
  }

  public static SeeAllCardBinding bind(View view) {
    // id is reassigned before each lookup. If and_more_text exists but see_all_text does not, id
    // ends as R.id.see_all_text.
    int id;
    missingId: {
      id = R.id.and_more_text;
      TranslatableTextView andMoreText = ViewBindings.findChildViewById(view, R.id.and_more_text);
      if (andMoreText == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      TranslatableTextView seeAllText = ViewBindings.findChildViewById(view, R.id.see_all_text);
      if (seeAllText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a CardView; the same object is
      // passed as both root arguments.
      CardView root = (CardView) view;
      return new SeeAllCardBinding(root, andMoreText, seeAllText, root);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
