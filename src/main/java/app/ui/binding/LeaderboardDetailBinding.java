/*
 * Binds an already inflated layout whose root is a RelativeLayout, exposing a description scroll
 * container and web view, a RecyclerView list, a navigation text and a title text. bind casts the
 * root first, then looks up six children in a fixed order and passes them to a private
 * constructor. It throws with the resource name of the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public final class LeaderboardDetailBinding {
  public final NestedScrollView descriptionContainer;

  public final WebView descriptionWebView;

  public final RecyclerView leaderboardList;

  public final TranslatableTextView leaderboardNavigation;

  public final TextView leaderboardTitle;

  /**
   * bind passes the same cast root as both rootView and root, and only the five exposed child
   * views are assigned to fields.
   */
  private LeaderboardDetailBinding(RelativeLayout rootView, RelativeLayout root,
      NestedScrollView descriptionContainer, WebView descriptionWebView,
      RecyclerView leaderboardList, TranslatableTextView leaderboardNavigation,
      TextView leaderboardTitle, RelativeLayout wrapper) {
    this.descriptionContainer = descriptionContainer;
    this.descriptionWebView = descriptionWebView;
    this.leaderboardList = leaderboardList;
    this.leaderboardNavigation = leaderboardNavigation;
    this.leaderboardTitle = leaderboardTitle;
  }

  public static LeaderboardDetailBinding bind(View rootView) {
    // Because the cast comes before any lookup, a root of another type fails with
    // ClassCastException at once, before a missing child could be reported; most of the other
    // bindings here cast only after their checks.
    RelativeLayout root = (RelativeLayout) rootView;
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      NestedScrollView descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.description_container);
      if (descriptionContainer == null) {
        id = R.id.description_container;
        break missingId;
      }
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, R.id.description_web_view);
      if (descriptionWebView == null) {
        id = R.id.description_web_view;
        break missingId;
      }
      RecyclerView leaderboardList = ViewBindings.findChildViewById(rootView, R.id.leaderboard_list);
      if (leaderboardList == null) {
        id = R.id.leaderboard_list;
        break missingId;
      }
      TranslatableTextView leaderboardNavigation = ViewBindings.findChildViewById(rootView, R.id.leaderboard_navigation);
      if (leaderboardNavigation == null) {
        id = R.id.leaderboard_navigation;
        break missingId;
      }
      TextView leaderboardTitle = ViewBindings.findChildViewById(rootView, R.id.leaderboard_title);
      if (leaderboardTitle == null) {
        id = R.id.leaderboard_title;
        break missingId;
      }
      // wrapper must be present below the root for bind to succeed, although no field of this
      // binding holds it.
      RelativeLayout wrapper = ViewBindings.findChildViewById(rootView, R.id.wrapper);
      if (wrapper == null) {
        id = R.id.wrapper;
        break missingId;
      }
      return new LeaderboardDetailBinding(root, root, descriptionContainer, descriptionWebView, leaderboardList, leaderboardNavigation, leaderboardTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
