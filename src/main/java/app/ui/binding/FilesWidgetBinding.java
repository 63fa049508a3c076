/*
 * Binds an inflated files widget with a ConstraintLayout root, exposing its file RecyclerView, a
 * see-all label, and title and description text views. bind checks the four children in order and
 * keeps them only if all are found; otherwise it reports the first missing id in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class FilesWidgetBinding {
  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final TranslatableTextView seeAll;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final TextView widgetTitle;

  private FilesWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView filesList,
      @NonNull TranslatableTextView seeAll, @NonNull TextView widgetDescription,
      @NonNull TextView widgetTitle) {
    this.filesList = filesList;
    this.seeAll = seeAll;
    this.widgetDescription = widgetDescription;
    this.widgetTitle = widgetTitle;
  }

  @NonNull
  public static FilesWidgetBinding bind(@NonNull View view) {
    // Follows the lookup in progress: rv_files, tv_see_all, tv_widget_description, then
    // tv_widget_title, so a failure message names only the earliest absent child.
    int id;
    missingId: {
      id = R.id.rv_files;
      RecyclerView filesList = ViewBindings.findChildViewById(view, R.id.rv_files);
      if (filesList != null) {
        id = R.id.tv_see_all;
        TranslatableTextView seeAll = ViewBindings.findChildViewById(view, R.id.tv_see_all);
        if (seeAll != null) {
          id = R.id.tv_widget_description;
          TextView widgetDescription = ViewBindings.findChildViewById(view, R.id.tv_widget_description);
          if (widgetDescription != null) {
            id = R.id.tv_widget_title;
            TextView widgetTitle = ViewBindings.findChildViewById(view, R.id.tv_widget_title);
            if (widgetTitle != null) {
              // Reached only when every lookup returned a non-null view of the expected type; the
              // root must still be a ConstraintLayout, or the cast throws.
              return new FilesWidgetBinding((ConstraintLayout) view, filesList, seeAll, widgetDescription, widgetTitle);
            }
          }
        }
      }
      break missingId;
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
