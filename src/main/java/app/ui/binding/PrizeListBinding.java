/*
 * Binds a prize list view with previous and next buttons to typed fields. bind looks up four IDs
 * in order, throws a NullPointerException naming the first missing one, and casts the root to
 * ConstraintLayout only once all four are found. The root itself is not kept.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class PrizeListBinding {
  public final MaterialButton nextButton;

  public final MaterialButton previousButton;

  public final RecyclerView prizeList;

  /**
   * itemPrizeImageBounds is accepted but kept nowhere, so it is only a view that bind requires to
   * exist.
   */
  private PrizeListBinding(ConstraintLayout rootView, View itemPrizeImageBounds,
      MaterialButton nextButton, MaterialButton previousButton,
      RecyclerView prizeList) {
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.prizeList = prizeList;
  }

  public static PrizeListBinding bind(View rootView) {
    // id holds the view being looked up, so a failed lookup can name it
    int id;
    missingId: {
      // Checked first, so a layout without this bounds view fails before the buttons or the list
      // are looked up.
      id = R.id.item_prize_image_bounds;
      View itemPrizeImageBounds = ViewBindings.findChildViewById(rootView, R.id.item_prize_image_bounds);
      if (itemPrizeImageBounds == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      MaterialButton previousButton = ViewBindings.findChildViewById(rootView, R.id.previous_button);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.prize_list;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, R.id.prize_list);
      if (prizeList == null) {
        break missingId;
      }

      return new PrizeListBinding((ConstraintLayout) rootView, itemPrizeImageBounds, nextButton,
          previousButton, prizeList);
    }
    // For example, a missing prize_list produces the fixed prefix followed by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
