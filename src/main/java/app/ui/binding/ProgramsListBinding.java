/*
 * Binds a LinearLayout whose only checked child is the programs RecyclerView, kept as
 * programsList; bind throws a NullPointerException naming programs_list when that child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import androidx.viewbinding.ViewBindings;

public final class ProgramsListBinding {
  @NonNull
  public final RecyclerView programsList;

  /**
   * The LinearLayout root is passed in but not kept, so the binding exposes only the list.
   */
  private ProgramsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView programsList) {
    this.programsList = programsList;
  }

  @NonNull
  public static ProgramsListBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the required view that is missing.
    missingId: {
      id = R.id.programs_list;
      RecyclerView programsList = ViewBindings.findChildViewById(rootView, id);
      if (programsList == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ProgramsListBinding((LinearLayout) rootView, programsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
