/*
 * Inflates and binds the participants screen: a collapsing app bar with toolbar and title, a
 * search bar with a clear button, a recycler list of participants, a shimmer container and an
 * empty-content block. Callers either use an inflate method, which hands the new view to bind, or
 * call bind on a view they inflated themselves. bind checks thirteen children in a fixed order and
 * throws naming the first missing id. The app bar and collapsing layout must exist but are not
 * kept as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import androidx.viewbinding.ViewBindings;

public final class ParticipantsActivityBinding {
  /**
   * The LinearLayout root passed to bind, returned by getRoot for placing the screen in a window
   * or a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final RelativeLayout clearButtonRoot;

  @NonNull
  public final ImageView emptyContentImage;

  @NonNull
  public final RelativeLayout emptyContentRoot;

  @NonNull
  public final TranslatableTextView emptyContentTitle;

  @NonNull
  public final TranslatableTextView navigationTitle;

  @NonNull
  public final RecyclerView participantsList;

  @NonNull
  public final TranslatableEditText searchBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout subToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ParticipantsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearButton, @NonNull RelativeLayout clearButtonRoot,
      @NonNull ImageView emptyContentImage, @NonNull RelativeLayout emptyContentRoot,
      @NonNull TranslatableTextView emptyContentTitle, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull TranslatableTextView navigationTitle,
      @NonNull RecyclerView participantsList, @NonNull TranslatableEditText searchBar,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull RelativeLayout subToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.clearButtonRoot = clearButtonRoot;
    this.emptyContentImage = emptyContentImage;
    this.emptyContentRoot = emptyContentRoot;
    this.emptyContentTitle = emptyContentTitle;
    this.navigationTitle = navigationTitle;
    this.participantsList = participantsList;
    this.searchBar = searchBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subToolbar = subToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build the root's layout
    // params from parent, and the attach is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required child is still added to parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ParticipantsActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_button_root;
      RelativeLayout clearButtonRoot = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_image;
      ImageView emptyContentImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentImage == null) {
        break missingId;
      }

      id = R.id.empty_content_root;
      RelativeLayout emptyContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentRoot == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TranslatableTextView emptyContentTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      // The app bar and collapsing layout are required here even though the constructor drops
      // them; removing either from the layout makes bind throw.
      id = R.id.main_appbar;
      AppBarLayout mainAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing =
          ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TranslatableTextView navigationTitle =
          ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.participants_list;
      RecyclerView participantsList = ViewBindings.findChildViewById(rootView, id);
      if (participantsList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      TranslatableEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sub_toolbar;
      RelativeLayout subToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups, so a wrong root type
      // surfaces as ClassCastException only when every child is present.
      return new ParticipantsActivityBinding((LinearLayout) rootView, clearButton, clearButtonRoot,
          emptyContentImage, emptyContentRoot, emptyContentTitle, mainAppbar, mainCollapsing,
          navigationTitle, participantsList, searchBar, shimmerViewContainer, subToolbar, toolbar);
    }
    // id still holds the last value assigned before the break. If search_bar is the first missing
    // child, the message ends with a name of the form package:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
