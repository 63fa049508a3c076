/*
 * Binds a ConstraintLayout screen with a web view for a description, a recycler list and a title.
 * bind checks the three ids in a fixed order and builds the binding only when all exist. The root
 * is cast but not stored, so callers who need it must keep their own reference to the view they
 * passed in.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;

import androidx.viewbinding.ViewBindings;

public final class LeaderboardBinding {
  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final RecyclerView leaderboardList;

  @NonNull
  public final TextView title;

  private LeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView descriptionWebView, @NonNull RecyclerView leaderboardList,
      @NonNull TextView title) {
    this.descriptionWebView = descriptionWebView;
    this.leaderboardList = leaderboardList;
    this.title = title;
  }

  @NonNull
  public static LeaderboardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups sets which id the error reports: with both the web view and the list
      // absent, the message names description_web_view, since it is checked first.
      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.leaderboard_list;
      RecyclerView leaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LeaderboardBinding((ConstraintLayout) rootView, descriptionWebView, leaderboardList,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
