/*
 * Holds references to a participants panel under a LinearLayout root: two translatable labels, a
 * grid RecyclerView and a shimmer placeholder. bind finds the four children by id in order and
 * throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class for a layout.
 */
public final class ParticipantsBinding {
  public final TranslatableTextView labelUsersUnlocked;

  public final RecyclerView participantsGrid;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TranslatableTextView totalUsers;

  /**
   * Parameters come in bind's lookup order after the root.
   */
  private ParticipantsBinding(LinearLayout rootView,
      TranslatableTextView labelUsersUnlocked, RecyclerView participantsGrid,
      ShimmerFrameLayout shimmerViewContainer, TranslatableTextView totalUsers) {
    this.labelUsersUnlocked = labelUsersUnlocked;
    this.participantsGrid = participantsGrid;
    this.shimmerViewContainer = shimmerViewContainer;
    this.totalUsers = totalUsers;
  }

  public static ParticipantsBinding bind(View view) {
    // id is reassigned before each lookup. If shimmer_view_container is absent after
    // label_users_unlocked and participants_grid were found, id ends as
    // R.id.shimmer_view_container and the message ends with ":id/shimmer_view_container".
    int id;
    missingId: {
      id = R.id.label_users_unlocked;
      TranslatableTextView labelUsersUnlocked = ViewBindings.findChildViewById(view, R.id.label_users_unlocked);
      if (labelUsersUnlocked == null) {
        break missingId;
      }

      id = R.id.participants_grid;
      RecyclerView participantsGrid = ViewBindings.findChildViewById(view, R.id.participants_grid);
      if (participantsGrid == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.total_users;
      TranslatableTextView totalUsers = ViewBindings.findChildViewById(view, R.id.total_users);
      if (totalUsers == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, or ClassCastException is thrown.
      return new ParticipantsBinding((LinearLayout) view, labelUsersUnlocked, participantsGrid,
          shimmerViewContainer, totalUsers);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
