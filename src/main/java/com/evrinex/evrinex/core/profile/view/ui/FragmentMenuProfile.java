/*
 * Shows a user profile: a header with avatar, cover, name and level, a two-column grid of custom
 * attributes, a community layer, achievements, and an activity feed that loads more pages on
 * scroll. onCreateView binds the layout, injects and attaches the presenters, records the current
 * user id and sets up the feed list once. showProfile stores the profile, styles the header and
 * requests widgets. showWidgets ends the loading shimmer and restarts the feed at page 1, and
 * showFeed appends each page it receives. onResume reloads feedPresenter's first page and
 * translated labels, and onDestroyView detaches the presenters.
 */
package com.evrinex.evrinex.core.profile.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.feed.model.FeedFilterItem;
import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.core.level.model.UserLevel;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.stats.model.Stats;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.core.user.model.User;
import com.evrinex.core.widget.model.Widget;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.community.view.ui.CommunityViewLayer;
import com.evrinex.evrinex.core.feed.view.adapter.FeedAdapter;
import com.evrinex.evrinex.core.profile.view.adapter.CustomAttributesAdapter;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;
import com.evrinex.evrinex.core.task.view.ui.history.TaskHistoryScreen;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.EndlessScrollListener;

import e6.ActivityPresenter;

import e7.StatsHelper;

import f6.FeedView;

import f7.LocalePresenter;
import f7.WidgetPresenter;

import g7.CoverUploadListener;
import g7.CustomAttributesListener;

import i6.CommunityListener;

import app.util.DimensionUtils;
import app.util.ViewUtils;

import app.util.MessageUtils;

import q5.FeedPresenter;

import u5.WidgetListener;

import java.util.ArrayList;
import java.util.List;

import x3.AchievementsPresenter;
import x3.ProfileView;

public class FragmentMenuProfile extends BaseFragment implements FeedView, CoverUploadListener, WidgetListener, CommunityListener, CustomAttributesListener, ProfileView {
    /**
     * This class never assigns these presenters, nor communityLayer and the two adapters; onResume
     * and onDestroyView null-check the presenters, so they still run when onCreateView skipped
     * injector.inject.
     */
    ActivityPresenter activityPresenter;
    LocalePresenter localePresenter;
    FeedPresenter feedPresenter;
    WidgetPresenter widgetPresenter;
    /**
     * Created here rather than injected. onCreateView calls setup on it only when a current user
     * exists, and showProfile calls load on it with this fragment as listener.
     */
    AchievementsPresenter achievementsPresenter = new AchievementsPresenter();
    StatsHelper statsPresenter = new StatsHelper();

    CommunityViewLayer communityLayer;

    CustomAttributesAdapter customAttributesAdapter;

    FeedAdapter feedAdapter;

    /**
     * The list handed to feedAdapter in setupFeed; showWidgets clears it before requesting page 1
     * again.
     */
    private ArrayList<FeedItem> feedItems = new ArrayList<>();
    /**
     * Overwritten by every showFeed call. Once a page reports empty, the scroll listener stops
     * requesting pages and only hides the loader, until a later showFeed sets this back to false.
     */
    private boolean feedEmpty = false;

    /**
     * Stays 0 when onCreateView finds no current user; the community layer and feed requests still
     * receive it in that case.
     */
    private int currentUserId;

    private Profile profile;

    /**
     * Request code for the avatar screen; onActivityResult compares against it to pick out that
     * screen's result.
     */
    private int avatarRequestCode = 359;

    @BindView(R.id.user_cover)
    protected ImageView cover;
    @BindView(R.id.user_avatar)
    protected CircleImageView avatar;
    @BindView(R.id.user_level)
    protected TextView userLevelPlate;
    @BindView(R.id.user_name)
    protected AppCompatTextView userName;
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;
    @BindView(R.id.feed_title)
    protected TranslatableTextView feedTitle;
    @BindView(R.id.feed_list)
    protected RecyclerView feedList;
    @BindView(R.id.main_appbar)
    protected AppBarLayout mainContainer;
    @BindView(R.id.loader)
    protected ShimmerFrameLayout loader;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;
    @BindView(R.id.communities_layer_holder)
    protected LinearLayout communitiesLayerHolder;
    @BindView(R.id.achievements_layer_holder)
    protected RecyclerView achievementsLayerHolder;
    @BindView(R.id.web_view_full_screen)
    protected FrameLayout webViewFullScreenContainer;
    @BindView(R.id.back_icon)
    protected ImageView backIcon;
    @BindView(R.id.custom_attributes_list)
    protected RecyclerView customAttributesGrid;
    @BindView(R.id.edit_profile_button)
    protected RelativeLayout editProfileButton;
    @BindView(R.id.edit_profile_button_icon)
    protected ImageView editProfileIcon;
    @BindView(R.id.edit_profile_button_title)
    protected TranslatableTextView editProfileLabel;
    @BindView(R.id.history_button)
    protected RelativeLayout historyButton;
    @BindView(R.id.history_button_icon)
    protected ImageView historyIcon;
    @BindView(R.id.history_button_title)
    protected TranslatableTextView historyLabel;
    @BindColor(R.color.white_opacity_12)
    protected int white12Color;
    @BindColor(R.color.white_opacity_20)
    protected int white30Color;
    @BindColor(R.color.kpi_color)
    protected int kpiColor;

