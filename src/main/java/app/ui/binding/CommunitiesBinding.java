/*
 * Inflates or wraps the communities layout, a CoordinatorLayout that holds an app bar, a tab strip
 * and a ViewPager2. It exposes the tabs, the pager and a nested binding for an included toolbar.
 * inflate builds the tree and passes its root to bind. bind finds each required child, binds the
 * included toolbar through its own binding class, and throws naming the first child it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.avon.android.canada.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class CommunitiesBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AllTasksToolbarBinding includedToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private CommunitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabLayout,
      @NonNull CoordinatorLayout container, @NonNull AllTasksToolbarBinding includedToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.includedToolbar = includedToolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here; parent must be non-null when attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static CommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_communities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitiesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.community_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.community_tabs);
      if (tabLayout == null) {
        break missingId;
      }

      // The root itself serves as the container. This cast throws ClassCastException if rootView
      // is not a CoordinatorLayout, and it runs before the toolbar and pager lookups.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.included_toolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, R.id.included_toolbar);
      if (includedToolbar == null) {
        break missingId;
      }
      // Here the include's root is found by the include's ID, and its children are resolved by
      // AllTasksToolbarBinding.bind, so this method's error path covers only the include's root.
      AllTasksToolbarBinding binding_includedToolbar = AllTasksToolbarBinding.bind(includedToolbar);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new CommunitiesBinding((CoordinatorLayout) rootView, appBarLayout, tabLayout, container, binding_includedToolbar, viewPager);
    }
    // id holds whichever of the four lookups failed first, in the order app bar, tabs, toolbar,
    // pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
