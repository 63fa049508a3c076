/*
 * Connects a FragmentMenuProfile to its inflated layout. The constructor finds each required view
 * by resource id, casts it to the field's type and stores it on the fragment. It also attaches
 * debounced click listeners that forward taps on the edit-profile, history and search views to the
 * fragment's handlers, and it resolves three colors from the layout's context. Those three clicked
 * views are kept here so that unbind can later detach their listeners. unbind clears the
 * fragment's view fields and those listeners, and it works once per binding: a second call throws
 * IllegalStateException.
 */
package com.evrinex.evrinex.core.profile.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMenuProfile_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private FragmentMenuProfile target;

  /**
   * Held only so unbind can remove the click listener. The fragment's own editProfileButton field
   * is nulled separately.
   */
  private View editProfileView;

  private View historyView;

  private View searchView;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong class, so the
   * layout must contain every id below. The quoted strings are the descriptions used in that
   * failure's message.
   */
  public FragmentMenuProfile_ViewBinding(final FragmentMenuProfile fragment, View source) {
    this.target = fragment;

    fragment.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mainContainer'", AppBarLayout.class);
    fragment.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
    fragment.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    fragment.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
    fragment.cover = Utils.findRequiredViewAsType(source, R.id.user_cover, "field 'cover'", ImageView.class);
    fragment.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", AppCompatTextView.class);
    fragment.userLevelPlate = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevelPlate'", TextView.class);
    fragment.feedList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feedList'", RecyclerView.class);
    // Uses findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped View is also needed for the listener and for editProfileView.
    View view = Utils.findRequiredView(source, R.id.edit_profile_button, "field 'editProfileButton' and method 'onEditProfileClick'");
    fragment.editProfileButton = Utils.castView(view, R.id.edit_profile_button, "field 'editProfileButton'", RelativeLayout.class);
    editProfileView = view;
    // DebouncingOnClickListener suppresses a click that follows another in quick succession, so a
    // double tap reaches onEditProfileClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onEditProfileClick();
      }
    });
    fragment.editProfileLabel = Utils.findRequiredViewAsType(source, R.id.edit_profile_button_title, "field 'editProfileLabel'", TranslatableTextView.class);
    fragment.editProfileIcon = Utils.findRequiredViewAsType(source, R.id.edit_profile_button_icon, "field 'editProfileIcon'", ImageView.class);
    // The local view is reused for each clickable view. Each one is saved to its own field before
    // reassignment; otherwise unbind could not clear its listener.
    view = Utils.findRequiredView(source, R.id.history_button, "field 'historyButton' and method 'onTaskHistoryClick'");
    fragment.historyButton = Utils.castView(view, R.id.history_button, "field 'historyButton'", RelativeLayout.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onTaskHistoryClick();
      }
    });
    fragment.historyLabel = Utils.findRequiredViewAsType(source, R.id.history_button_title, "field 'historyLabel'", TranslatableTextView.class);
    fragment.historyIcon = Utils.findRequiredViewAsType(source, R.id.history_button_icon, "field 'historyIcon'", ImageView.class);
    // Unlike the two buttons, the search icon is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchIconClick'");
    fragment.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSearchIconClick();
      }
    });
    fragment.customAttributesGrid = Utils.findRequiredViewAsType(source, R.id.custom_attributes_list, "field 'customAttributesGrid'", RecyclerView.class);
    fragment.feedTitle = Utils.findRequiredViewAsType(source, R.id.feed_title, "field 'feedTitle'", TranslatableTextView.class);
    fragment.achievementsLayerHolder = Utils.findRequiredViewAsType(source, R.id.achievements_layer_holder, "field 'achievementsLayerHolder'", RecyclerView.class);
    fragment.communitiesLayerHolder = Utils.findRequiredViewAsType(source, R.id.communities_layer_holder, "field 'communitiesLayerHolder'", LinearLayout.class);
    fragment.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
    fragment.webViewFullScreenContainer = Utils.findRequiredViewAsType(source, R.id.web_view_full_screen, "field 'webViewFullScreenContainer'", FrameLayout.class);
    // Colors are resolved once and stored as ints. unbind leaves them alone because they hold no
    // view reference.
    Context context = source.getContext();
    fragment.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
    fragment.white12Color = ContextCompat.getColor(context, R.color.white_opacity_12);
    fragment.white30Color = ContextCompat.getColor(context, R.color.white_opacity_20);
  }

  @Override
  public void unbind() {
    FragmentMenuProfile target = this.target;
    // Rejects a second unbind instead of silently nulling fields on a fragment that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later call fail at the check above.
    this.target = null;

    target.mainContainer = null;
    target.loadingScreen = null;
    target.backIcon = null;
    target.avatar = null;
    target.cover = null;
    target.userName = null;
    target.userLevelPlate = null;
    target.feedList = null;
    target.editProfileButton = null;
    target.editProfileLabel = null;
    target.editProfileIcon = null;
    target.historyButton = null;
    target.historyLabel = null;
    target.historyIcon = null;
    target.searchIcon = null;
    target.customAttributesGrid = null;
    target.feedTitle = null;
    target.achievementsLayerHolder = null;
    target.communitiesLayerHolder = null;
    target.loader = null;
    target.webViewFullScreenContainer = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable. This runs after the fragment fields are cleared and relies on the constructor
    // having set all three views.
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
