/*
 * Wraps an inflated attachment row whose root is a ConstraintLayout, exposing its cover image,
 * remove button and size text as final fields. bind is the only way to build one: it looks up each
 * child by id in a fixed order and either returns a filled binding or throws, naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableCompatTextView;

public final class AttachmentBinding {
  @NonNull
  public final SelectableRoundedImageView attachmentCover;

  @NonNull
  public final AppCompatImageView attachmentRemove;

  @NonNull
  public final TranslatableCompatTextView attachmentSize;

  private AttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView attachmentCover,
      @NonNull AppCompatImageView attachmentRemove,
      @NonNull TranslatableCompatTextView attachmentSize) {
    this.attachmentCover = attachmentCover;
    this.attachmentRemove = attachmentRemove;
    this.attachmentSize = attachmentSize;
  }

  @NonNull
  public static AttachmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still set to the missing view.
    missingId: {
      id = R.id.attachment_cover;
      SelectableRoundedImageView attachmentCover = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCover == null) {
        break missingId;
      }

      id = R.id.attachment_remove;
      AppCompatImageView attachmentRemove = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRemove == null) {
        break missingId;
      }

      id = R.id.attachment_size;
      TranslatableCompatTextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      return new AttachmentBinding((ConstraintLayout) rootView, attachmentCover, attachmentRemove,
          attachmentSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
