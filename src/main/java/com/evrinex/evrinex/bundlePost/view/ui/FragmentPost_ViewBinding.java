/*
 * Connects FragmentPost to its layout. The constructor finds each bound view by id and assigns it
 * to the fragment, wires the search icon and create button to the fragment's click methods, and
 * resolves primaryTextColor from the view's context. unbind nulls those fields, removes both click
 * listeners and drops its own references. A second unbind throws.
 */
package com.evrinex.evrinex.bundlePost.view.ui;

import android.content.Context;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class FragmentPost_ViewBinding implements Unbinder {
    private FragmentPost target;

    /**
     * These two clickable views are kept so unbind can still remove their listeners after the
     * fragment's fields are nulled.
     */
    private View searchIconView;
    private View createDiscussionView;

    public FragmentPost_ViewBinding(FragmentPost target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationTitle = Utils.findRequiredViewAsType(view, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        // The lookup and the cast are separate because the raw View is needed for the saved
        // reference and the click listener.
        View searchIcon = Utils.findRequiredView(view, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
        target.searchIcon = Utils.castView(searchIcon, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        searchIconView = searchIcon;
        // ButterKnife's debouncing listener drops extra clicks that arrive before the previous one
        // has been handled, so a quick double tap opens search once.
        searchIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.discussionsList = Utils.findRequiredViewAsType(view, R.id.discussions_list, "field 'discussionsList'", RecyclerView.class);
        target.emptyContentRoot = Utils.findRequiredViewAsType(view, R.id.empty_content_root, "field 'emptyContentRoot'", RelativeLayout.class);
        target.emptyContentImage = Utils.findRequiredViewAsType(view, R.id.empty_content_image, "field 'emptyContentImage'", ImageView.class);
        target.emptyContentTitle = Utils.findRequiredViewAsType(view, R.id.empty_content_title, "field 'emptyContentTitle'", TranslatableTextView.class);
        View createDiscussionButton = Utils.findRequiredView(view, R.id.create_discussion_button, "field 'createDiscussionButton' and method 'onCreateDiscussionClick'");
        target.createDiscussionButton = Utils.castView(createDiscussionButton, R.id.create_discussion_button, "field 'createDiscussionButton'", FloatingActionButton.class);
        createDiscussionView = createDiscussionButton;
        createDiscussionButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateDiscussionClick();
            }
        });
        target.loadingScreen = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);

        Context context = view.getContext();
        // This fills the field marked @BindColor, using the inflated view's context to read the
        // colour resource.
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
    }

    @Override
    public void unbind() {
        FragmentPost target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.navigationTitle = null;
        target.searchIcon = null;
        target.discussionsList = null;
        target.emptyContentRoot = null;
        target.emptyContentImage = null;
        target.emptyContentTitle = null;
        target.createDiscussionButton = null;
        target.loadingScreen = null;

        // The anonymous listeners capture target, so leaving them set would keep the fragment
        // reachable from the views after unbinding.
        searchIconView.setOnClickListener(null);
        searchIconView = null;

        createDiscussionView.setOnClickListener(null);
        createDiscussionView = null;
    }
}
