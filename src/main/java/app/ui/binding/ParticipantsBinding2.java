/*
 * Binds a participants section: a title, a navigation text, a count with its container and a
 * RecyclerView grid. bind checks seven child ids in order, casts the root to RelativeLayout
 * partway through, and throws a NullPointerException naming the first id it could not find.
 * getRoot returns the root that was bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class ParticipantsBinding2 {
  /**
   * Set from the first constructor argument; bind passes the same cast view as both that argument
   * and root, so the two are one object.
   */
  private final RelativeLayout rootView;

  public final TextView participantsCount;

  public final RelativeLayout participantsCountContainer;

  public final RecyclerView participantsGrid;

  public final TranslatableTextView participantsNavigation;

  public final TranslatableTextView participantsTitle;

  private ParticipantsBinding2(RelativeLayout rootView, View dot, RelativeLayout headerContainer,
      TextView participantsCount, RelativeLayout participantsCountContainer,
      RecyclerView participantsGrid, TranslatableTextView participantsNavigation,
      RelativeLayout root, TranslatableTextView participantsTitle) {
    this.rootView = rootView;
    this.participantsCount = participantsCount;
    this.participantsCountContainer = participantsCountContainer;
    this.participantsGrid = participantsGrid;
    this.participantsNavigation = participantsNavigation;
    this.participantsTitle = participantsTitle;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ParticipantsBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dot;
      // dot and header_container are required for bind to succeed, yet the binding keeps neither.
      View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.participants_count;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, R.id.participants_count);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.participants_count_container;
      RelativeLayout participantsCountContainer = ViewBindings.findChildViewById(rootView, R.id.participants_count_container);
      if (participantsCountContainer == null) {
        break missingId;
      }

      id = R.id.participants_grid;
      RecyclerView participantsGrid = ViewBindings.findChildViewById(rootView, R.id.participants_grid);
      if (participantsGrid == null) {
        break missingId;
      }

      id = R.id.participants_navigation;
      TranslatableTextView participantsNavigation = ViewBindings.findChildViewById(rootView, R.id.participants_navigation);
      if (participantsNavigation == null) {
        break missingId;
      }

      // Cast between the participants_navigation and participants_title lookups, so a root of
      // another type throws ClassCastException after six views are found, even if
      // participants_title is missing too.
      RelativeLayout root = (RelativeLayout) rootView;

      // Last lookup, so when only this view is absent the message names participants_title after
      // all six others were found.
      id = R.id.participants_title;
      TranslatableTextView participantsTitle = ViewBindings.findChildViewById(rootView, R.id.participants_title);
      if (participantsTitle == null) {
        break missingId;
      }

      return new ParticipantsBinding2((RelativeLayout) rootView, dot, headerContainer,
          participantsCount, participantsCountContainer, participantsGrid, participantsNavigation,
          root, participantsTitle);
    }
    // id still holds the value set before the failed lookup, since the cast step above does not
    // change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
