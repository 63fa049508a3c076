/*
 * Binds a prize card whose ConstraintLayout root holds an image card, a prize icon and a title
 * text. bind finds the three children in order and returns the binding, or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class PrizeCardBinding {
  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TranslatableTextView prizeTitleText;

  private PrizeCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard,
      @NonNull ImageView prizeIcon, @NonNull TranslatableTextView prizeTitleText) {
    this.prizeIcon = prizeIcon;
    this.prizeTitleText = prizeTitleText;
  }

  @NonNull
  public static PrizeCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The CardView is checked first, so a layout lacking both it and the icon reports image_card
      // in the message.
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.prize_icon;
      ImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      id = R.id.prize_title_text;
      TranslatableTextView prizeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleText == null) {
        break missingId;
      }

      // Construction happens only after every lookup returns non-null, so each field of a returned
      // binding refers to a found view.
      return new PrizeCardBinding((ConstraintLayout) rootView, imageCard, prizeIcon, prizeTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
