/*
 * Binds a scrollable tasks page with these parts: a featured section with its own shimmer and a
 * nested header holder; a programs filter; a header with a see-all text; the main task list with
 * its shimmer; and an empty-list state. inflate creates the tree from one layout and passes it to
 * bind, which resolves seventeen child ids in a fixed order and throws on the first absent one.
 * The featured shimmer header is handed to ProgramHeaderBinding.bind as soon as it is found, so
 * its field holds another binding object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class PageTaskGroupedBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TranslatableTextView emptyListSubtitle;

  @NonNull
  public final TranslatableTextView emptyListTitle;

  @NonNull
  public final ShimmerFrameLayout featuredShimmerBackground;

  @NonNull
  public final RecyclerView featuredTasksRecycler;

  /**
   * A ProgramHeaderBinding that bind builds from the view found under
   * featured_tasks_shimmer_header, rather than that view itself.
   */
  @NonNull
  public final ProgramHeaderBinding featuredTasksShimmerHeader;

  @NonNull
  public final RelativeLayout programsFilterRoot;

  @NonNull
  public final TranslatableCompatTextView programsFilterTitle;

  @NonNull
  public final TranslatableTextView seeAllText;

  @NonNull
  public final ShimmerFrameLayout shimmerBackground;

  @NonNull
  public final RecyclerView tasksList;

  @NonNull
  public final TranslatableTextView yourProgramsText;

  private PageTaskGroupedBinding(@NonNull NestedScrollView rootView, @NonNull ImageView checkMark,
      @NonNull ImageView emptyListImage, @NonNull RelativeLayout emptyListRoot,
      @NonNull TranslatableTextView emptyListSubtitle, @NonNull TranslatableTextView emptyListTitle,
      @NonNull ShimmerFrameLayout featuredShimmerBackground,
      @NonNull RelativeLayout featuredTasksContainer, @NonNull RecyclerView featuredTasksRecycler,
      @NonNull ProgramHeaderBinding featuredTasksShimmerHeader,
      @NonNull RelativeLayout groupedParentLayout, @NonNull RelativeLayout programsFilterRoot,
      @NonNull TranslatableCompatTextView programsFilterTitle,
      @NonNull TranslatableTextView seeAllText, @NonNull ShimmerFrameLayout shimmerBackground,
      @NonNull RecyclerView tasksList, @NonNull RelativeLayout yourProgramsHeader,
      @NonNull TranslatableTextView yourProgramsText) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.emptyListSubtitle = emptyListSubtitle;
    this.emptyListTitle = emptyListTitle;
    this.featuredShimmerBackground = featuredShimmerBackground;
    this.featuredTasksRecycler = featuredTasksRecycler;
    this.featuredTasksShimmerHeader = featuredTasksShimmerHeader;
    this.programsFilterRoot = programsFilterRoot;
    this.programsFilterTitle = programsFilterTitle;
    this.seeAllText = seeAllText;
    this.shimmerBackground = shimmerBackground;
    this.tasksList = tasksList;
    this.yourProgramsText = yourProgramsText;
  }

  /**
   * Returns the NestedScrollView cast in bind, the same object that inflate adds to parent when
   * asked.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTaskGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, not parent; parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.layout_page_task_grouped, parent, false);
    // A true flag dereferences parent, so parent must be non-null then. The view is added before
    // bind, so a missing child still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported. A child whose class differs from its local variable
   * fails with ClassCastException at that assignment.
   */
  @NonNull
  public static PageTaskGroupedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.empty_list_image;
      ImageView emptyListImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.empty_list_root;
      RelativeLayout emptyListRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyListRoot == null) {
        break missingId;
      }

      id = R.id.empty_list_subtitle;
      TranslatableTextView emptyListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_list_title;
      TranslatableTextView emptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      id = R.id.featured_shimmer_background;
      ShimmerFrameLayout featuredShimmerBackground = ViewBindings.findChildViewById(rootView, id);
      if (featuredShimmerBackground == null) {
        break missingId;
      }

      id = R.id.featured_tasks_container;
      RelativeLayout featuredTasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuredTasksContainer == null) {
        break missingId;
      }

      id = R.id.featured_tasks_recycler;
      RecyclerView featuredTasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredTasksRecycler == null) {
        break missingId;
      }

      id = R.id.featured_tasks_shimmer_header;
      // Typed as plain View because the holder keeps a nested binding built from it, not the view.
      View featuredTasksShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuredTasksShimmerHeader == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything ProgramHeaderBinding.bind throws
      // propagates before grouped_parent_layout and the ids after it are checked.
      ProgramHeaderBinding binding_featuredTasksShimmerHeader = ProgramHeaderBinding.bind(featuredTasksShimmerHeader);

      id = R.id.grouped_parent_layout;
      RelativeLayout groupedParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupedParentLayout == null) {
        break missingId;
      }

      id = R.id.programs_filter_root;
      RelativeLayout programsFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (programsFilterRoot == null) {
        break missingId;
      }

      id = R.id.programs_filter_title;
      TranslatableCompatTextView programsFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (programsFilterTitle == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      TranslatableTextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.shimmer_background;
      ShimmerFrameLayout shimmerBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBackground == null) {
        break missingId;
      }

      id = R.id.tasks_list;
      RecyclerView tasksList = ViewBindings.findChildViewById(rootView, id);
      if (tasksList == null) {
        break missingId;
      }

      id = R.id.your_programs_header;
      RelativeLayout yourProgramsHeader = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramsHeader == null) {
        break missingId;
      }

      id = R.id.your_programs_text;
      TranslatableTextView yourProgramsText = ViewBindings.findChildViewById(rootView, id);
      if (yourProgramsText == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all seventeen ids resolve; a root of another
      // class throws ClassCastException.
      return new PageTaskGroupedBinding((NestedScrollView) rootView, checkMark, emptyListImage,
          emptyListRoot, emptyListSubtitle, emptyListTitle, featuredShimmerBackground,
          featuredTasksContainer, featuredTasksRecycler, binding_featuredTasksShimmerHeader,
          groupedParentLayout, programsFilterRoot, programsFilterTitle, seeAllText, shimmerBackground,
          tasksList, yourProgramsHeader, yourProgramsText);
    }
    // If everything up to featured_tasks_recycler is found but the shimmer header is absent, id is
    // R.id.featured_tasks_shimmer_header and that entry is reported; ProgramHeaderBinding.bind is
    // then never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
