/*
 * Binds an already inflated filter row with a checkbox container, its icon and the filter name
 * text. bind looks up the three children by id in a fixed order and throws naming the first one
 * missing. The root itself must be a RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class FilterCheckBoxBinding {
  @NonNull
  public final android.widget.RelativeLayout checkBox;

  @NonNull
  public final ImageView checkBoxIcon;

  @NonNull
  public final TextView filterName;

  private FilterCheckBoxBinding(@NonNull android.widget.RelativeLayout rootView,
      @NonNull android.widget.RelativeLayout checkBox, @NonNull ImageView checkBoxIcon,
      @NonNull TextView filterName, @NonNull android.widget.RelativeLayout filterContainer) {
    this.checkBox = checkBox;
    this.checkBoxIcon = checkBoxIcon;
    this.filterName = filterName;
  }

  @NonNull
  public static FilterCheckBoxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw below with id holding the view that was sought.
    missingId: {
      id = R.id.check_box;
      android.widget.RelativeLayout checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_icon;
      ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, R.id.check_box_icon);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, R.id.filter_name);
      if (filterName == null) {
        break missingId;
      }

      // filterContainer is the root itself rather than a found child, so no id check covers it; a
      // non-RelativeLayout root throws ClassCastException here.
      android.widget.RelativeLayout filterContainer = (android.widget.RelativeLayout) rootView;
      return new FilterCheckBoxBinding((android.widget.RelativeLayout) rootView, checkBox,
          checkBoxIcon, filterName, filterContainer);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
