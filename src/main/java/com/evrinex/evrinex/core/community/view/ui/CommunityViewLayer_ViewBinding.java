/*
 * Connects CommunityViewLayer's annotated fields to views inside an inflated community layout. The
 * constructor looks up each required view by id and checks its type. It routes taps on the
 * navigation view to onCommunitiesDetailsClick and loads the separator string. unbind reverses
 * this and can run only once per instance.
 */
package com.evrinex.evrinex.core.community.view.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

public class CommunityViewLayer_ViewBinding implements Unbinder {
    private CommunityViewLayer target;

    private View navigationView;

    public CommunityViewLayer_ViewBinding(final CommunityViewLayer target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted description names the field in that error.
        target.communitySectionTitle = Utils.findRequiredViewAsType(source, R.id.communities_title, "field 'communitySectionTitle'", TranslatableTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.communities_navigation, "field 'communitySectionNavigation' and method 'onCommunitiesDetailsClick'");
        target.communitySectionNavigation = Utils.castView(view, R.id.communities_navigation, "field 'communitySectionNavigation'", TranslatableTextView.class);
        // The navigation view is kept here because unbind clears the target's field but still has
        // to remove the listener.
        navigationView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one
        // burst of taps starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommunitiesDetailsClick();
            }
        });
        target.communityList = Utils.findRequiredViewAsType(source, R.id.communities_list, "field 'communityList'", RecyclerView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.communities_count, "field 'counter'", TextView.class);
        // The separator is resolved once, at bind time, from the source view's resources.
        target.separator = source.getContext().getResources().getString(R.string.point_separator);
    }

    /**
     * Nulling target first makes a second call throw. The separator string is not cleared.
     */
    @Override
    public void unbind() {
        CommunityViewLayer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.communitySectionTitle = null;
        target.communitySectionNavigation = null;
        target.communityList = null;
        target.counter = null;

        navigationView.setOnClickListener(null);
        navigationView = null;
    }
}
