/*
 * Inflates or wraps the item_filters_selector layout and returns typed references to its header,
 * its cancel and done text buttons, its title and its RecyclerView of filters. inflate builds the
 * view tree and then hands it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The fields are final, so an instance
 * describes one view tree and must be created again if that tree is re-inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class FiltersSelectorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TranslatableTextView buttonCancel;

  @NonNull
  public final TranslatableTextView buttonDone;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout menuRoot;

  @NonNull
  public final TranslatableTextView menuTitle;

  /**
   * This is the same object as the root: bind casts rootView to fill both this field and rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FiltersSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull TranslatableTextView buttonCancel, @NonNull TranslatableTextView buttonDone,
      @NonNull RecyclerView filtersList, @NonNull RelativeLayout header,
      @NonNull RelativeLayout menuRoot, @NonNull TranslatableTextView menuTitle,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.filtersList = filtersList;
    this.header = header;
    this.menuRoot = menuRoot;
    this.menuTitle = menuTitle;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so parent
    // only supplies layout params here. The explicit addView below does the attaching, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_filters_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. id still holds
    // the ID that was being searched, so the error below names the first missing view in the order
    // checked.
    missingId: {
      id = R.id.button_cancel;
      TranslatableTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_done;
      TranslatableTextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.menu_root;
      RelativeLayout menuRoot = ViewBindings.findChildViewById(rootView, id);
      if (menuRoot == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TranslatableTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FiltersSelectorBinding((RelativeLayout) rootView, buttonCancel, buttonDone,
          filtersList, header, menuRoot, menuTitle, rootLayout);
    }
    // getResourceName returns the package:type/entry form. For example, a missing button_done
    // gives "Missing required view with ID: <package>:id/button_done".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
