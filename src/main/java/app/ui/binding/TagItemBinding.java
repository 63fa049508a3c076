/*
 * Binds an already inflated tag chip, made of an icon, a text and a view with the id root, all
 * under a RelativeLayout. bind finds each of the three by id in a fixed order and throws, naming
 * the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class TagItemBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Comes from the child lookup for the id root, like the other fields, so it is a view found
   * under the bound root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tagItem;

  private TagItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout root, @NonNull TextView tagItem) {
    this.icon = icon;
    this.root = root;
    this.tagItem = tagItem;
  }

  @NonNull
  public static TagItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // These two ids are written with the fully qualified R class; they name the same R that the
      // icon lookup uses.
      id = com.avon.android.canada.R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.root);
      if (root == null) {
        break missingId;
      }

      id = com.avon.android.canada.R.id.tag_item;
      TextView tagItem = ViewBindings.findChildViewById(rootView, com.avon.android.canada.R.id.tag_item);
      if (tagItem == null) {
        break missingId;
      }

      // The passed root is cast to RelativeLayout after all lookups succeed; a root of another
      // type throws ClassCastException.
      return new TagItemBinding((RelativeLayout) rootView, icon, root, tagItem);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
