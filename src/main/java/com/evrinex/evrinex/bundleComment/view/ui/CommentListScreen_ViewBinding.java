/*
 * Looks up CommentListScreen's views in the inflated layout, assigns them to its fields, and
 * resolves its two text colours. The search icon's click is routed to onSearchClick through a
 * DebouncingOnClickListener. Each required lookup rejects a missing id or a view of the wrong
 * type. unbind clears the fields and the click listener and may run only once.
 */
package com.evrinex.evrinex.bundleComment.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class CommentListScreen_ViewBinding implements Unbinder {
    private CommentListScreen target;

    /**
     * The search icon is kept so that unbind can detach its click listener.
     */
    private View view138;

    public CommentListScreen_ViewBinding(CommentListScreen target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        // The search icon is both a bound field and a click target, so it is looked up once and
        // then cast and wired.
        view138 = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchClick'");
        target.searchIcon = Utils.castView(view138, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        view138.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.commentsList = Utils.findRequiredViewAsType(source, R.id.comments_list, "field 'commentsList'", RecyclerView.class);
        target.editorHolder = Utils.findRequiredViewAsType(source, R.id.editor_root, "field 'editorHolder'", LinearLayout.class);
        target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);

        // Colours are resolved from the source view's context and bound as plain ints.
        Context context = source.getContext();
        target.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        target.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
    }

    @Override
    public void unbind() {
        CommentListScreen target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.toolbar = null;
        target.navigationTitle = null;
        target.searchIcon = null;
        target.commentsList = null;
        target.editorHolder = null;
        target.loadingScreen = null;

        // Detaching the listener drops its hold on the cleared target.
        view138.setOnClickListener(null);
        view138 = null;
    }
}
