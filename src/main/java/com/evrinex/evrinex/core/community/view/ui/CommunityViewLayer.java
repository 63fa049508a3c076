/*
 * Builds a horizontally scrolling strip of communities and adds it to a caller-supplied
 * LinearLayout. The constructor reads the brand color from configuration. inflateInto then
 * inflates the layout, has ButterKnife fill the annotated fields through
 * CommunityViewLayer_ViewBinding, and wires the list to the adapter. setCommunities and reset
 * change the single list the adapter was given, and a tap on the navigation label opens a screen
 * that depends on the host activity. inflateInto must run before setCommunities or reset, because
 * the views are bound there, and unbind ends that binding.
 */
package com.evrinex.evrinex.core.community.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.avon.android.canada.R;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.config.model.Configuration;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseActivity;
import com.evrinex.evrinex.core.community.view.adapter.HorizontalCommunityAdapter;
import com.evrinex.evrinex.core.home.view.ui.HomeScreen;
import com.evrinex.evrinex.core.profile.view.ui.ProfileScreen;

import java.util.ArrayList;
import java.util.List;

public class CommunityViewLayer {
    private final Context context;
    private final LayoutInflater inflater;
    private Unbinder unbinder;
    @BindString(R.string.point_separator)
    protected String separator;
    /**
     * Stays 0 when no configuration is available, so the navigation text and icon are then tinted
     * with that value.
     */
    private int brandColor;
    /**
     * The same instance is handed to the adapter in inflateInto, so later updates change its
     * contents in place instead of replacing the reference.
     */
    private List<Community> communities = new ArrayList<>();
    @BindView(R.id.communities_title)
    protected TranslatableTextView communitySectionTitle;
    @BindView(R.id.communities_navigation)
    protected TranslatableTextView communitySectionNavigation;
    @BindView(R.id.communities_list)
    protected RecyclerView communityList;
    @BindView(R.id.communities_count)
    protected TextView counter;
    HorizontalCommunityAdapter adapter;
    /**
     * userId and host are captured in inflateInto and read only by the click handler.
     */
    private int userId;
    private BaseActivity host;

    /**
     * Color.parseColor throws IllegalArgumentException if the configured secondary brand value is
     * not a color string it accepts, such as "#RRGGBB".
     */
    CommunityViewLayer(Context context, ConfigurationManager configurationManager) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        Configuration configuration = configurationManager.getConfiguration();
        if (configuration != null) {
            brandColor = Color.parseColor((String) configuration
                    .getConfig().getParameters().getColorBrandSecondary().getValue());
        }
    }

    /**
     * The view is inflated with attachToRoot false and added with addView only at the end, after
     * binding and styling. The navigation view needs an end compound drawable, because element 2
     * of the relative drawables array is tinted directly.
     */
    public void inflateInto(LinearLayout insertInto, int userId, BaseActivity host) {
        this.userId = userId;
        this.host = host;
        View rootView = this.inflater.inflate(R.layout.item_community_layer, insertInto, false);
        unbinder = ButterKnife.bind(this, rootView);
        communitySectionTitle.setTranslatedText(R.string.label_communities, -1);
        communitySectionNavigation.setTranslatedText(R.string.button_see_all, -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        communityList.setLayoutManager(layoutManager);
        communityList.setNestedScrollingEnabled(false);
        // Passes the shared list, so setCommunities only has to notify the adapter afterwards.
        adapter.setCommunities(communities);
        communityList.setAdapter(adapter);
        communitySectionNavigation.setTextColor(brandColor);
        communitySectionNavigation
                .getCompoundDrawablesRelative()[2]
                .setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
        insertInto.addView(rootView);
    }

    /**
     * Does nothing if inflateInto never ran. Once bindings are cleared, the view fields are null,
     * so setCommunities and reset must not follow.
     */
    public void unbind() {
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
    }

    /**
     * From a ProfileScreen host, this starts UsersCommunityScreen for the captured userId. Any
     * other host must be a HomeScreen, because of the cast, and that screen switches to its more
     * menu.
     */
    @OnClick(R.id.communities_navigation)
    void onCommunitiesDetailsClick() {

        if (host instanceof ProfileScreen) {
            Intent i = new Intent(context, UsersCommunityScreen.class);
            i.putExtra(UsersCommunityScreen.USER_ID_EXTRA, userId);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            ((HomeScreen) host).showScreen("FragmentMenuMore");
        }
    }

    /**
     * A null argument is ignored and keeps the previous items. The counter shows the separator
     * followed by the size, so three communities give the separator plus "3".
     */
    public void setCommunities(List<Community> communities) {
        if (communities != null) {
            this.communities.clear();
            counter.setText(separator.concat(String.valueOf(communities.size())));
            this.communities.addAll(communities);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and restores the title texts, but leaves the counter showing its last
     * value.
     */
    public void reset() {
        this.communities.clear();
        adapter.notifyDataSetChanged();
        communitySectionTitle.setTranslatedText(R.string.label_communities, -1);
        communitySectionNavigation.setTranslatedText(R.string.button_see_all, -1);
    }
}
