/*
 * Binds PreviousCompletionsScreen to its layout. The constructor looks up six required views,
 * gives each to the screen, hooks the search icon's click to onSearchClick and loads the
 * too-large-file string; unbind, allowed once, clears the view fields and removes the click
 * listener.
 */
package com.evrinex.evrinex.core.task.view.ui.details;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class PreviousCompletionsScreen_ViewBinding implements Unbinder {
  private PreviousCompletionsScreen target;

  private View searchIconView;

  public PreviousCompletionsScreen_ViewBinding(final PreviousCompletionsScreen target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
    // The search icon is found once for both its field and its click; the view is kept in
    // searchIconView because unbind needs it to remove the listener after the screen's fields are
    // cleared.
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    // DebouncingOnClickListener drops clicks arriving right after one it already handled, so a
    // quick double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
    target.unitsList = Utils.findRequiredViewAsType(source, R.id.unit_list, "field 'unitsList'", RecyclerView.class);
    target.fullScreenView = Utils.findRequiredViewAsType(source, R.id.web_view_full_screen, "field 'fullScreenView'", FrameLayout.class);
    android.content.Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read through Resources and is not reset by unbind.
    target.fileTooLargeDefault = res.getString(R.string.error_uploaded_file_too_large);
  }

  @Override
  public void unbind() {
    PreviousCompletionsScreen target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTitle = null;
    target.searchIcon = null;
    target.loadingScreen = null;
    target.unitsList = null;
    target.fullScreenView = null;

    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
