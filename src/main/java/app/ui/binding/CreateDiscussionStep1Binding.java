/*
 * Wraps the layout for the first step of creating a discussion and exposes its eleven required
 * child views as final fields. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up each child by id in a fixed order, then builds the instance
 * through the private constructor, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the create-discussion step 1 (community choice) screen.
 */
public final class CreateDiscussionStep1Binding {
  private final LinearLayout root;

  public final RecyclerView communitiesList;

  public final TranslatableTextView descriptionText;

  public final RelativeLayout deselectAllRoot;

  public final TranslatableTextView deselectAllText;

  public final RelativeLayout nextBackground;

  public final RelativeLayout nextButton;

  public final ImageView nextIcon;

  public final RelativeLayout selectAllRoot;

  public final TranslatableTextView selectAllText;

  public final TranslatableTextView title;

  public final Toolbar toolbar;

  /**
   * Arguments at the bind call must follow this parameter order. Several neighbouring parameters
   * share a type, such as RelativeLayout or TranslatableTextView, so a swap would still compile
   * and quietly bind the wrong views.
   */
  private CreateDiscussionStep1Binding(LinearLayout rootView,
      RecyclerView communitiesList,
      TranslatableTextView descriptionText,
      RelativeLayout deselectAllRoot,
      TranslatableTextView deselectAllText,
      RelativeLayout nextBackground,
      RelativeLayout nextButton,
      ImageView nextIcon,
      RelativeLayout selectAllRoot,
      TranslatableTextView selectAllText,
      TranslatableTextView title,
      Toolbar toolbar) {
    this.root = rootView;
    this.communitiesList = communitiesList;
    this.descriptionText = descriptionText;
    this.deselectAllRoot = deselectAllRoot;
    this.deselectAllText = deselectAllText;
    this.nextBackground = nextBackground;
    this.nextButton = nextButton;
    this.nextIcon = nextIcon;
    this.selectAllRoot = selectAllRoot;
    this.selectAllText = selectAllText;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root.
   */
  public LinearLayout getRoot() {
    return root;
  }

  public static CreateDiscussionStep1Binding bind(View view) {
    // id holds the lookup in progress, so that after a break the exception can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.communities_list;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view message.
      RecyclerView communitiesList = ViewBindings.findChildViewById(view, R.id.communities_list);
      if (communitiesList == null) {
        break missingId;
      }

      id = R.id.description_text;
      TranslatableTextView descriptionText = ViewBindings.findChildViewById(view, R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.deselect_all_root;
      RelativeLayout deselectAllRoot = ViewBindings.findChildViewById(view, R.id.deselect_all_root);
      if (deselectAllRoot == null) {
        break missingId;
      }

      id = R.id.deselect_all_text;
      TranslatableTextView deselectAllText = ViewBindings.findChildViewById(view, R.id.deselect_all_text);
      if (deselectAllText == null) {
        break missingId;
      }

      id = R.id.next_background;
      RelativeLayout nextBackground = ViewBindings.findChildViewById(view, R.id.next_background);
      if (nextBackground == null) {
        break missingId;
      }

      id = R.id.next_button;
      RelativeLayout nextButton = ViewBindings.findChildViewById(view, R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(view, R.id.next_icon);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.select_all_root;
      RelativeLayout selectAllRoot = ViewBindings.findChildViewById(view, R.id.select_all_root);
      if (selectAllRoot == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TranslatableTextView selectAllText = ViewBindings.findChildViewById(view, R.id.select_all_text);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableTextView title = ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException.
      return new CreateDiscussionStep1Binding((LinearLayout) view, communitiesList, descriptionText, deselectAllRoot, deselectAllText, nextBackground, nextButton, nextIcon, selectAllRoot, selectAllText, title, toolbar);
    }
    // Reached only through a break. For example, if description_text is absent, id still equals
    // R.id.description_text and the message names that resource, even when later views are missing
    // too.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CreateDiscussionStep1Binding inflate(LayoutInflater inflater) {
    // With a null parent the view stays detached, so the layout root's own layout parameters are
    // not generated from a parent.
    return inflate(inflater, null, false);
  }

  public static CreateDiscussionStep1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout parameters to the root, but attaching is done
    // separately below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_create_discussion_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }
}
