/*
 * Binds the views of a filtered posts list screen to that screen's fields and later clears them.
 * The constructor looks up eight views by id in the given root view and stores each one in a field
 * of the screen. unbind nulls those same fields and drops the held screen reference, so each
 * binding can be unbound only once.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FilteredPostsListScreen_ViewBinding implements Unbinder {
    private FilteredPostsListScreen screen;

    /**
     * Each lookup fails at once if the id is missing from the layout or the view has another type;
     * the quoted field description only goes into the error message.
     */
    public FilteredPostsListScreen_ViewBinding(FilteredPostsListScreen screen, View view) {
        this.screen = screen;
        screen.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        screen.navigationTitle = Utils.findRequiredViewAsType(view, R.id.navigation_title, "field 'navigationTitle'", com.evrinex.evrinex.core.common.customs.views.TranslatableTextView.class);
        screen.searchIcon = Utils.findRequiredViewAsType(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        screen.discussionsList = Utils.findRequiredViewAsType(view, R.id.discussions_list, "field 'discussionsList'", RecyclerView.class);
        screen.emptyContentRoot = Utils.findRequiredViewAsType(view, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
        screen.emptyContentImage = Utils.findRequiredViewAsType(view, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
        screen.emptyContentTitle = Utils.findRequiredViewAsType(view, R.id.empty_content_title, "field 'emptyContentTitle'", com.evrinex.evrinex.core.common.customs.views.TranslatableTextView.class);
        screen.loadingScreen = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        FilteredPostsListScreen screen = this.screen;
        // A null reference means unbind already ran, because the step just below clears it; a
        // second call throws instead of silently nulling fields again.
        if (screen == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.screen = null;

        screen.toolbar = null;
        screen.navigationTitle = null;
        screen.searchIcon = null;
        screen.discussionsList = null;
        screen.emptyContentRoot = null;
        screen.emptyContentImage = null;
        screen.emptyContentTitle = null;
        screen.loadingScreen = null;
    }
}
