/*
 * Binds a program header row inside a LinearLayout: a program image and title, active and
 * completed counts, and an expand arrow in its own container. bind requires nine children by id,
 * checked in a fixed order, and throws naming the first absent id. Only the arrow container is
 * kept as a field. The other views must still be present for bind to succeed, and callers reach
 * them through the root they passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class ProgramHeaderBinding {
  /**
   * Container around the expand arrow, the single view this binding exposes.
   */
  @NonNull
  public final RelativeLayout arrowContainer;

  private ProgramHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TranslatableTextView activeCount, @NonNull RelativeLayout arrowContainer,
      @NonNull SelectableRoundedImageView arrowExpand,
      @NonNull RelativeLayout clickableProgramContainer,
      @NonNull TranslatableTextView completedCount, @NonNull RelativeLayout headerContent,
      @NonNull RelativeLayout programHeaderContainer,
      @NonNull SelectableRoundedImageView programImage, @NonNull View programTitle) {
    this.arrowContainer = arrowContainer;
  }

  @NonNull
  public static ProgramHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.active_count;
      TranslatableTextView activeCount = ViewBindings.findChildViewById(rootView, id);
      if (activeCount == null) {
        break missingId;
      }

      id = R.id.arrow_container;
      RelativeLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.arrow_expand;
      SelectableRoundedImageView arrowExpand =
          ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

      id = R.id.clickable_program_container;
      RelativeLayout clickableProgramContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (clickableProgramContainer == null) {
        break missingId;
      }

      id = R.id.completed_count;
      TranslatableTextView completedCount =
          ViewBindings.findChildViewById(rootView, id);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.header_content;
      RelativeLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.program_header_container;
      RelativeLayout programHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (programHeaderContainer == null) {
        break missingId;
      }

      id = R.id.program_image;
      SelectableRoundedImageView programImage =
          ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_title;
      // program_title is looked up as a plain View, so any view type with this id satisfies the
      // check.
      View programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a LinearLayout throws ClassCastException
      // only after all nine children are found.
      return new ProgramHeaderBinding((LinearLayout) rootView, activeCount, arrowContainer,
          arrowExpand, clickableProgramContainer, completedCount, headerContent,
          programHeaderContainer, programImage, programTitle);
    }
    // If completed_count and header_content are both missing, the message names completed_count,
    // because id was set to it when the break ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
