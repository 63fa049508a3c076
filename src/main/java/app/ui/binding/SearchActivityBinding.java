/*
 * Gives typed access to the search screen: a toolbar and app bar, a search bar with its clear
 * button, a shimmer loader, a results RecyclerView, and an empty-state image and title, all under
 * a RelativeLayout root. Callers either inflate the search layout through one of two overloads or
 * pass an already inflated root to bind, and both paths end in the same bind. bind checks thirteen
 * child ids in order and throws on the first one missing, so a returned binding always has every
 * exposed view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class SearchActivityBinding {
  /**
   * This is the root handed to bind and returned by getRoot; for inflated bindings it is the view
   * produced from the search layout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final RecyclerView searchResults;

  private SearchActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearButton,
      @NonNull RelativeLayout clearButtonRoot, @NonNull ImageView emptyContentImage,
      @NonNull RelativeLayout emptyContentRoot,
      @NonNull TranslatableTextView emptyContentTitle, @NonNull ImageView homeIcon,
      @NonNull ShimmerFrameLayout loader, @NonNull AppBarLayout mainAppbar,
      @NonNull RelativeLayout searchBarHolder, @NonNull TranslatableEditText searchBar,
      @NonNull RelativeLayout searchBarRoot, @NonNull RecyclerView searchResults,
      @NonNull RelativeLayout searchRootHolder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.clearButtonRoot = clearButtonRoot;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.homeIcon = homeIcon;
    this.loader = loader;
    this.searchBar = searchBar;
    this.searchBarRoot = searchBarRoot;
    this.searchResults = searchResults;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated free-standing and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false gives the root the parent's layout params
    // without attaching it, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_activity_search, parent, false);
    // Attachment is done by hand here; a true flag with a null parent fails with
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      // The field name and the resource name differ here: homeIcon is bound from R.id.icon_home,
      // so a missing view is reported under the icon_home name.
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

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      // The root is cast here, mid-walk, and fills the searchBarHolder slot; a root that is not a
      // RelativeLayout fails with ClassCastException only after the first eight ids were found.
      RelativeLayout searchBarHolder = (RelativeLayout) rootView;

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

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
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

      // Argument order follows the constructor exactly; many neighbours are RelativeLayouts or
      // ImageViews, so a reordering would compile and bind the wrong views.
      return new SearchActivityBinding((RelativeLayout) rootView, clearButton, clearButtonRoot,
          emptyContentImage, emptyContentRoot, emptyContentTitle, homeIcon, loader, mainAppbar,
          searchBarHolder, searchBar, searchBarRoot, searchResults, searchRootHolder, toolbar);
    }
    // id holds whichever lookup failed; for example, if the results list is missing, the message
    // ends with the full resource name of search_results.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
