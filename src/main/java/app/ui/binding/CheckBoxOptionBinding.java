/*
 * Finds the child views of a checkbox row under a RelativeLayout root and keeps the icon, the
 * label text and the root itself. bind requires check_box, check_box_icon and option_name, looks
 * them up in that order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

public final class CheckBoxOptionBinding {
   @NonNull
   public final ImageView checkBoxIcon;

   @NonNull
   public final TextView optionName;

   // the root view itself
   @NonNull
   public final RelativeLayout rootLayout;

   private CheckBoxOptionBinding(@NonNull RelativeLayout rootView,
       @NonNull RelativeLayout checkBox, @NonNull ImageView checkBoxIcon,
       @NonNull TextView optionName, @NonNull RelativeLayout rootLayout) {
     this.checkBoxIcon = checkBoxIcon;
     this.optionName = optionName;
     this.rootLayout = rootLayout;
   }

  @NonNull
  public static CheckBoxOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      RelativeLayout checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_box_icon;
      ImageView checkBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcon == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The root is not looked up by id: it is the view passed in, cast. A root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-id error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new CheckBoxOptionBinding((RelativeLayout) rootView, checkBox, checkBoxIcon,
          optionName, rootLayout);
    }
    // Reached only through a break, so id still holds the first id whose lookup returned null,
    // e.g. R.id.option_name if just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
