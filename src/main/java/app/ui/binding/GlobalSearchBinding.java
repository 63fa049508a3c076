/*
 * Binds the global search screen. inflate builds the tree from layout_global_search_screen, and
 * bind checks fifteen required children under its ConstraintLayout root, in a fixed order, before
 * building the binding. Twelve of them become public fields: the search bar and its clear button,
 * the chips list with its shimmer loader, the results list with its own loader, the empty-content
 * block and the home icon. The app bar, toolbar and search root holder are only checked for
 * presence. Any missing child ends binding with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class GlobalSearchBinding {
  @NonNull
  public final RecyclerView chipsList;

  /**
   * Shimmer container for the chips area. The results area has its own, loader, and the two are
   * distinct views found under separate ids.
   */
  @NonNull
  public final ShimmerFrameLayout chipsLoader;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout clearButtonRoot;

  @NonNull
  public final ImageView emptyContentImage;

  @NonNull
  public final RelativeLayout emptyContentRoot;

  @NonNull
  public final TranslatableTextView emptyContentTitle;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ShimmerFrameLayout loader;

  @NonNull
  public final TranslatableEditText searchBar;

  @NonNull
  public final RelativeLayout searchBarRoot;

  @NonNull
  public final RecyclerView searchResultsRecycler;

  /**
   * The layout root kept for getRoot. Unlike the child views it is private and has no public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mainAppbar, searchRootHolder and toolbar are passed in but have no field here. The remaining
   * twelve views and the root are stored.
   */
  private GlobalSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chipsList,
      @NonNull ShimmerFrameLayout chipsLoader, @NonNull ImageView clearButton,
      @NonNull RelativeLayout clearButtonRoot, @NonNull ImageView emptyContentImage,
      @NonNull RelativeLayout emptyContentRoot, @NonNull TranslatableTextView emptyContentTitle,
      @NonNull ImageView homeIcon, @NonNull ShimmerFrameLayout loader,
      @NonNull AppBarLayout mainAppbar, @NonNull TranslatableEditText searchBar,
      @NonNull RelativeLayout searchBarRoot, @NonNull RecyclerView searchResultsRecycler,
      @NonNull RelativeLayout searchRootHolder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipsList = chipsList;
    this.chipsLoader = chipsLoader;
    this.clearButton = clearButton;
    this.clearButtonRoot = clearButtonRoot;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.homeIcon = homeIcon;
    this.loader = loader;
    this.searchBar = searchBar;
    this.searchBarRoot = searchBarRoot;
    this.searchResultsRecycler = searchResultsRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which bind
    // requires. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_global_search_screen, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path below can name the view that stopped
    // binding.
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      id = R.id.chips_list;
      RecyclerView chipsList = ViewBindings.findChildViewById(rootView, id);
      if (chipsList == null) {
        break missingId;
      }

      id = R.id.chips_loader;
      ShimmerFrameLayout chipsLoader = ViewBindings.findChildViewById(rootView, id);
      if (chipsLoader == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_button_root;
      RelativeLayout clearButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TranslatableTextView emptyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // The field name differs from the id: R.id.icon_home fills homeIcon, so a rename on either
      // side must keep this pairing.
      id = R.id.icon_home;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      ShimmerFrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // This lookup and the last two (search_root_holder, toolbar) serve only as presence checks.
      // Their views go to the constructor but are not kept.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TranslatableEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_root;
      RelativeLayout searchBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchBarRoot == null) {
        break missingId;
      }

      id = R.id.search_results_recycler;
      RecyclerView searchResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecycler == null) {
        break missingId;
      }

      id = R.id.search_root_holder;
      RelativeLayout searchRootHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchRootHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // only after all fifteen lookups have succeeded.
      return new GlobalSearchBinding((ConstraintLayout) rootView, chipsList, chipsLoader,
          clearButton, clearButtonRoot, emptyContentImage, emptyContentRoot, emptyContentTitle,
          homeIcon, loader, mainAppbar, searchBar, searchBarRoot, searchResultsRecycler,
          searchRootHolder, toolbar);
    }
    // Converts the id the block stopped on into its name; a layout without the toolbar, for
    // example, yields a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
