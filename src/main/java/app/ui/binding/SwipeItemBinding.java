/*
 * Checks that an already inflated swipe row, a SwipeLayout root, contains icon_copy, subtitle and
 * title children. It then wraps that root, which getRoot returns. bind throws, naming the first of
 * those children that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.SwipeLayout;

public final class SwipeItemBinding {
  @NonNull
  private final SwipeLayout rootView;

  private SwipeItemBinding(@NonNull SwipeLayout rootView, @NonNull ImageView iconCopy,
      @NonNull TranslatableTextView subtitle, @NonNull TranslatableTextView title) {
    this.rootView = rootView;
  }

  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null from any of the three lookups breaks to the throw below, with id set to the view that
    // was sought.
    missingId: {
      id = R.id.icon_copy;
      ImageView iconCopy = ViewBindings.findChildViewById(rootView, R.id.icon_copy);
      if (iconCopy == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TranslatableTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to SwipeLayout; a root of another type throws ClassCastException after
      // the children were found.
      return new SwipeItemBinding((SwipeLayout) rootView, iconCopy, subtitle, title);
    }
    // Resolves the failed id to its resource name so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
