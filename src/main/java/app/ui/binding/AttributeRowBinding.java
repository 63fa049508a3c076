/*
 * Binds a row view to its title and value TextViews by looking up three required child ids in a
 * fixed order. The first id not found is turned into its resource name and reported in a
 * NullPointerException, so callers get either a complete binding or an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class AttributeRowBinding {
  public final TextView title;

  public final TextView value;

  private AttributeRowBinding(LinearLayout rootView, View startDivider, TextView title,
      TextView value) {
    this.title = title;
    this.value = value;
  }

  public static AttributeRowBinding bind(View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.start_divider;
      View startDivider = ViewBindings.findChildViewById(rootView, R.id.start_divider);
      if (startDivider == null) {
        break missingId;
      }

      // The title id is taken from R. The layout's title view must use that id value
      // for the lookup to match.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new AttributeRowBinding((LinearLayout) rootView, startDivider, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
