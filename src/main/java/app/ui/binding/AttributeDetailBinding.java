/*
 * Looks up ten views by id under a given root view and keeps typed references to eight of them for
 * callers to use directly. The only entry point is the static bind method. It checks every
 * required id in a fixed order, casts each match to its expected widget type and passes them to
 * the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a partly filled object is never returned. The root passed in
 * must itself be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AttributeDetailBinding {
   @NonNull
   public final CircleImageView attrIcon;

   @NonNull
   public final RelativeLayout attrIconContainer;

   @NonNull
   public final RecyclerView attributesList;

   @NonNull
   public final ProgressBar customAttributeProgressBar;

   @NonNull
   public final NestedScrollView descriptionContainer;

   @NonNull
   public final WebView descriptionWebView;

   @NonNull
   public final TextView progressValue;

   @NonNull
   public final TextView titleText;

   private AttributeDetailBinding(@NonNull ConstraintLayout rootView,
       @NonNull CircleImageView attrIcon, @NonNull RelativeLayout attrIconContainer,
       @NonNull ConstraintLayout attributeData, @NonNull RecyclerView attributesList,
       @NonNull ProgressBar customAttributeProgressBar,
       @NonNull NestedScrollView descriptionContainer, @NonNull WebView descriptionWebView,
       @NonNull View divider, @NonNull TextView progressValue, @NonNull TextView titleText) {
     this.attrIcon = attrIcon;
     this.attrIconContainer = attrIconContainer;
     this.attributesList = attributesList;
     this.customAttributeProgressBar = customAttributeProgressBar;
     this.descriptionContainer = descriptionContainer;
     this.descriptionWebView = descriptionWebView;
     this.progressValue = progressValue;
     this.titleText = titleText;
   }

  @NonNull
  public static AttributeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below reads.
    int id;
    // Each failed lookup breaks out of this block, so the return at its end is reached only when
    // all ten views were found. Example: if attr_icon and attr_icon_container exist but
    // attribute_data does not, the break at that check skips the return with id equal to
    // R.id.attribute_data.
    missingId: {
      id = R.id.attr_icon;
      // findChildViewById returns null when no view under rootView has this id. A view with the id
      // but of another class fails the implicit cast with ClassCastException instead of taking the
      // missing-id path.
      CircleImageView attrIcon = ViewBindings.findChildViewById(rootView, id);
      if (attrIcon == null) {
        break missingId;
      }

      id = R.id.attr_icon_container;
      RelativeLayout attrIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (attrIconContainer == null) {
        break missingId;
      }

      id = R.id.attribute_data;
      ConstraintLayout attributeData = ViewBindings.findChildViewById(rootView, id);
      if (attributeData == null) {
        break missingId;
      }

      id = R.id.attributes_list;
      RecyclerView attributesList = ViewBindings.findChildViewById(rootView, id);
      if (attributesList == null) {
        break missingId;
      }

      id = R.id.custom_attribute_progress_bar;
      ProgressBar customAttributeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customAttributeProgressBar == null) {
        break missingId;
      }

      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AttributeDetailBinding((ConstraintLayout) rootView, attrIcon, attrIconContainer,
          attributeData, attributesList, customAttributeProgressBar, descriptionContainer,
          descriptionWebView, divider, progressValue, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/attribute_data, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
