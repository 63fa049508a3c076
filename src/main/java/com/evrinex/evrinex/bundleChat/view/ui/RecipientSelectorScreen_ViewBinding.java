/*
 * Binds RecipientSelectorScreen to its layout. It stores six views in the screen's fields, routes
 * clicks on the next and clear buttons to the screen's handlers, and loads one color and one
 * string from resources. unbind may run once; it nulls the view fields and removes both click
 * listeners.
 */
package com.evrinex.evrinex.bundleChat.view.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class RecipientSelectorScreen_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private RecipientSelectorScreen screen;

    /**
     * Kept only so that unbind can remove the listeners. The clear button has no field on the
     * screen.
     */
    private View nextButtonView;
    private View clearButtonView;

    public RecipientSelectorScreen_ViewBinding(RecipientSelectorScreen screen, View view) {
        this.screen = screen;

        screen.loadingScreen = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
        screen.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        screen.navigationTitle = Utils.findRequiredViewAsType(view, R.id.navigation_title, "field 'navigationTitle'", TranslatableTextView.class);
        screen.participantsList = Utils.findRequiredViewAsType(view, R.id.participants_list, "field 'participantsList'", RecyclerView.class);
        screen.searchBar = Utils.findRequiredViewAsType(view, R.id.search_bar, "field 'searchBar'", TranslatableEditText.class);
        // The next button is both a field and a click target. It is found untyped once, then cast,
        // and that same view gets the listener.
        View view1 = Utils.findRequiredView(view, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
        screen.nextButton = Utils.castView(view1, R.id.next_button, "field 'nextButton'", FloatingActionButton.class);
        nextButtonView = view1;
        // The debouncing listener ignores further clicks until the first has been handled on the
        // main thread, so a quick double tap calls onNextButtonClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                screen.onNextButtonClick();
            }
        });

        clearButtonView = Utils.findRequiredView(view, R.id.clear_button, "method 'onClearButtonClick'");
        clearButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                screen.onClearButtonClick();
            }
        });

        Context context = view.getContext();
        Resources res = context.getResources();
        screen.primaryTextColor = ContextCompat.getColor(context, R.color.primary_text_color);

        // The string is stored unformatted; the screen fills in the count when it shows the text.
        screen.noMembersPlural = res.getString(R.string.label_community_members_plural);
    }

    @Override
    public void unbind() {
        RecipientSelectorScreen screen = this.screen;
        if (screen == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.screen = null;

        screen.loadingScreen = null;
        screen.toolbar = null;
        screen.navigationTitle = null;
        screen.participantsList = null;
        screen.searchBar = null;
        screen.nextButton = null;

        // The listeners are removed so these views no longer call back into the screen after
        // unbinding.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
    }
}
