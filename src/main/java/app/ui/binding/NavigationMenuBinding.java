/*
 * Binds a navigation menu screen under a LinearLayoutCompat root: an app bar with a toolbar, a
 * title, a search icon, a logo image and a recycler list of menu entries. bind looks up six
 * children by id in order and throws naming the first missing one. The app bar layout must exist,
 * though only the other views are exposed as fields. The root is exposed through the public root
 * field rather than through a getRoot method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class NavigationMenuBinding {
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView brandLogo;

  private NavigationMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView menuList,
      @NonNull TranslatableTextView navigationTitle, @NonNull LinearLayoutCompat root,
      @NonNull ImageView searchIcon, @NonNull Toolbar toolbar, @NonNull ImageView brandLogo) {
    this.menuList = menuList;
    this.navigationTitle = navigationTitle;
    this.root = root;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.brandLogo = brandLogo;
  }

  @NonNull
  public static NavigationMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      // Casting here puts the root view itself in the root field, so root and the view passed to
      // bind are the same object. A root that is not a LinearLayoutCompat throws
      // ClassCastException, but only after the first three lookups succeed.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup under the logo id fills the brandLogo field; a missing logo still fails the
      // whole bind.
      id = R.id.yanbal_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      return new NavigationMenuBinding((LinearLayoutCompat) rootView, appBarLayout, menuList,
          navigationTitle, root, searchIcon, toolbar, brandLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
