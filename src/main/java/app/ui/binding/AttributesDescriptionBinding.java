/*
 * Looks up five child views of a ConstraintLayout root: a RecyclerView, a NestedScrollView, a
 * WebView, a plain View under the divider ID and a TextView. It wraps the views it keeps in one
 * holder with final fields. The static bind method is the only way to get an instance. It searches
 * each ID in a fixed order, and the first lookup that finds nothing ends the search and raises an
 * exception naming that resource.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class AttributesDescriptionBinding {
  @NonNull
  public final RecyclerView attributesList;

  @NonNull
  public final NestedScrollView descriptionContainer;

  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final TextView titleText;

  private AttributesDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attributesList, @NonNull NestedScrollView descriptionContainer,
      @NonNull WebView descriptionWebView, @NonNull View divider, @NonNull TextView titleText) {
    this.attributesList = attributesList;
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.titleText = titleText;
  }

  /**
   * Callers must pass the layout's own root view, whose type must be ConstraintLayout; any other
   * type fails the cast with a ClassCastException, and only after all five lookups have succeeded.
   */
  @NonNull
  public static AttributesDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id still holds the resource that
    // was not found.
    missingId: {
      id = R.id.attributes_list;
      RecyclerView attributesList = ViewBindings.findChildViewById(rootView, R.id.attributes_list);
      if (attributesList == null) {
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new AttributesDescriptionBinding((ConstraintLayout) rootView, attributesList,
          descriptionContainer, descriptionWebView, divider, titleText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