    public FragmentMenuProfile() {
        super();
    }

    public FragmentMenuProfile(int layoutId) {
        super(layoutId);
    }

    /**
     * Does nothing unless the permissions manager allows managing the profile or updating the
     * avatar. The avatar URL and full name travel as extras, and is_my_profile_extra is true only
     * when the profile's user id equals currentUserId. The result returns to onActivityResult
     * under avatarRequestCode.
     */
    private void openAvatarScreen(Profile profile, View anchorView) {
        if (baseActivity.permissionsManager.canManageProfile() || baseActivity.permissionsManager.canUpdateAvatar()) {
            Intent intent = new Intent(getContext(), AvatarScreen.class);
            intent.putExtra("avatar_url_extra", profile.getAvatar());
            intent.putExtra("user_full_name_extra", profile.getFullName());

            if (profile.getUserId() == currentUserId) {
                intent.putExtra("is_my_profile_extra", true);
            } else {
                intent.putExtra("is_my_profile_extra", false);
            }

            startActivityForResult(intent, avatarRequestCode);
        }
    }

    /**
     * Runs once from onCreateView with the shared feedItems list and does nothing when
     * baseActivity is null. Each description template is fetched from the translation manager at
     * this point and passed to the adapter, so this method applies the locale current at setup.
     */
    private void setupFeed(List<FeedItem> items) {
        if (baseActivity != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            feedList.setLayoutManager(linearLayoutManager);

            feedAdapter.setFeedItems(items);

            String badgeFeedDescriptionTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.ext_badge_feed_badge_awarded_description);
            String postCreatedTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.ext_post_feed_post_created_description);
            String taskPointTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.ext_task_feed_task_completed_points_description);
            String taskStartedTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.ext_task_feed_task_started_description);
            String commentedTaskTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.notification_user_commented_on_the_task);
            String commentedPostTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.notification_user_commented_on_the_post);
            String feedLevelAchievedTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.ext_level_feed_level_achieved_description);
            String feedCompletedTemplate = baseActivity.translationManager.getTranslationValueByKey(R.string.feed_filter_task_completed);

            feedAdapter.setBadgeTemplate(badgeFeedDescriptionTemplate);
            feedAdapter.setPostCreatedTemplate(postCreatedTemplate);
            feedAdapter.setTaskPointsTemplate(taskPointTemplate);
            feedAdapter.setTaskStartedTemplate(taskStartedTemplate);
            feedAdapter.setTaskCommentTemplate(commentedTaskTemplate);
            feedAdapter.setPostCommentTemplate(commentedPostTemplate);
            feedAdapter.setLevelTemplate(feedLevelAchievedTemplate);
            feedAdapter.setCompletedTaskTemplate(feedCompletedTemplate);
            feedAdapter.setFragmentManager(getChildFragmentManager());
            feedList.setAdapter(feedAdapter);

            // For each page number EndlessScrollListener reports, this loads that page for
            // currentUserId and shows the loader. After an empty feed it skips the request and
            // hides the loader.
            EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    if (!feedEmpty) {
                        activityPresenter.loadFeed(currentUserId, page);
                        loader.setVisibility(View.VISIBLE);
                    } else {
                        loader.setVisibility(View.GONE);
                    }
                }
            };

            feedList.addOnScrollListener(endlessScrollListener);
        }
    }

    /**
     * Both loading indicators are hidden before the toast so a failed request leaves no shimmer or
     * loader running; nothing happens while baseActivity is null.
     */
    @Override
    public void onError(String message) {
        if (baseActivity != null) {
            loader.setVisibility(View.GONE);
            loadingScreen.setVisibility(View.GONE);
            Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showCommunities(List<Community> communities) {
        communityLayer.setCommunities(communities);
    }

    /**
     * Ends the initial loading state and restarts the feed. The shimmer is stopped and hidden and
     * the app bar shown. The local list is cleared and the presenter's end flag is reset before
     * page 1 is requested, so endless scrolling can start over after an earlier end.
     */
    @Override
    public void showWidgets(List<? extends Widget> widgets) {
        loadingScreen.stopShimmer();
        loadingScreen.setVisibility(View.GONE);
        mainContainer.setVisibility(View.VISIBLE);
        int awardedBadgesCount, totalBadgesCount;

        // The first widget is read as a badge widget only when it is one; any other type is
        // skipped.
        if (profile != null && !widgets.isEmpty() && widgets.get(0) instanceof Widget.BadgeWidget) {
            Widget.BadgeWidget badgesWidget = (Widget.BadgeWidget) widgets.get(0);

            awardedBadgesCount = badgesWidget.getData().getUserBadgeCount();
            totalBadgesCount = badgesWidget.getData().getBadgesCount();
            String widgetBadgesText = String.valueOf(awardedBadgesCount).concat("/").concat(String.valueOf(totalBadgesCount));
        }

        feedItems.clear();
        activityPresenter.setEndReached(false);
        activityPresenter.loadFeed(this.currentUserId, 1);
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStats(Stats stats) {
        statsPresenter.update(baseActivity, this.currentUserId);
    }

    /**
     * An empty result becomes a single placeholder item marked setEmpty(true); a user with no
     * activity gets a one-item list. The passed list is modified, so it must be mutable. Pages,
     * including the placeholder, are appended to earlier ones rather than replacing them.
     */
    @Override
    public void showFeed(List<FeedItem> items, boolean isEmpty) {
        if (isEmpty) {
            FeedItem feedItem = new FeedItem();
            feedItem.setEmpty(true);
            items.add(feedItem);
        }
        feedEmpty = isEmpty;
        loader.setVisibility(View.GONE);
        feedAdapter.appendItems(items);
    }

    @Override
    public void showFeedFilters(List<FeedFilterItem> filters) {
        // feed filters are not shown on this screen
    }


    /**
     * Keeps only definitions whose name matches a custom attribute on the stored profile, copying
     * the profile's value onto the definition. The result follows the profile's order. Example:
     * profile [city=London] with definitions [city, team] yields one item, city with value London.
     * Definitions with a null name never match. The stored profile must already be set by
     * showProfile.
     */
    @Override
    public void showCustomAttributes(List<CustomAttribute> attributes) {
        ArrayList<CustomAttribute> customAttributes = new ArrayList<>();
        for(CustomAttribute profileAtribute : profile.getCustomAttributes()){
            for (CustomAttribute customAttribute : attributes) {
                if(customAttribute.getName() != null && customAttribute.getName().equals(profileAtribute.getName())){
                    customAttribute.setValue(profileAtribute.getValue());
                    customAttributes.add(customAttribute);
                }
            }
        }
       
        customAttributesAdapter.setAttributes(customAttributes);
        customAttributesGrid.setAdapter(customAttributesAdapter);
    }
    
    /**
     * Stores the profile for showCustomAttributes and starts loading achievements with this
     * fragment as listener. Color.parseColor throws IllegalArgumentException on a malformed level
     * colour. With a level, the avatar gets a 3 dp border and the level plate an outline in that
     * colour, with the level title as its text. Without a level, the plate is hidden. The method
     * ends by requesting widgets.
     */
    @Override
    public void showProfile(Profile profile) {
        if (baseActivity != null) {
            this.profile = profile;
            achievementsPresenter.listener = this;
            achievementsPresenter.load((AppCompatActivity) getActivity(), profile.getUserId());

            UserLevel profileLevel = profile.getLevel();

            if (profileLevel != null) {
                int levelColor = Color.parseColor(profileLevel.getColor());

                if (avatar != null) {
                    avatar.setBorderWidth(DimensionUtils.dpToPx(3));
                    avatar.setBorderColor(levelColor);
                }

                if (userLevelPlate != null) {
                    ViewUtils.setStroke(userLevelPlate.getBackground(), levelColor, 1);
                    userLevelPlate.setText(profileLevel.getTitle());
                }
            } else {
                userLevelPlate.setVisibility(View.GONE);
            }

            Picasso.get()
                    .load(profile.getAvatar())
                    .fit()
                    .centerCrop()
                    .into(avatar);

            // The avatar becomes tappable only when the profile has an avatar URL.
            if (profile.getAvatar() != null) {
                avatar.setOnClickListener(v -> openAvatarScreen(profile, v));
            }


            Picasso.get()
                    .load(profile.getCover())
                    .fit()
                    .centerCrop()
                    .into(cover);

            // Black with alpha factor 0.4 from ViewUtils.withAlpha is drawn over the cover with
            // SRC_ATOP, which tints only where the image has pixels and keeps its transparency.
            int coverFilterColor = ViewUtils.withAlpha(Color.BLACK, 0.4f);

            cover.setColorFilter(coverFilterColor, PorterDuff.Mode.SRC_ATOP);

            userName.setText(profile.getFullName());

            widgetPresenter.loadWidgets();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_profile, container, false);

        unbinder = ButterKnife.bind(this, view);

        loadingScreen.startShimmer();

        if (baseActivity != null) {
            searchIcon.setColorFilter(Color.WHITE);

            editProfileIcon.setColorFilter(Color.WHITE);
            historyIcon.setColorFilter(Color.WHITE);
            backIcon.setVisibility(View.GONE);

            ViewUtils.setStroke(editProfileButton.getBackground(), baseActivity.primaryColor, ViewUtils.dpToPx(1));
            ViewUtils.setStroke(historyButton.getBackground(), baseActivity.primaryColor, ViewUtils.dpToPx(1));

            if (injector != null) {
                injector.inject(this);
                localePresenter.attachView(this);
                feedPresenter.attachView(this);
                widgetPresenter.attachView(this);

                User user = baseActivity.userManager.getCurrentUser();
                if (user != null) {
                    currentUserId = user.getUserId();
                    // The activity presenter and achievements layer are wired only when a current
                    // user exists.
                    activityPresenter.attachView(this);
                    achievementsPresenter.setup(achievementsLayerHolder, webViewFullScreenContainer, (AppCompatActivity) getActivity());
                }

                // This runs even without a current user, with currentUserId still 0.
                communityLayer.inflateInto(communitiesLayerHolder, currentUserId, baseActivity);

                // Custom attributes use two columns; nested scrolling is off so the grid moves
                // with the surrounding scroll instead of scrolling on its own.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 2);
                customAttributesGrid.setLayoutManager(gridLayoutManager);
                customAttributesGrid.setNestedScrollingEnabled(false);

                setupFeed(feedItems);
            }
        }

        return view;
    }

    /**
     * Each presenter is detached so late callbacks no longer reach this fragment's destroyed
     * views; the null checks cover a view created without injection.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (activityPresenter != null) activityPresenter.detachView();
        if (localePresenter != null) localePresenter.detachView();
        if (feedPresenter != null) feedPresenter.detachView();
        if (widgetPresenter != null) widgetPresenter.detachView();
    }

    /**
     * Every resume reloads feedPresenter's page 1 without force refresh and resets the community
     * layer. It also reapplies the three translated labels, then reloads the locale presenter for
     * the translation manager's current locale.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (feedPresenter != null) {
            feedPresenter.setForceRefresh(false);
            feedPresenter.loadPage(1);
        }

        if (communityLayer != null) {
            communityLayer.reset();
        }

        feedTitle.setTranslatedText(R.string.label_your_activity, -1);
        editProfileLabel.setTranslatedText(R.string.label_profile_settings_edit_profile, -1);
        historyLabel.setTranslatedText(R.string.label_view_task_history, -1);

        if (localePresenter != null) {
            localePresenter.load(baseActivity.translationManager.getLocale());
        }

    }

    /**
     * This handler and the next two do nothing while baseActivity is null.
     */
    @OnClick(R.id.search_icon)
    void onSearchIconClick() {
        if (baseActivity != null) {
            Intent searchScreen = new Intent(baseActivity, GlobalSearchScreen.class);
            baseActivity.startActivity(searchScreen);
        }
    }

    @OnClick(R.id.edit_profile_button)
    void onEditProfileClick() {
        if (baseActivity != null) {
            Intent intent = new Intent(baseActivity, EditProfileScreen.class);
            baseActivity.startActivity(intent);
        }
    }

    @OnClick(R.id.history_button)
    void onTaskHistoryClick() {
        if (baseActivity != null) {
            Intent intent = new Intent(baseActivity, TaskHistoryScreen.class);
            startActivity(intent);
        }
    }

    /**
     * Only a successful result for avatarRequestCode that carries avatar_url_extra reloads the
     * avatar from the returned URL. Every other result, including a cancelled avatar screen, goes
     * straight to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == avatarRequestCode) {
                if (data != null && data.hasExtra("avatar_url_extra")) {
                    String avatarUrl = data.getStringExtra("avatar_url_extra");
                    Picasso.get()
                            .load(avatarUrl)
                            .fit()
                            .centerCrop()
                            .into(avatar);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes the message and code to MessageUtils with this fragment.
     */
    @Override
    public void showErrorMessage(String message, int code) {
        MessageUtils.showErrorMessage(this, message, code);
    }

    /**
     * Passes the raw list to MessageUtils with this fragment; the element type is not checked
     * here.
     */
    @Override
    public void showItems(List items) {
        MessageUtils.showItems(this, items);
    }
}
