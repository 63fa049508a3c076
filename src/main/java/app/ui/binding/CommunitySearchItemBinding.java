/*
 * Creates bindings for a community search result row, either by inflating its layout or by binding
 * an existing view. inflate always inflates detached, adds the view to parent itself when asked,
 * and in both cases hands the root to bind. bind requires the cover image and two name TextViews
 * and exposes them together with the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.joooonho.SelectableRoundedImageView;

public final class CommunitySearchItemBinding {
  public final SelectableRoundedImageView communityCover;

  public final TextView communityName;

  public final TextView groupName;

  public final RelativeLayout root;

  private CommunitySearchItemBinding(RelativeLayout rootView,
      SelectableRoundedImageView communityCover, TextView communityName, TextView groupName,
      RelativeLayout root) {
    this.communityCover = communityCover;
    this.communityName = communityName;
    this.groupName = groupName;
    this.root = root;
  }

  public static CommunitySearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_item_search_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommunitySearchItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.community_cover;
      SelectableRoundedImageView communityCover = ViewBindings.findChildViewById(rootView, R.id.community_cover);
      if (communityCover == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = ViewBindings.findChildViewById(rootView, R.id.community_name);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      // Cast after every lookup, so a missing id is reported first and a wrong root type only
      // afterwards.
      RelativeLayout root = (RelativeLayout) rootView;

      return new CommunitySearchItemBinding((RelativeLayout) rootView, communityCover,
          communityName, groupName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
