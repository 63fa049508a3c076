/*
 * Holds typed references to the views of an attribute progress row: a circular icon and its
 * container, a name, a circular indicator, a linear bar and a value label. bind walks seven ids in
 * order and returns a binding only when all are present under the given root; the first absent one
 * ends the walk and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttributeProgressBinding {
  @NonNull
  public final CircleImageView attrIcon;

  @NonNull
  public final RelativeLayout attrIconContainer;

  @NonNull
  public final TextView attrName;

  @NonNull
  public final CircularProgressIndicator circleProgress;

  @NonNull
  public final ProgressBar customAttributeProgressBar;

  @NonNull
  public final TextView progressValue;

  private AttributeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView attrIcon, @NonNull RelativeLayout attrIconContainer,
      @NonNull TextView attrName, @NonNull CircularProgressIndicator circleProgress,
      @NonNull ProgressBar customAttributeProgressBar, @NonNull ImageView monthAchievedIcon,
      @NonNull TextView progressValue) {
    this.attrIcon = attrIcon;
    this.attrIconContainer = attrIconContainer;
    this.attrName = attrName;
    this.circleProgress = circleProgress;
    this.customAttributeProgressBar = customAttributeProgressBar;
    this.progressValue = progressValue;
  }

  @NonNull
  public static AttributeProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.attr_icon;
      // findChildViewById returns its result typed to the variable, so a view that exists under
      // this id but is not a CircleImageView fails with ClassCastException here rather than
      // through the missing-id path.
      CircleImageView attrIcon = ViewBindings.findChildViewById(rootView, id);
      if (attrIcon == null) {
        break missingId;
      }

      id = R.id.attr_icon_container;
      RelativeLayout attrIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (attrIconContainer == null) {
        break missingId;
      }

      id = R.id.attr_name;
      TextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircularProgressIndicator circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.custom_attribute_progress_bar;
      ProgressBar customAttributeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customAttributeProgressBar == null) {
        break missingId;
      }

      // The month-achieved icon is required like the others: if it is absent, bind throws even
      // when every exposed view exists.
      id = R.id.month_achieved_icon;
      ImageView monthAchievedIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthAchievedIcon == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      return new AttributeProgressBinding((ConstraintLayout) rootView, attrIcon, attrIconContainer,
          attrName, circleProgress, customAttributeProgressBar, monthAchievedIcon, progressValue);
    }
    // getResourceName turns the numeric id back into its full package:type/name form for the
    // message, so a missing progress value is reported by its full resource name; an id the
    // resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
