/*
 * Looks up a fixed set of child views by id below an already inflated root and keeps fifteen of
 * them in public final fields. bind walks the ids in a set order and stops at the first one it
 * cannot find, throwing with that id's resource name. Only when every lookup succeeds does it cast
 * the root to RelativeLayout and pass all views to a private constructor. A caller therefore gets
 * either a fully populated binding or an exception, never a partly filled instance.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances never change after construction because every field is final and set once, so binding
 * a new root means calling bind again and replacing the old instance.
 */
public final class ChallengeDetailBinding {
  public final ImageView arrowImage;

  public final ProgressBar customAttributeLeadersBar;

  public final NestedScrollView descriptionContainer;

  public final WebView descriptionWebView;

  public final TranslatableTextView headerText;

  public final CircleImageView iconBackground;

  public final CircleImageView iconImage;

  public final LinearLayout leadersProgressContainer;

  public final TextView leadersProgressValueText;

  public final RelativeLayout participantsContainer;

  public final RecyclerView participantsRecycler;

  public final RelativeLayout showMoreContainer;

  public final ImageView showMoreImage;

  public final TranslatableTextView showMoreText;

  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance; it copies the parameters into the
   * matching fields and makes no checks of its own, relying on bind to pass only non-null views.
   */
  private ChallengeDetailBinding(RelativeLayout rootView, ImageView arrowImage,
      ProgressBar customAttributeLeadersBar, RelativeLayout dataContainer,
      NestedScrollView descriptionContainer, WebView descriptionWebView,
      TranslatableTextView headerText, CircleImageView iconBackground, CircleImageView iconImage,
      LinearLayout leadersProgressContainer, TextView leadersProgressValueText,
      RelativeLayout participantsContainer, RelativeLayout participantsHeader,
      RecyclerView participantsRecycler, RelativeLayout showMoreContainer, ImageView showMoreImage,
      TranslatableTextView showMoreText, TextView titleText, RelativeLayout wrapper) {
    this.arrowImage = arrowImage;
    this.customAttributeLeadersBar = customAttributeLeadersBar;
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.headerText = headerText;
    this.iconBackground = iconBackground;
    this.iconImage = iconImage;
    this.leadersProgressContainer = leadersProgressContainer;
    this.leadersProgressValueText = leadersProgressValueText;
    this.participantsContainer = participantsContainer;
    this.participantsRecycler = participantsRecycler;
    this.showMoreContainer = showMoreContainer;
    this.showMoreImage = showMoreImage;
    this.showMoreText = showMoreText;
    this.titleText = titleText;
  }

  /**
   * The first null result stops the search, so if both header_text and title_text are absent, the
   * error names header_text. ViewBindings.findChildViewById searches the descendants of rootView,
   * not rootView itself. Its generic result is cast to the declared type, so a view whose id
   * matches but whose class differs throws ClassCastException at the assignment rather than
   * producing the missing-view message.
   */
  public static ChallengeDetailBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The return at the end of this block is its only normal exit, which is why id is always
    // assigned when execution reaches the error code after the block.
    missingId: {
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
      if (arrowImage == null) {
        id = R.id.arrow_image;
        break missingId;
      }
      ProgressBar customAttributeLeadersBar = ViewBindings.findChildViewById(rootView, R.id.custom_attribute_leaders_bar);
      if (customAttributeLeadersBar == null) {
        id = R.id.custom_attribute_leaders_bar;
        break missingId;
      }
      // data_container must exist below the root for bind to succeed, and the same holds for
      // participants_header and wrapper further down, even though this binding exposes no field
      // for any of the three.
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, R.id.data_container);
      if (dataContainer == null) {
        id = R.id.data_container;
        break missingId;
      }
      // The scroll container and the web view are looked up independently; bind checks only that
      // both exist somewhere below the root, not that one is nested in the other.
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        id = R.id.description_container;
        break missingId;
      }
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, R.id.description_web_view);
      if (descriptionWebView == null) {
        id = R.id.description_web_view;
        break missingId;
      }
      TranslatableTextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        id = R.id.header_text;
        break missingId;
      }
      CircleImageView iconBackground = ViewBindings.findChildViewById(rootView, R.id.icon_background);
      if (iconBackground == null) {
        id = R.id.icon_background;
        break missingId;
      }
      CircleImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }
      LinearLayout leadersProgressContainer = ViewBindings.findChildViewById(rootView, R.id.leaders_progress_container);
      if (leadersProgressContainer == null) {
        id = R.id.leaders_progress_container;
        break missingId;
      }
      TextView leadersProgressValueText = ViewBindings.findChildViewById(rootView, R.id.leaders_progress_value_text);
      if (leadersProgressValueText == null) {
        id = R.id.leaders_progress_value_text;
        break missingId;
      }
      RelativeLayout participantsContainer = ViewBindings.findChildViewById(rootView, R.id.participants_container);
      if (participantsContainer == null) {
        id = R.id.participants_container;
        break missingId;
      }
      RelativeLayout participantsHeader = ViewBindings.findChildViewById(rootView, R.id.participants_header);
      if (participantsHeader == null) {
        id = R.id.participants_header;
        break missingId;
      }
      RecyclerView participantsRecycler = ViewBindings.findChildViewById(rootView, R.id.participants_recycler);
      if (participantsRecycler == null) {
        id = R.id.participants_recycler;
        break missingId;
      }
      RelativeLayout showMoreContainer = ViewBindings.findChildViewById(rootView, R.id.show_more_container);
      if (showMoreContainer == null) {
        id = R.id.show_more_container;
        break missingId;
      }
      ImageView showMoreImage = ViewBindings.findChildViewById(rootView, R.id.show_more_image);
      if (showMoreImage == null) {
        id = R.id.show_more_image;
        break missingId;
      }
      TranslatableTextView showMoreText = ViewBindings.findChildViewById(rootView, R.id.show_more_text);
      if (showMoreText == null) {
        id = R.id.show_more_text;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        id = R.id.wrapper;
        break missingId;
      }
      // The root is cast only after every lookup has passed, so a layout whose root is not a
      // RelativeLayout clears all the id checks and then fails here with ClassCastException.
      return new ChallengeDetailBinding((RelativeLayout) rootView, arrowImage, customAttributeLeadersBar, dataContainer, descriptionContainer, descriptionWebView, headerText, iconBackground, iconImage, leadersProgressContainer, leadersProgressValueText, participantsContainer, participantsHeader, participantsRecycler, showMoreContainer, showMoreImage, showMoreText, titleText, wrapper);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/arrow_image. It throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
