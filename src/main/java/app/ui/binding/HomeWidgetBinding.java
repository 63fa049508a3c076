/*
 * Binds a home widget card whose root is a CardView, combining plain child views with two nested
 * bindings. bind looks up five children in order. For the prize slider and the empty-state block,
 * it passes the found view to PrizeListBinding.bind and WidgetEmptyStateBinding.bind, so those
 * included layouts are bound as part of this call. The public fields expose the content container,
 * the title and description texts, and the two nested bindings rather than their raw views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class HomeWidgetBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Nested binding for the view found under prize_slider, built by PrizeListBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final PrizeListBinding prizeSlider;

  @NonNull
  public final TranslatableTextView widgetDescriptionText;

  @NonNull
  public final WidgetEmptyStateBinding widgetEmptyState;

  @NonNull
  public final TranslatableTextView widgetTitleText;

  private HomeWidgetBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull PrizeListBinding prizeSlider,
      @NonNull TranslatableTextView widgetDescriptionText,
      @NonNull WidgetEmptyStateBinding widgetEmptyState,
      @NonNull TranslatableTextView widgetTitleText) {
    this.contentContainer = contentContainer;
    this.prizeSlider = prizeSlider;
    this.widgetDescriptionText = widgetDescriptionText;
    this.widgetEmptyState = widgetEmptyState;
    this.widgetTitleText = widgetTitleText;
  }

  @NonNull
  public static HomeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view leaves this block with its id set.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.prize_slider;
      // Typed as plain View because only the nested binding, not this view, is kept.
      View prizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (prizeSlider == null) {
        break missingId;
      }
      // Runs right after the presence check and before the next lookup. If the nested bind throws,
      // widget_description_text and the later ids are never checked.
      PrizeListBinding binding_prizeSlider = PrizeListBinding.bind(prizeSlider);

      id = R.id.widget_description_text;
      TranslatableTextView widgetDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (widgetDescriptionText == null) {
        break missingId;
      }

      id = R.id.widget_empty_state;
      View widgetEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmptyState == null) {
        break missingId;
      }
      // Same pattern for the empty-state block: find it, check it is present, then bind it as a
      // nested layout before moving on to the title.
      WidgetEmptyStateBinding binding_widgetEmptyState = WidgetEmptyStateBinding.bind(widgetEmptyState);

      id = R.id.widget_title_text;
      TranslatableTextView widgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleText == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, to the constructor. A root that is not a
      // CardView throws ClassCastException here.
      return new HomeWidgetBinding((CardView) rootView, contentContainer, binding_prizeSlider,
          widgetDescriptionText, binding_widgetEmptyState, widgetTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
