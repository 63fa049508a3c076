/*
 * Binds the views of a day-result row. bind checks eight required children by id in a fixed order
 * and exposes six of them as public fields. The object is built only when every lookup succeeds
 * and the root is a ConstraintLayout. Otherwise bind throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;

public final class DayResultBinding {
  public final ImageView checkmark;

  public final TextView date;

  public final View divider;

  public final CircularProgressIndicator monthResultCircleProgress;

  public final TextView monthResultText;

  public final TextView progress;

  private DayResultBinding(ConstraintLayout rootView, ImageView checkmark,
      TextView date, View divider, ImageView dollar,
      RelativeLayout monthIconContainer,
      CircularProgressIndicator monthResultCircleProgress,
      TextView monthResultText, TextView progress) {
    this.checkmark = checkmark;
    this.date = date;
    this.divider = divider;
    this.monthResultCircleProgress = monthResultCircleProgress;
    this.monthResultText = monthResultText;
    this.progress = progress;
  }

  /**
   * Lookups run top to bottom and stop at the first null. If both date and progress are absent,
   * the message names only date.
   */
  public static DayResultBinding bind(View view) {
    int id;
    // Labelled block: any break leaves it and falls through to the throw, while the normal path
    // returns inside it.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(view, R.id.checkmark);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(view, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dollar;
      ImageView dollar = ViewBindings.findChildViewById(view, R.id.dollar);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.month_icon_container;
      RelativeLayout monthIconContainer = ViewBindings.findChildViewById(view, R.id.month_icon_container);
      if (monthIconContainer == null) {
        break missingId;
      }

      id = R.id.month_result_circle_progress;
      // findChildViewById is generic and the result is cast on assignment. A view with this id but
      // of another type fails with ClassCastException instead of the missing-view message.
      CircularProgressIndicator monthResultCircleProgress = ViewBindings.findChildViewById(view, R.id.month_result_circle_progress);
      if (monthResultCircleProgress == null) {
        break missingId;
      }

      id = R.id.month_result_text;
      TextView monthResultText = ViewBindings.findChildViewById(view, R.id.month_result_text);
      if (monthResultText == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(view, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, so a wrong root type is reported only after
      // all eight ids were found.
      return new DayResultBinding((ConstraintLayout) view, checkmark, date, divider, dollar, monthIconContainer, monthResultCircleProgress, monthResultText, progress);
    }
    // Reached only through a break. id still holds the value assigned just before the failing
    // lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
