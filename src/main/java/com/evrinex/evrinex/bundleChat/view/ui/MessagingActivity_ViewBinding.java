/*
 * Wires MessagingActivity to its layout: the constructor looks up seven views by id and stores
 * them, typed, in the activity's fields, then fills two text colors and a default empty-message
 * string from resources. unbind clears only the view fields and may run once per binding, so the
 * colors and the string stay set afterwards.
 */
package com.evrinex.evrinex.bundleChat.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class MessagingActivity_ViewBinding implements Unbinder {
    private MessagingActivity activity;

    public MessagingActivity_ViewBinding(MessagingActivity activity, View view) {
        this.activity = activity;

        // Each lookup fails with an error naming the field if the id is missing from view or the
        // view found is not of the given class. A layout change therefore shows up here rather
        // than as a null field later.
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.navigationTitle = Utils.findRequiredViewAsType(view, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        activity.searchIcon = Utils.findRequiredViewAsType(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        activity.messagesList = Utils.findRequiredViewAsType(view, R.id.messages_list, "field 'messagesList'", RecyclerView.class);
        activity.loadingScreen = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
        activity.editorHolder = Utils.findRequiredViewAsType(view, R.id.editor_root, "field 'editorHolder'", LinearLayout.class);

        // Colors and the string are read through the view's own context, so they follow that
        // context's theme and configuration.
        Context context = view.getContext();
        Resources res = context.getResources();
        activity.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        activity.secondaryTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        activity.defaultEmptyMessage = res.getString(R.string.message_error_empty_message);
    }

    @Override
    public void unbind() {
        // The reference is copied and the field cleared first, so a second unbind finds null and
        // throws instead of nulling the fields twice.
        MessagingActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.refreshLayout = null;
        activity.toolbar = null;
        activity.navigationTitle = null;
        activity.searchIcon = null;
        activity.messagesList = null;
        activity.loadingScreen = null;
        activity.editorHolder = null;
    }
}
