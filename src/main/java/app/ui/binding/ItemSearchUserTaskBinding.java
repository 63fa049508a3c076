/*
 * Inflates or binds a row layout whose root is a RelativeLayout, collecting text views, a
 * SelectableRoundedImageView cover, a status ImageView with its container and a
 * TranslatableTextView button. inflate always inflates with attachToParent false and adds the view
 * to the parent itself afterwards, then hands the new view to bind, so both paths end in the same
 * lookup. bind checks nine child IDs in order and turns the first absent one into a
 * NullPointerException naming it. The root RelativeLayout is also exposed as the public field
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemSearchUserTaskBinding {
  @NonNull
  public final TextView programName;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SelectableRoundedImageView taskCover;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final ImageView taskStatusIcon;

  @NonNull
  public final RelativeLayout taskStatusIconContainer;

  @NonNull
  public final TranslatableTextView taskTransitionButton;

  private ItemSearchUserTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView programName, @NonNull RelativeLayout root, @NonNull TextView summary,
      @NonNull SelectableRoundedImageView taskCover, @NonNull RelativeLayout taskImageContainer,
      @NonNull TextView taskName, @NonNull ImageView taskStatusIcon,
      @NonNull RelativeLayout taskStatusIconContainer, @NonNull RelativeLayout taskTextContainer,
      @NonNull TranslatableTextView taskTransitionButton) {
    this.programName = programName;
    this.root = root;
    this.summary = summary;
    this.taskCover = taskCover;
    this.taskName = taskName;
    this.taskStatusIcon = taskStatusIcon;
    this.taskStatusIconContainer = taskStatusIconContainer;
    this.taskTransitionButton = taskTransitionButton;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, a given parent is still used by the inflater to create the root's layout params.
   */
  @NonNull
  public static ItemSearchUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind always receives the inflated layout
    // root rather than the parent, which is what inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.include_item_search_user_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, R.id.program_name);
      if (programName == null) {
        break missingId;
      }

      // The root cast comes after the first lookup, so a missing program name is reported before a
      // wrong root type can be detected.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = R.id.task_cover;
      SelectableRoundedImageView taskCover = ViewBindings.findChildViewById(rootView, R.id.task_cover);
      if (taskCover == null) {
        break missingId;
      }

      // The image and text containers must still be present: if either is absent, bind breaks out
      // and throws just as for the exposed views.
      id = R.id.task_image_container;
      RelativeLayout taskImageContainer = ViewBindings.findChildViewById(rootView, R.id.task_image_container);
      if (taskImageContainer == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, R.id.task_name);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_status_icon;
      ImageView taskStatusIcon = ViewBindings.findChildViewById(rootView, R.id.task_status_icon);
      if (taskStatusIcon == null) {
        break missingId;
      }

      id = R.id.task_status_icon_container;
      RelativeLayout taskStatusIconContainer = ViewBindings.findChildViewById(rootView, R.id.task_status_icon_container);
      if (taskStatusIconContainer == null) {
        break missingId;
      }

      id = R.id.task_text_container;
      RelativeLayout taskTextContainer = ViewBindings.findChildViewById(rootView, R.id.task_text_container);
      if (taskTextContainer == null) {
        break missingId;
      }

      id = R.id.task_transition_button;
      TranslatableTextView taskTransitionButton = ViewBindings.findChildViewById(rootView, R.id.task_transition_button);
      if (taskTransitionButton == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root view argument and once as root,
      // so the root field and the row's root are the same RelativeLayout.
      return new ItemSearchUserTaskBinding((RelativeLayout) rootView, programName, root, summary,
          taskCover, taskImageContainer, taskName, taskStatusIcon, taskStatusIconContainer,
          taskTextContainer, taskTransitionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
