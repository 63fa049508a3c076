/*
 * Binds a search-result section inside a ConstraintLayout: a header row with title, counter and
 * see-all label, and a LinearLayout for the results. bind resolves five child ids in order, throws
 * naming the first absent one, and then casts the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class SearchResultCategoryBinding {
  /**
   * A plain TextView, unlike the header title and see-all label, which are TranslatableTextView.
   */
  @NonNull
  public final TextView counter;

  @NonNull
  public final TranslatableTextView headerTitle;

  @NonNull
  public final LinearLayout resultsParent;

  @NonNull
  public final TranslatableTextView seeAllLabel;

  private SearchResultCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout categoryHeader, @NonNull TextView counter,
      @NonNull TranslatableTextView headerTitle, @NonNull LinearLayout resultsParent,
      @NonNull TranslatableTextView seeAllLabel) {
    this.counter = counter;
    this.headerTitle = headerTitle;
    this.resultsParent = resultsParent;
    this.seeAllLabel = seeAllLabel;
  }

  /**
   * The lookup order is category_header, counter, header_title, results_parent, see_all_label. The
   * first null ends the block, and its id is the one reported.
   */
  @NonNull
  public static SearchResultCategoryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.category_header;
      RelativeLayout categoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (categoryHeader == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.header_title;
      TranslatableTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.results_parent;
      LinearLayout resultsParent = ViewBindings.findChildViewById(rootView, id);
      if (resultsParent == null) {
        break missingId;
      }

      id = R.id.see_all_label;
      TranslatableTextView seeAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the five children resolve; a root of
      // another class throws ClassCastException.
      return new SearchResultCategoryBinding((ConstraintLayout) rootView, categoryHeader, counter,
          headerTitle, resultsParent, seeAllLabel);
    }
    // With category_header and counter found but header_title absent, id equals R.id.header_title,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
