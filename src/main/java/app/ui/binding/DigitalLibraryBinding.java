/*
 * Holds typed references to the digital library fragment's views under a RelativeLayout root:
 * toolbar icons, an item list, two shimmer placeholders, an empty-state block, sort controls and
 * an included item wrapped in its own binding. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, then passes the root to bind. bind resolves sixteen ids in a
 * fixed order and throws a NullPointerException naming the first one absent, so a bound instance
 * always has every public field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class DigitalLibraryBinding {
  public final ImageView createIcon;

  public final RecyclerView digitalItemList;

  public final LinearLayout emptyRoot;

  /**
   * A nested binding, not a single view: the included layout's children are reached through its
   * own fields.
   */
  public final SwipeItemBinding internalLinkToast;

  public final TranslatableTextView navigationTitle;

  public final TranslatableTextView noItemsTitle;

  public final ImageView searchIcon;

  /**
   * This and shimmerViewContainerGrid are separate ShimmerFrameLayout children found under
   * different ids. Both must be present for bind to succeed.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  public final ShimmerFrameLayout shimmerViewContainerGrid;

  public final TranslatableTextView sortByText;

  public final Toolbar toolbar;

  public final ImageView viewType;

  /**
   * Private and exposed through getRoot typed as RelativeLayout; it is the same view that was
   * passed to bind.
   */
  private final RelativeLayout root;

  /**
   * Arguments are matched by position in bind's lookup order. Adding or reordering a child means
   * changing this signature and the call in bind together.
   */
  private DigitalLibraryBinding(RelativeLayout rootView,
      ImageView createIcon, RecyclerView digitalItemList,
      LinearLayout emptyRoot, SwipeItemBinding internalLinkToast,
      AppBarLayout mainAppbar, TranslatableTextView navigationTitle,
      TranslatableTextView noItemsTitle, ImageView searchIcon,
      ShimmerFrameLayout shimmerViewContainer,
      ShimmerFrameLayout shimmerViewContainerGrid, ImageView sortByIcon,
      TranslatableTextView sortByText, RelativeLayout sortContainer,
      RelativeLayout subToolbar, Toolbar toolbar, ImageView viewType) {
    this.root = rootView;
    this.createIcon = createIcon;
    this.digitalItemList = digitalItemList;
    this.emptyRoot = emptyRoot;
    this.internalLinkToast = internalLinkToast;
    this.navigationTitle = navigationTitle;
    this.noItemsTitle = noItemsTitle;
    this.searchIcon = searchIcon;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerGrid = shimmerViewContainerGrid;
    this.sortByText = sortByText;
    this.toolbar = toolbar;
    this.viewType = viewType;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static DigitalLibraryBinding bind(View view) {
    // id is reassigned before each lookup so that a break reports the failed one. For example, if
    // sort_container is absent, the twelve lookups before it succeed and id ends as
    // R.id.sort_container.
    int id;
    missingId: {
      id = R.id.create_icon;
      ImageView createIcon = ViewBindings.findChildViewById(view, R.id.create_icon);
      if (createIcon == null) {
        break missingId;
      }

      id = R.id.digital_item_list;
      RecyclerView digitalItemList = ViewBindings.findChildViewById(view, R.id.digital_item_list);
      if (digitalItemList == null) {
        break missingId;
      }

      id = R.id.empty_root;
      LinearLayout emptyRoot = ViewBindings.findChildViewById(view, R.id.empty_root);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.internal_link_toast;
      // Found as a plain View because it is only checked for presence and then handed to
      // SwipeItemBinding.bind as that binding's root. Nothing here catches an exception from that
      // call, so it propagates out of this method unchanged.
      View internalLinkToastView = ViewBindings.findChildViewById(view, R.id.internal_link_toast);
      if (internalLinkToastView == null) {
        break missingId;
      }
      SwipeItemBinding internalLinkToast = SwipeItemBinding.bind(internalLinkToastView);

      // Required like every other id here; without it the whole bind fails.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(view, R.id.main_appbar);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(view, R.id.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.no_items_title;
      TranslatableTextView noItemsTitle = ViewBindings.findChildViewById(view, R.id.no_items_title);
      if (noItemsTitle == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(view, R.id.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_grid;
      ShimmerFrameLayout shimmerViewContainerGrid = ViewBindings.findChildViewById(view, R.id.shimmer_view_container_grid);
      if (shimmerViewContainerGrid == null) {
        break missingId;
      }

      id = R.id.sort_by_icon;
      ImageView sortByIcon = ViewBindings.findChildViewById(view, R.id.sort_by_icon);
      if (sortByIcon == null) {
        break missingId;
      }

      id = R.id.sort_by_text;
      TranslatableTextView sortByText = ViewBindings.findChildViewById(view, R.id.sort_by_text);
      if (sortByText == null) {
        break missingId;
      }

      id = R.id.sort_container;
      RelativeLayout sortContainer = ViewBindings.findChildViewById(view, R.id.sort_container);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      RelativeLayout subToolbar = ViewBindings.findChildViewById(view, R.id.sub_toolbar);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_type;
      ImageView viewType = ViewBindings.findChildViewById(view, R.id.view_type);
      if (viewType == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout, otherwise
      // ClassCastException is thrown before any field is set.
      return new DigitalLibraryBinding((RelativeLayout) view, createIcon, digitalItemList, emptyRoot,
          internalLinkToast, mainAppbar, navigationTitle, noItemsTitle, searchIcon,
          shimmerViewContainer, shimmerViewContainerGrid, sortByIcon, sortByText, sortContainer,
          subToolbar, toolbar, viewType);
    }
    // The message carries the full resource name, for example one ending in ":id/sort_container"
    // for the case above.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DigitalLibraryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than parent,
    // which bind needs. The manual addView then throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.layout_fragment_digital_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
