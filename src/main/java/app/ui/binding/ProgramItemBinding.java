/*
 * Wraps the view tree of a list row holding a header with an image, a title, two count texts, an
 * arrow image and a nested RecyclerView. bind looks up eleven children by id under a
 * RelativeLayout root in a fixed order. It stops at the first one not found and throws a
 * NullPointerException naming it. Only when all eleven exist does it build the object, whose
 * fields are exactly those eleven views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ProgramItemBinding {
   @NonNull
   public final TranslatableTextView activeCount;

   @NonNull
   public final RelativeLayout arrowContainer;

   @NonNull
   public final ImageView arrowExpand;

   @NonNull
   public final RelativeLayout clickableProgramContainer;

   @NonNull
   public final TranslatableTextView completedCount;

   @NonNull
   public final ImageView dotImage;

   @NonNull
   public final RelativeLayout headerContent;

   @NonNull
   public final RelativeLayout programHeaderContainer;

   @NonNull
   public final SelectableRoundedImageView programImage;

   @NonNull
   public final TextView programTitle;

   @NonNull
   public final RecyclerView tasksRecyclerView;

   private ProgramItemBinding(@NonNull RelativeLayout rootView,
       @NonNull TranslatableTextView activeCount, @NonNull RelativeLayout arrowContainer,
       @NonNull ImageView arrowExpand, @NonNull RelativeLayout clickableProgramContainer,
       @NonNull TranslatableTextView completedCount, @NonNull ImageView dotImage,
       @NonNull RelativeLayout headerContent, @NonNull RelativeLayout programHeaderContainer,
       @NonNull SelectableRoundedImageView programImage, @NonNull TextView programTitle,
       @NonNull RecyclerView tasksRecyclerView) {
     this.activeCount = activeCount;
     this.arrowContainer = arrowContainer;
     this.arrowExpand = arrowExpand;
     this.clickableProgramContainer = clickableProgramContainer;
     this.completedCount = completedCount;
     this.dotImage = dotImage;
     this.headerContent = headerContent;
     this.programHeaderContainer = programHeaderContainer;
     this.programImage = programImage;
     this.programTitle = programTitle;
     this.tasksRecyclerView = tasksRecyclerView;
   }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break and reaches getResourceName
    // below.
    int id;
    // Lookups run in this order and the first null wins. If both dot_image and program_title were
    // missing, the message would name dot_image, since its break comes first.
    missingId: {
      id = R.id.active_count;
      // A null result means no view with this id exists under rootView. A found view of a
      // different class throws ClassCastException at this assignment instead.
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
      ImageView arrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpand == null) {
        break missingId;
      }

      id = R.id.clickable_program_container;
      RelativeLayout clickableProgramContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickableProgramContainer == null) {
        break missingId;
      }

      id = R.id.completed_count;
      TranslatableTextView completedCount = ViewBindings.findChildViewById(rootView, id);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.dot_image;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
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
      // The program image must be a SelectableRoundedImageView, not just any ImageView, for the
      // typed assignment to succeed.
      SelectableRoundedImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.tasks_recycler_view;
      // This is the last required view; passing this check is what lets control reach the return.
      RecyclerView tasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecyclerView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for a root of any other type,
      // and this happens only after all the child lookups have succeeded.
      return new ProgramItemBinding((RelativeLayout) rootView, activeCount, arrowContainer,
          arrowExpand, clickableProgramContainer, completedCount, dotImage, headerContent,
          programHeaderContainer, programImage, programTitle, tasksRecyclerView);
    }
    // Runs only after a break. getResourceName gives the id's full resource name, such as
    // package:id/tasks_recycler_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
