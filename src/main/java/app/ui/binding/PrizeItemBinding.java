/*
 * Binds a prize row whose root is a ConstraintLayout, exposing its comment text, icon and title
 * text through final fields once bind has confirmed all three exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class PrizeItemBinding {
  @NonNull
  public final TranslatableTextView prizeCommentText;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TranslatableTextView prizeTitleText;

  private PrizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TranslatableTextView prizeCommentText, @NonNull ImageView prizeIcon,
      @NonNull TranslatableTextView prizeTitleText) {
    this.prizeCommentText = prizeCommentText;
    this.prizeIcon = prizeIcon;
    this.prizeTitleText = prizeTitleText;
  }

  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    // The ID is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run comment, icon, title, and that is the order of priority for the ID reported when
    // more than one view is missing. The failure path after the block is reached only by a break.
    missingId: {
      id = ViewIds.prize_comment_text;
      TranslatableTextView prizeCommentText = ViewBindings.findChildViewById(rootView, ViewIds.prize_comment_text);
      if (prizeCommentText == null) {
        break missingId;
      }

      id = ViewIds.prize_icon;
      ImageView prizeIcon = ViewBindings.findChildViewById(rootView, ViewIds.prize_icon);
      if (prizeIcon == null) {
        break missingId;
      }

      id = ViewIds.prize_title_text;
      TranslatableTextView prizeTitleText = ViewBindings.findChildViewById(rootView, ViewIds.prize_title_text);
      if (prizeTitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the constructor's parameter type. A root of
      // another type throws ClassCastException after all three lookups succeed.
      return new PrizeItemBinding((ConstraintLayout) rootView, prizeCommentText, prizeIcon,
          prizeTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
