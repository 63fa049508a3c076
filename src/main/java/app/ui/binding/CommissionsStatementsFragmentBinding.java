/*
 * Binds the layout_fragment_commissions_statements layout into typed fields: a file list, a
 * shimmer container, a description text and a nested toolbar binding. inflate builds the tree
 * without attaching it and calls bind. bind checks each required child in a fixed order and throws
 * with the name of the first one that is absent. On success the caller gets one object whose
 * fields point into the same view tree that getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class CommissionsStatementsFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds the nested binding built from the view with id toolbar_with_title, so the field name and
   * the layout id differ.
   */
  @NonNull
  public final AllTasksToolbarBinding includedToolbar;

  @NonNull
  public final TranslatableTextView tvDescription;

  private CommissionsStatementsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvFiles,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AllTasksToolbarBinding includedToolbar,
      @NonNull TranslatableTextView tvDescription) {
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.shimmerViewContainer = shimmerViewContainer;
    this.includedToolbar = includedToolbar;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionsStatementsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; attaching, if
    // asked for, is done below.
    final @NonNull View root = inflater.inflate(R.layout.layout_fragment_commissions_statements, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionsStatementsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out to the throw after this block, with id left at the
    // view that failed. For example, a layout with no rv_files fails there even if later views
    // exist.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, R.id.rv_files);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The lookup uses toolbar_with_title, so an error for this step names that id, not
      // includedToolbar.
      id = R.id.toolbar_with_title;
      View toolbarWithTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_with_title);
      if (toolbarWithTitle == null) {
        break missingId;
      }
      // The nested binding is built before tv_description is checked, so anything it raises comes
      // first.
      AllTasksToolbarBinding binding_toolbarWithTitle = AllTasksToolbarBinding.bind(toolbarWithTitle);

      id = R.id.tv_description;
      TranslatableTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new CommissionsStatementsFragmentBinding((LinearLayout) rootView, appBarLayout, rvFiles,
          shimmerViewContainer, binding_toolbarWithTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
