/*
 * Holds references to a results detail screen under a ConstraintLayout root: a clickable-looking
 * header with arrow and text, a title, a description shown in a WebView inside a NestedScrollView,
 * a completed count, a user-progress title and a user list. bind resolves ten ids in a fixed order
 * and throws a NullPointerException naming the first missing one, so every public field of a
 * returned instance is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class ResultsDetailBinding {
  public final ImageView arrowImage;

  public final TextView completedCount;

  /**
   * Found by searching the root's descendants, so it need not be a direct child of the root.
   */
  public final NestedScrollView descriptionContainer;

  /**
   * Looked up separately from descriptionContainer; both ids must exist even if one sits inside
   * the other.
   */
  public final WebView descriptionWebView;

  public final ImageView headcountUserIcon;

  public final TranslatableTextView headerText;

  public final RelativeLayout resultsHeader;

  public final TextView title;

  public final TextView userProgressTitle;

  public final RecyclerView usersList;

  /**
   * Parameters follow bind's lookup order after the root view.
   */
  private ResultsDetailBinding(ConstraintLayout rootView, ImageView arrowImage,
      TextView completedCount, NestedScrollView descriptionContainer,
      WebView descriptionWebView, ImageView headcountUserIcon,
      TranslatableTextView headerText, RelativeLayout resultsHeader,
      TextView title, TextView userProgressTitle,
      RecyclerView usersList) {
    this.arrowImage = arrowImage;
    this.completedCount = completedCount;
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.headcountUserIcon = headcountUserIcon;
    this.headerText = headerText;
    this.resultsHeader = resultsHeader;
    this.title = title;
    this.userProgressTitle = userProgressTitle;
    this.usersList = usersList;
  }

  public static ResultsDetailBinding bind(View view) {
    // id is reassigned before each lookup so a break reports the one that failed. If
    // headcount_user_icon is absent, the four lookups before it succeed and id ends as
    // R.id.headcount_user_icon.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(view, R.id.arrow_image);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.completed_count;
      TextView completedCount = ViewBindings.findChildViewById(view, R.id.completed_count);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.description_container;
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(view, R.id.description_container);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(view, R.id.description_web_view);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.headcount_user_icon;
      ImageView headcountUserIcon = ViewBindings.findChildViewById(view, R.id.headcount_user_icon);
      if (headcountUserIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TranslatableTextView headerText = ViewBindings.findChildViewById(view, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.results_header;
      RelativeLayout resultsHeader = ViewBindings.findChildViewById(view, R.id.results_header);
      if (resultsHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_progress_title;
      TextView userProgressTitle = ViewBindings.findChildViewById(view, R.id.user_progress_title);
      if (userProgressTitle == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = ViewBindings.findChildViewById(view, R.id.users_list);
      if (usersList == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ResultsDetailBinding((ConstraintLayout) view, arrowImage, completedCount,
          descriptionContainer, descriptionWebView, headcountUserIcon, headerText, resultsHeader,
          title, userProgressTitle, usersList);
    }
    // getResourceName yields the "package:type/entry" form, so the case above gives a message
    // ending in ":id/headcount_user_icon".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
