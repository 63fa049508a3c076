/*
 * Attaches a CommunitySearchScreen to its inflated layout. The constructor looks up every required
 * view by id into the screen's fields. It also wires clicks on the home icon and the clear root to
 * onHomeClick and onClearClick and loads the declared colors, drawable and string. unbind undoes
 * the view wiring so neither the screen nor the views keep each other alive, and it may only be
 * called once per instance.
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

public class CommunitySearchScreen_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a repeated unbind is caught.
     */
    private CommunitySearchScreen target;

    /**
     * Both clickable views are stored so unbind can remove their listeners.
     */
    private View clearButtonRootView;
    private View iconHomeView;

    public CommunitySearchScreen_ViewBinding(final CommunitySearchScreen target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent from the layout or the view is not of the given
        // type; the quoted text names the field or method in the error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchBarRoot = Utils.findRequiredViewAsType(source, R.id.search_bar_root, "field 'searchBarRoot'", RelativeLayout.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", TranslatableEditText.class);
        // One lookup of the home icon supplies both the homeButton field and the view that
        // triggers onHomeClick.
        view = Utils.findRequiredView(source, R.id.icon_home, "field 'homeButton' and method 'onHomeClick'");
        target.homeButton = Utils.castView(view, R.id.icon_home, "field 'homeButton'", ImageView.class);
        iconHomeView = view;
        // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
        // double tap runs onHomeClick once.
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
        // The clear root is needed only for its click handler, so it is looked up without a field
        // or type cast.
        view = Utils.findRequiredView(source, R.id.clear_button_root, "method 'onClearClick'");
        clearButtonRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });

        // The resource values are looked up through the context of the source view.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.gray60Color  = ContextCompat.getColor(context, R.color.gray_color_opacity_60);
        target.white80Color  = ContextCompat.getColor(context, R.color.white_opacity_80);
        target.primaryTextColor  = ContextCompat.getColor(context, R.color.primary_text_color);
        target.drawable  = ContextCompat.getDrawable(context, R.drawable.arrow_big_back);
        target.separator  =  res.getString(R.string.point_separator);
    }

    @Override
    public void unbind() {
        CommunitySearchScreen target = this.target;
        // Calling unbind twice throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views are cleared; the colors, drawable and separator set in the constructor remain
        // on the screen.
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

        // Detaching the listeners removes the anonymous handlers, which hold the screen, from the
        // views.
        iconHomeView.setOnClickListener(null);
        iconHomeView = null;
        clearButtonRootView.setOnClickListener(null);
        clearButtonRootView = null;
    }
}
