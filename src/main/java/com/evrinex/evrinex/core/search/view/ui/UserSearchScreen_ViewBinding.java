/*
 * Connects a UserSearchScreen to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the screen's fields. It also wires click listeners for the home
 * icon and the clear-button container, and loads colours, a drawable and a string from resources.
 * unbind later clears the view fields and detaches both listeners, so the screen must not use its
 * views after that call.
 */
package com.evrinex.evrinex.core.search.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

/**
 * Butter Knife Auto generated class for binding UserSearchScreen.
 */
@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class UserSearchScreen_ViewBinding implements Unbinder {

    // Set in the constructor and nulled by unbind; a null value marks the binding as already
    // cleared.
    private UserSearchScreen target;

    // These two views are kept only so unbind can remove the click listeners set on them.
    private View homeButtonView;
    private View clearButtonRootView;

    @UiThread
    public UserSearchScreen_ViewBinding(final UserSearchScreen target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // text names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.searchBarRoot = Utils.findRequiredViewAsType(source, R.id.search_bar_root,
                "field 'searchBarRoot'", RelativeLayout.class);
        target.searchBar = Utils
                .findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'",
                        TranslatableEditText.class);
        // The home icon is both a field and a click target, so it is found once, cast for the
        // field, and then reused for the listener.
        View homeButton = Utils.findRequiredView(source, R.id.icon_home,
                "field 'homeButton' and method 'onHomeClick'");
        target.homeButton = Utils.castView(homeButton, R.id.icon_home,
                "field 'homeButton'", ImageView.class);
        homeButtonView = homeButton;
        // The debounced listener forwards taps to onHomeClick and collapses rapid repeated taps
        // into one.
        homeButton.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeClick();
            }
        });
        target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button,
                "field 'clearButton'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,
                "field 'progressBar'", ShimmerFrameLayout.class);
        target.searchResults = Utils.findRequiredViewAsType(source, R.id.search_results,
                "field 'searchResults'", RecyclerView.class);
        target.emptyContentRoot = Utils.findRequiredViewAsType(source,
                R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
        target.emptyContentImage = Utils.findRequiredViewAsType(source,
                R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
        target.emptyContentTitle = Utils.findRequiredViewAsType(source,
                R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);

        // The clear-button container has a click method but no field, so the view is kept only in
        // clearButtonRootView for unbinding.
        View view = Utils.findRequiredView(source, R.id.clear_button_root, "method 'onClearClick'");
        clearButtonRootView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        // Resource values are read through the context of the bound layout.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.gray60Color = ContextCompat.getColor(context, R.color.gray_color_opacity_60);
        target.white80Color = ContextCompat.getColor(context, R.color.white_opacity_80);
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.drawable = ContextCompat.getDrawable(context, R.drawable.arrow_big_back);
        target.separator = resources.getString(R.string.point_separator);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSearchScreen target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the colour, drawable and string fields keep their values.
        target.toolbar = null;
        target.searchBarRoot = null;
        target.searchBar = null;
        target.homeButton = null;
        target.clearButton = null;
        target.progressBar = null;
        target.searchResults = null;
        target.emptyContentRoot = null;
        target.emptyContentImage = null;
        target.emptyContentTitle = null;

        // Removing the listeners drops the callbacks that hold the screen, so the views no longer
        // call back into it.
        homeButtonView.setOnClickListener(null);
        homeButtonView = null;
        clearButtonRootView.setOnClickListener(null);
        clearButtonRootView = null;
    }
}
