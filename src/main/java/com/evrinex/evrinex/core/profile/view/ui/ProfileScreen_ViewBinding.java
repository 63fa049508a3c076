/*
 * Connects a ProfileScreen to its inflated layout. The constructor finds each required view by
 * resource id inside source, casts it and stores it in the screen's fields. It also wires five
 * clickable views to the screen's handler methods through debouncing listeners and resolves three
 * colour resources into int fields. unbind reverses this: it clears the screen's view fields,
 * detaches the five listeners and drops target, so it can succeed only once per binding. The
 * constructor must finish before the screen reads any of these fields.
 */
package com.evrinex.evrinex.core.profile.view.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileScreen_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private ProfileScreen target;
    /**
     * The five clickable views are kept here so unbind can still detach their listeners after the
     * screen's own fields have been nulled.
     */
    private View editProfileButtonView;
    private View historyButtonView;
    private View sendMessageButtonView;
    private View backIconView;
    private View searchIconView;

    public ProfileScreen_ViewBinding(final ProfileScreen target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the untyped lookup so that one instance can be
        // cast into the screen field, remembered for unbind and given a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_content_container, "field 'mainContainer'", LinearLayout.class);
        target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'loadingScreen'", ShimmerFrameLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'avatar'", CircleImageView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.user_cover, "field 'cover'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", AppCompatTextView.class);
        target.userLevelPlate = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevelPlate'", TextView.class);
        target.feedListContainer = Utils.findRequiredViewAsType(source, R.id.feed_list_container, "field 'feedListContainer'", RelativeLayout.class);
        target.feedList = Utils.findRequiredViewAsType(source, R.id.feed_list, "field 'feedList'", RecyclerView.class);
        // Lookup and cast are split here so the raw View can also be remembered and receive the
        // click listener.
        view = Utils.findRequiredView(source, R.id.edit_profile_button, "field 'editProfileButton' and method 'onEditProfileClick'");
        target.editProfileButton = Utils.castView(view, R.id.edit_profile_button, "field 'editProfileButton'", RelativeLayout.class);
        editProfileButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
        // onEditProfileClick once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This target is the constructor's final parameter, not the field, so the handler
                // still reaches the screen after unbind nulls this.target; unbind removes the
                // listener to stop that.
                target.onEditProfileClick();
            }
        });
        target.editProfileLabel = Utils.findRequiredViewAsType(source, R.id.edit_profile_button_title, "field 'editProfileLabel'", TranslatableTextView.class);
        target.editProfileIcon = Utils.findRequiredViewAsType(source, R.id.edit_profile_button_icon, "field 'editProfileIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.history_button, "field 'historyButton' and method 'onTaskHistoryClick'");
        target.historyButton = Utils.castView(view, R.id.history_button, "field 'historyButton'", RelativeLayout.class);
        historyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTaskHistoryClick();
            }
        });
        target.historyLabel = Utils.findRequiredViewAsType(source, R.id.history_button_title, "field 'historyLabel'", TranslatableTextView.class);
        target.historyIcon = Utils.findRequiredViewAsType(source, R.id.history_button_icon, "field 'historyIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.send_message_button, "field 'sendMessageButton' and method 'onSendMessageClick'");
        target.sendMessageButton = Utils.castView(view, R.id.send_message_button, "field 'sendMessageButton'", RelativeLayout.class);
        sendMessageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendMessageClick();
            }
        });
        target.sendMessageLabel = Utils.findRequiredViewAsType(source, R.id.send_message_button_title, "field 'sendMessageLabel'", TranslatableTextView.class);
        target.sendMessageIcon = Utils.findRequiredViewAsType(source, R.id.send_message_button_icon, "field 'sendMessageIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.back_icon, "field 'backIcon' and method 'onBackIconClick'");
        target.backIcon = Utils.castView(view, R.id.back_icon, "field 'backIcon'", ImageView.class);
        backIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIconClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onSearchIconClick'");
        target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        searchIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchIconClick();
            }
        });
        target.navigationButtonsRoot = Utils.findRequiredViewAsType(source, R.id.navigation_buttons_root, "field 'navigationButtonsRoot'", LinearLayout.class);
        target.customAttributesGrid = Utils.findRequiredViewAsType(source, R.id.custom_attributes_list, "field 'customAttributesGrid'", RecyclerView.class);
        target.feedTitle = Utils.findRequiredViewAsType(source, R.id.feed_title, "field 'feedTitle'", TranslatableTextView.class);
        target.achievementsLayerHolder = Utils.findRequiredViewAsType(source, R.id.achievements_layer_holder, "field 'achievementsLayerHolder'", RecyclerView.class);
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.achievementsCommunitiesDivider = Utils.findRequiredView(source, R.id.achievements_communities_divider, "field 'achievementsCommunitiesDivider'");
        target.communitiesLayerHolder = Utils.findRequiredViewAsType(source, R.id.communities_layer_holder, "field 'communitiesLayerHolder'", LinearLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ShimmerFrameLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_parent, "field 'nestedScrollView'", NestedScrollView.class);
        target.webViewFullScreenContainer = Utils.findRequiredViewAsType(source, R.id.web_view_full_screen, "field 'webViewFullScreenContainer'", FrameLayout.class);
        // The colours are resolved once through the layout's context and stored as ints, so the
        // screen reads plain values rather than resources.
        Context context = source.getContext();
        target.kpiColor = ContextCompat.getColor(context, R.color.kpi_color);
        target.white12Color = ContextCompat.getColor(context, R.color.white_opacity_12);
        target.white30Color = ContextCompat.getColor(context, R.color.white_opacity_30);
    }

    @Override
    public void unbind() {
        // The local copy lets the fields below be cleared after this.target is nulled; a second
        // call finds null and throws IllegalStateException.
        ProfileScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the layout's views be released even while the screen
        // object stays alive.
        target.mainContainer = null;
        target.loadingScreen = null;
        target.avatar = null;
        target.cover = null;
        target.userName = null;
        target.userLevelPlate = null;
        target.feedListContainer = null;
        target.feedList = null;
        target.editProfileButton = null;
        target.editProfileLabel = null;
        target.editProfileIcon = null;
        target.historyButton = null;
        target.historyLabel = null;
        target.historyIcon = null;
        target.sendMessageButton = null;
        target.sendMessageLabel = null;
        target.sendMessageIcon = null;
        target.backIcon = null;
        target.searchIcon = null;
        target.navigationButtonsRoot = null;
        target.customAttributesGrid = null;
        target.feedTitle = null;
        target.achievementsLayerHolder = null;
        target.achievementsCommunitiesDivider = null;
        target.communitiesLayerHolder = null;
        target.loader = null;
        target.nestedScrollView = null;
        target.webViewFullScreenContainer = null;

        // The listeners are removed through the stored views because the matching screen fields
        // were nulled above; each of the five pairs detaches the listener and then forgets the
        // view.
        editProfileButtonView.setOnClickListener(null);
        editProfileButtonView = null;
        historyButtonView.setOnClickListener(null);
        historyButtonView = null;
        sendMessageButtonView.setOnClickListener(null);
        sendMessageButtonView = null;
        backIconView.setOnClickListener(null);
        backIconView = null;
        searchIconView.setOnClickListener(null);
        searchIconView = null;
    }
}
