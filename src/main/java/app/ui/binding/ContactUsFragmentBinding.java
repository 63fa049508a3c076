/*
 * Holds typed references to a scrollable screen's root and six child views: a title, two texts, a
 * list, and a shimmer loader with its content layout. inflate builds the view tree from one layout
 * resource, optionally attaches it, and hands it to bind. bind looks up every child by id and
 * fails on the first absent one. getRoot returns the NestedScrollView that bind was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class ContactUsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TranslatableTextView anyQuestionsText;

  @NonNull
  public final TranslatableTextView contactUsChannelsText;

  @NonNull
  public final RecyclerView contactUsList;

  @NonNull
  public final TranslatableTextView contactUsTitle;

  @NonNull
  public final ShimmerFrameLayout loader;

  @NonNull
  public final LinearLayout loaderContent;

  private ContactUsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TranslatableTextView anyQuestionsText,
      @NonNull TranslatableTextView contactUsChannelsText, @NonNull RecyclerView contactUsList,
      @NonNull TranslatableTextView contactUsTitle, @NonNull ShimmerFrameLayout loader,
      @NonNull LinearLayout loaderContent) {
    this.rootView = rootView;
    this.anyQuestionsText = anyQuestionsText;
    this.contactUsChannelsText = contactUsChannelsText;
    this.contactUsList = contactUsList;
    this.contactUsTitle = contactUsTitle;
    this.loader = loader;
    this.loaderContent = loaderContent;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself rather than parent. Passing
    // parent still lets the root's layout attributes be resolved against it, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_fragment_contact_us, parent, false);
    // parent is dereferenced here, so it has to be non-null whenever attachToParent is true; with
    // false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ContactUsFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.any_questions_text;
      TranslatableTextView anyQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (anyQuestionsText == null) {
        break missingId;
      }

      id = R.id.contact_us_channels_text;
      TranslatableTextView contactUsChannelsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsChannelsText == null) {
        break missingId;
      }

      id = R.id.contact_us_list;
      RecyclerView contactUsList = ViewBindings.findChildViewById(rootView, id);
      if (contactUsList == null) {
        break missingId;
      }

      id = R.id.contact_us_title;
      TranslatableTextView contactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_content;
      LinearLayout loaderContent = ViewBindings.findChildViewById(rootView, id);
      if (loaderContent == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView last, after all six lookups succeed; a root of
      // another class throws ClassCastException.
      return new ContactUsFragmentBinding((NestedScrollView) rootView, anyQuestionsText,
          contactUsChannelsText, contactUsList, contactUsTitle, loader, loaderContent);
    }
    // With the first four children found and loader absent, id still equals R.id.loader, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
