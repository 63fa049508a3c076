/*
 * Holds typed references to the five required children of the second create-discussion screen and
 * to its LinearLayout root. inflate builds the layout from its resource and passes the new root to
 * bind. bind looks up each child by id and either returns a filled instance or throws, naming the
 * first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class CreateDiscussionStep2Binding {
  /**
   * Private, and handed out only through getRoot, which returns it typed as a LinearLayout.
   */
  private final LinearLayout root;

  public final TranslatableEditText content;

  public final TranslatableTextView navigationTitle;

  public final RelativeLayout nextButton;

  public final TranslatableEditText title;

  public final Toolbar toolbar;

  private CreateDiscussionStep2Binding(LinearLayout rootView,
      TranslatableEditText content, TranslatableTextView navigationTitle,
      RelativeLayout nextButton, TranslatableEditText title,
      Toolbar toolbar) {
    this.root = rootView;
    this.content = content;
    this.navigationTitle = navigationTitle;
    this.nextButton = nextButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static CreateDiscussionStep2Binding bind(View view) {
    // id is reassigned before every lookup, so a break leaves it holding the failed one: with
    // content, navigation_title and next_button present but title absent, id ends as R.id.title.
    int id;
    missingId: {
      id = R.id.content;
      TranslatableEditText content = ViewBindings.findChildViewById(view, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle = ViewBindings.findChildViewById(view, R.id.navigation_title);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.next_button;
      RelativeLayout nextButton = ViewBindings.findChildViewById(view, R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TranslatableEditText title = ViewBindings.findChildViewById(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new CreateDiscussionStep2Binding((LinearLayout) view, content, navigationTitle,
          nextButton, title, toolbar);
    }
    // getResourceName gives the "package:type/entry" form, so a missing title produces a message
    // ending in ":id/title".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CreateDiscussionStep2Binding inflate(LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its XML.
    return inflate(inflater, null, false);
  }

  public static CreateDiscussionStep2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and bind gets the right view. Attaching is then done by hand, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_create_discussion_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
