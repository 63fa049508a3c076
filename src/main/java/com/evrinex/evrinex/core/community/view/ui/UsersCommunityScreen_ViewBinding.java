/*
 * Binds UsersCommunityScreen's annotated views and color from its content layout and routes search
 * icon taps to onSearchClick. The constructor resolves every required view by id and checks its
 * type. unbind clears those fields and the listener, and a second call throws.
 */
package com.evrinex.evrinex.core.community.view.ui;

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
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class UsersCommunityScreen_ViewBinding implements Unbinder {
    private UsersCommunityScreen target;

    private View searchIconView;

    public UsersCommunityScreen_ViewBinding(final UsersCommunityScreen target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type raises an exception whose message carries the
        // quoted field description.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        View view;
        // The search icon view is fetched once and then used both for the field cast and for the
        // click listener.
        view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
        target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        // Kept so unbind can remove the listener after it has nulled searchIcon on the target.
        searchIconView = view;
        // The debouncing listener ignores taps that follow each other too quickly, which keeps
        // duplicate search screens from opening.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.emptyContentRoot = Utils.findRequiredViewAsType(source, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
        target.emptyContentImage = Utils.findRequiredViewAsType(source, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
        target.emptyContentTitle = Utils.findRequiredViewAsType(source, R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);

        // Backs the @BindColor field, read once through ContextCompat from the source view's
        // context.
        target.primaryTextColor = ContextCompat.getColor(source.getContext(), R.color.primary_text_color);
    }

    /**
     * target is nulled first, so calling unbind again throws. The color field is left as it is.
     */
    @Override
    public void unbind() {
        UsersCommunityScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.navigationTitle = null;
        target.searchIcon = null;
        target.loadingScreen = null;
        target.list = null;
        target.emptyContentRoot = null;
        target.emptyContentImage = null;
        target.emptyContentTitle = null;

        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
