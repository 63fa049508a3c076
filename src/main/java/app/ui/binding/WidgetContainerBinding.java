/*
 * Binds a card-shaped widget: a content container, title and description texts, and two included
 * layouts, a prize slider and an empty state. The included layouts are wrapped in their own
 * bindings. bind checks the five ids in order. Each include's root is found as a plain View and
 * passed to the nested bind at once, so the nested checks run between the outer ones. A missing id
 * throws with its resource name, and the root must be a CardView.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import androidx.viewbinding.ViewBindings;

public final class WidgetContainerBinding {

  public final ConstraintLayout contentContainer;

  /**
   * A nested binding for the included prize list. Its children are reached through its own fields.
   */
  public final PrizeListBinding prizeSlider;

  public final TranslatableTextView widgetDescriptionText;

  /**
   * A nested binding for the included empty-state layout, built from the view with id
   * widget_empty_state.
   */
  public final WidgetEmptyStateBinding widgetEmptyState;

  public final TranslatableTextView widgetTitleText;

  private WidgetContainerBinding(CardView view,
      ConstraintLayout contentContainer, PrizeListBinding prizeSlider,
      TranslatableTextView widgetDescriptionText,
      WidgetEmptyStateBinding widgetEmptyState,
      TranslatableTextView widgetTitleText) {
    this.contentContainer = contentContainer;
    this.prizeSlider = prizeSlider;
    this.widgetDescriptionText = widgetDescriptionText;
    this.widgetEmptyState = widgetEmptyState;
    this.widgetTitleText = widgetTitleText;
  }

  public static WidgetContainerBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.prize_slider;
      // Typed as View because only the include's root is needed here. Its inner views are resolved
      // by PrizeListBinding.bind.
      View prizeSlider = ViewBindings.findChildViewById(view, R.id.prize_slider);
      if (prizeSlider == null) {
        break missingId;
      }
      // Runs before widget_description_text is checked. If the nested bind throws, that exception
      // leaves this method unchanged and the later lookups never happen.
      PrizeListBinding binding_prizeSlider = PrizeListBinding.bind(prizeSlider);

      id = R.id.widget_description_text;
      TranslatableTextView widgetDescriptionText = ViewBindings.findChildViewById(view, R.id.widget_description_text);
      if (widgetDescriptionText == null) {
        break missingId;
      }

      id = R.id.widget_empty_state;
      View widgetEmptyState = ViewBindings.findChildViewById(view, R.id.widget_empty_state);
      if (widgetEmptyState == null) {
        break missingId;
      }
      // Like the prize slider, this nested bind runs between outer lookups, and widget_title_text
      // is checked only afterwards.
      WidgetEmptyStateBinding binding_widgetEmptyState = WidgetEmptyStateBinding.bind(widgetEmptyState);

      id = R.id.widget_title_text;
      TranslatableTextView widgetTitleText = ViewBindings.findChildViewById(view, R.id.widget_title_text);
      if (widgetTitleText == null) {
        break missingId;
      }

      // The CardView cast is the last check. A root of another type fails with ClassCastException
      // after all five ids were found.
      return new WidgetContainerBinding((CardView) view, contentContainer, binding_prizeSlider,
          widgetDescriptionText, binding_widgetEmptyState, widgetTitleText);
    }
    // Reached only through a break. id names the outer view whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
