/*
 * Binds a header row holding a delete-all image and a title, looking up both ids and raising a
 * NullPointerException with the resource name of whichever is missing first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class DeleteAllHeaderBinding {
  public final ImageView deleteAll;

  public final TextView title;

  private DeleteAllHeaderBinding(RelativeLayout rootView, ImageView deleteAll,
      RelativeLayout root, TextView title) {
    this.deleteAll = deleteAll;
    this.title = title;
  }

  public static DeleteAllHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      // delete_all is checked first, so if both views are absent the error names delete_all.
      id = R.id.delete_all;
      ImageView deleteAll = ViewBindings.findChildViewById(rootView, R.id.delete_all);
      if (deleteAll == null) {
        break missingId;
      }

      // The root is cast before the title lookup, so a non-RelativeLayout root throws
      // ClassCastException even when title is also absent.
      RelativeLayout root = (RelativeLayout) rootView;

      // The title id comes from R. The layout's title view must carry that same id
      // value for the lookup to match.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DeleteAllHeaderBinding((RelativeLayout) rootView, deleteAll, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
