/*
 * Binds an already inflated view tree to typed references by looking up ten child IDs in a fixed
 * order under the given root, and keeps eight of them in public final fields. bind is the only way
 * to get an instance. It stops at the first ID that finds nothing and throws a
 * NullPointerException naming that ID. It casts the root to ConstraintLayout only after every
 * lookup has succeeded, and no root reference is kept, so callers that need the root must hold it
 * themselves.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class AttributeBinding {
  public final CircleImageView attrIcon;

  public final RelativeLayout attrIconContainer;

  public final TextView attrName;

  public final ProgressBar progressBar;

  public final NestedScrollView descriptionContainer;

  public final WebView descriptionWebView;

  public final TextView progressValue;

  public final TextView titleText;

  /**
   * The attribute data layout, the divider and rootView are passed in but assigned to no field, so
   * the first two serve only as views that bind insists exist.
   */
  private AttributeBinding(ConstraintLayout rootView, CircleImageView attrIcon,
      RelativeLayout attrIconContainer, TextView attrName,
      ConstraintLayout attributeData, ProgressBar progressBar,
      NestedScrollView descriptionContainer, WebView descriptionWebView,
      View divider, TextView progressValue, TextView titleText) {
    this.attrIcon = attrIcon;
    this.attrIconContainer = attrIconContainer;
    this.attrName = attrName;
    this.progressBar = progressBar;
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.progressValue = progressValue;
    this.titleText = titleText;
  }

  public static AttributeBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    // Each break jumps past the return to the error path below, with id still holding the ID whose
    // lookup failed; for example, if attr_icon and attr_icon_container are found but attr_name is
    // not, the message names attr_name and the seven later IDs are never looked up.
    missingId: {
      id = R.id.attr_icon;
      CircleImageView attrIcon = ViewBindings.findChildViewById(rootView, R.id.attr_icon);
      if (attrIcon == null) {
        break missingId;
      }

      id = R.id.attr_icon_container;
      RelativeLayout attrIconContainer = ViewBindings.findChildViewById(rootView, R.id.attr_icon_container);
      if (attrIconContainer == null) {
        break missingId;
      }

      id = R.id.attr_name;
      TextView attrName = ViewBindings.findChildViewById(rootView, R.id.attr_name);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.attribute_data;
      ConstraintLayout attributeData = ViewBindings.findChildViewById(rootView, R.id.attribute_data);
      if (attributeData == null) {
        break missingId;
      }

      id = R.id.custom_attribute_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.custom_attribute_progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, R.id.description_web_view);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, R.id.progress_value);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // all ten lookups have passed.
      return new AttributeBinding((ConstraintLayout) rootView, attrIcon, attrIconContainer,
          attrName, attributeData, progressBar, descriptionContainer, descriptionWebView, divider,
          progressValue, titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
