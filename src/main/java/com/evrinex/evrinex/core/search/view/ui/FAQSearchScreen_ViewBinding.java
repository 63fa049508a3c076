/*
 * Connects a FAQSearchScreen to its inflated layout. The constructor finds each required view by
 * id, checks its type and assigns it to the screen's fields. It then sets debouncing click
 * listeners on the home icon and the clear area, and loads three colors, the back-arrow drawable
 * and a string from the source view's context. unbind reverses the view side by nulling view
 * fields and detaching both listeners. It succeeds only once per binding.
 */
package com.evrinex.evrinex.core.search.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class FAQSearchScreen_ViewBinding implements Unbinder {
    private FAQSearchScreen target;

    private View homeView;
    private View clearRootView;

    /**
     * All lookups are required: each quoted description names the field or method in the exception
     * thrown when the id is absent or the view's type does not match.
     */
    public FAQSearchScreen_ViewBinding(FAQSearchScreen target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchBarRoot = Utils.findRequiredViewAsType(source, R.id.search_bar_root, "field 'searchBarRoot'", RelativeLayout.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", TranslatableEditText.class);

        // One lookup of the home icon serves both the homeButton field and the onHomeClick
        // binding; homeView keeps it so unbind can clear the listener.
        View view = Utils.findRequiredView(source, R.id.icon_home, "field 'homeButton' and method 'onHomeClick'");
        target.homeButton = Utils.castView(view, R.id.icon_home, "field 'homeButton'", ImageView.class);
        homeView = view;
        // DebouncingOnClickListener ignores clicks arriving before it re-enables itself after an
        // accepted one, so rapid taps trigger onHomeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeClick();
            }
        });

        target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ShimmerFrameLayout.class);
        target.searchResults = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'searchResults'", RecyclerView.class);
        target.emptyContentRoot = Utils.findRequiredViewAsType(source, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
        target.emptyContentImage = Utils.findRequiredViewAsType(source, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
        target.emptyContentTitle = Utils.findRequiredViewAsType(source, R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);

        // The clear area is bound for clicks only, with no field, so clearRootView is its only
        // stored reference.
        view = Utils.findRequiredView(source, R.id.clear_button_root, "method 'onClearClick'");
        clearRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });

        // Colors, drawable and string come from the source view's context, so they reflect that
        // context's theme and configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.gray60Color = ContextCompat.getColor(context, R.color.gray_color_opacity_60);
        target.white80Color = ContextCompat.getColor(context, R.color.white_opacity_80);
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.drawable = ContextCompat.getDrawable(context, R.drawable.arrow_big_back);
        target.separator = resources.getString(R.string.point_separator);
    }

    @Override
    public void unbind() {
        FAQSearchScreen target = this.target;

        // Calling unbind twice throws; target is nulled before the fields so every later call hits
        // this check.
        if (target ==  null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only view fields are reset; the colors, drawable and separator string are left as
        // loaded.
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

        // Listeners are removed before the references are dropped so the views stop calling into
        // the screen.
        homeView.setOnClickListener(null);
        homeView = null;
        clearRootView.setOnClickListener(null);
        clearRootView = null;
    }
}
