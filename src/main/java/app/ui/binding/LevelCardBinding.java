/*
 * Binds a level card whose root is a CardView, resolving the content container, level texts,
 * progress bar, prize list, progress counters, a nested empty-state include and the widget title.
 * Each lookup must succeed in turn; a null exits the labeled block, and the method throws naming
 * the missing id. The empty-state child is found as a plain View and wrapped by
 * WidgetEmptyStateBinding.bind before the remaining lookup continues.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class LevelCardBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TranslatableTextView levelCommentText;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final TranslatableTextView levelTitleText;

  @NonNull
  public final TranslatableTextView nextGoalText;

  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView totalLevelProgressCount;

  /**
   * Holds a nested binding rather than a view, so the empty state's own children are reached
   * through emptyState instead of directly on this class.
   */
  @NonNull
  public final WidgetEmptyStateBinding emptyState;

  @NonNull
  public final TranslatableTextView widgetTitleText;

  /**
   * The CardView root is accepted but not kept in a field.
   */
  private LevelCardBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentContainer,
      @NonNull TranslatableTextView levelCommentText, @NonNull ProgressBar levelProgressBar,
      @NonNull TranslatableTextView levelTitleText, @NonNull TranslatableTextView nextGoalText,
      @NonNull RecyclerView prizeList, @NonNull TextView progressText,
      @NonNull TextView totalLevelProgressCount, @NonNull WidgetEmptyStateBinding emptyState,
      @NonNull TranslatableTextView widgetTitleText) {
    this.contentContainer = contentContainer;
    this.levelCommentText = levelCommentText;
    this.levelProgressBar = levelProgressBar;
    this.levelTitleText = levelTitleText;
    this.nextGoalText = nextGoalText;
    this.prizeList = prizeList;
    this.progressText = progressText;
    this.totalLevelProgressCount = totalLevelProgressCount;
    this.emptyState = emptyState;
    this.widgetTitleText = widgetTitleText;
  }

  @NonNull
  public static LevelCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.level_comment_text;
      TranslatableTextView levelCommentText = ViewBindings.findChildViewById(rootView, id);
      if (levelCommentText == null) {
        break missingId;
      }

      id = R.id.level_progress_bar;
      ProgressBar levelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.level_title_text;
      TranslatableTextView levelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleText == null) {
        break missingId;
      }

      id = R.id.next_goal_text;
      TranslatableTextView nextGoalText = ViewBindings.findChildViewById(rootView, id);
      if (nextGoalText == null) {
        break missingId;
      }

      id = R.id.prize_list;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, id);
      if (prizeList == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.total_level_progress_count;
      TextView totalLevelProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (totalLevelProgressCount == null) {
        break missingId;
      }

      // The include is fetched as a generic View because only its presence is checked here; typing
      // its children is left to the nested binding.
      id = R.id.widget_empty_state;
      View widgetEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmptyState == null) {
        break missingId;
      }
      // Runs before widget_title_text is checked, so the nested bind is invoked even when the
      // later title lookup would fail; any exception it raises is not caught here and propagates
      // out of this method.
      WidgetEmptyStateBinding emptyState = WidgetEmptyStateBinding.bind(widgetEmptyState);

      // Reassigning id after the nested bind keeps the error message pointing at the title if that
      // is the view that is missing.
      id = R.id.widget_title_text;
      TranslatableTextView widgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleText == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type surfaces as ClassCastException only
      // after every child, including the nested one, has been bound.
      return new LevelCardBinding((CardView) rootView, contentContainer, levelCommentText,
          levelProgressBar, levelTitleText, nextGoalText, prizeList, progressText,
          totalLevelProgressCount, emptyState, widgetTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
