/*
 * Binds an inflated layout whose root is itself a Toolbar. bind checks in a fixed order that each
 * required child view is present and stops at the first one that is absent. Otherwise it builds a
 * holder whose public final fields give callers direct access to the title, search icon, toolbar
 * and menu container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.ids.ViewIds;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class AllTasksToolbarBinding {
  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarMenuContainer;

  private AllTasksToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TranslatableTextView allTasksLabel,
      @NonNull TranslatableTextView navigationTitle, @NonNull ImageView searchIcon,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarMenuContainer,
      @NonNull ImageView brandLogo) {
    this.navigationTitle = navigationTitle;
    this.searchIcon = searchIcon;
    this.toolbar = toolbar;
    this.toolbarMenuContainer = toolbarMenuContainer;
  }

  @NonNull
  public static AllTasksToolbarBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // A labeled block lets any failed lookup jump straight past the constructor call to the error
    // path. Because the block ends in a return, the code after it runs only when a view is
    // missing.
    missingId: {
      id = ViewIds.all_tasks_label;
      TranslatableTextView allTasksLabel = ViewBindings.findChildViewById(rootView, ViewIds.all_tasks_label);
      if (allTasksLabel == null) {
        break missingId;
      }

      id = ViewIds.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(rootView, ViewIds.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ViewIds.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, ViewIds.search_icon);
      if (searchIcon == null) {
        break missingId;
      }

      // The root view is the toolbar itself, and findChildViewById searches only the root's
      // descendants, so the toolbar is taken by casting instead of a lookup. A root of another
      // type throws ClassCastException here, after the first three lookups have passed.
      Toolbar toolbar = (Toolbar) rootView;

      id = ViewIds.toolbar_menu_container;
      RelativeLayout toolbarMenuContainer = ViewBindings.findChildViewById(rootView, ViewIds.toolbar_menu_container);
      if (toolbarMenuContainer == null) {
        break missingId;
      }

      id = ViewIds.yanbal_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, ViewIds.yanbal_logo);
      if (brandLogo == null) {
        break missingId;
      }

      return new AllTasksToolbarBinding((Toolbar) rootView, allTasksLabel, navigationTitle,
          searchIcon, toolbar, toolbarMenuContainer, brandLogo);
    }
    // getResourceName turns the last recorded ID into its full package:type/entry name. For
    // example, a layout lacking the search icon yields a message ending in id/search_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
