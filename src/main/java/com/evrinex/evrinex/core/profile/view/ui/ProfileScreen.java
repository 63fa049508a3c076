/*
 * Android screen that shows one user's profile: a header with avatar, cover and level plate,
 * action buttons, achievement widgets, communities, custom attributes and a paged activity feed.
 * onCreate binds the views, attaches the injected presenters to this activity, builds the feed
 * list and reads the target user id from the intent, then starts either a locale load or the
 * profile, activity and stats loads. Presenter callbacks carry the data onward: showProfile fills
 * the header and requests widgets; onWidgetsLoaded chooses the own or user feed and loads page
 * one; onFeedLoaded appends items and reveals the content. The fields profileUserId,
 * currentUserId, profile, feedPage and endOfFeed are shared by these callbacks, and scrolling to
 * the bottom requests further pages.
 */
package com.evrinex.evrinex.core.profile.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.chat.model.Conversation;
import com.evrinex.core.community.model.Community;
import com.evrinex.core.feed.model.FeedFilterItem;
import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.core.level.model.UserLevel;
import com.evrinex.core.profile.model.Profile;
import com.evrinex.core.stats.model.Stats;
import com.evrinex.core.user.model.CustomAttribute;
import com.evrinex.core.user.model.User;
import com.evrinex.core.widget.model.Widget;
import com.evrinex.evrinex.bundleChat.view.ui.MessagingActivity;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.community.view.ui.CommunityViewLayer;
import com.evrinex.evrinex.core.feed.view.adapter.FeedAdapter;
import com.evrinex.evrinex.core.profile.view.adapter.CustomAttributesAdapter;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;
import com.evrinex.evrinex.core.task.view.ui.history.TaskHistoryScreen;

import de.hdodenhof.circleimageview.CircleImageView;

import statsview.StatsListener;
import feedpresenter.FeedPresenter2;
import statshelper.StatsHelper;
import feedview.FeedView;
import presenters.ContentPresenter;
import presenters.LocalePresenter;
import presenters.ProfilePresenter2;
import presenters.StatsPresenter;
import listeners.CustomAttributesListener;
import listeners.FeedListener;
import community.CommunityListener;
import app.util.DimensionUtils;
import app.util.ViewUtils;
import app.util.MessageUtils;
import activity.ActivityPresenter;
import widgets.WidgetListener;
import achievements.AchievementsPresenter;
import achievements.ProfileView;
import chat.ChatPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the view for several presenters at once, so each of the interfaces it implements
 * routes one presenter's results back into this screen.
 */
public class ProfileScreen extends BaseToolbarActivity implements FeedView, FeedListener, WidgetListener, CommunityListener,
		StatsListener, CustomAttributesListener, ProfileView {

	/**
	 * Built here rather than injected; showProfile sets its listener to this screen before asking
	 * it for widgets.
	 */
	AchievementsPresenter achievementsPresenter = new AchievementsPresenter();
	@Inject
	CommunityViewLayer communitiesLayer;
	@Inject
	FeedPresenter2 feedPresenter;
	@Inject
	ProfilePresenter2 profilePresenter;
	@Inject
	ActivityPresenter activityPresenter;
	@Inject
	StatsPresenter statsPresenter;
	@Inject
	FeedAdapter feedAdapter;
	@Inject
	LocalePresenter localePresenter;
	@Inject
	CustomAttributesAdapter customAttributesAdapter;
	@Inject
	ChatPresenter chatPresenter;
	@Inject
	ContentPresenter contentPresenter;
	StatsHelper statsHelper = new StatsHelper();
	/**
	 * Backing list handed to the feed adapter in setupFeedList; onWidgetsLoaded clears it before
	 * page one is requested.
	 */
	private ArrayList<FeedItem> feedItems = new ArrayList<>();
	/**
	 * Set by each onFeedLoaded; once true, bottom scrolls stop requesting pages and only hide the
	 * loader.
	 */
	private boolean endOfFeed = false;
	/**
	 * Request code for the avatar screen; onActivityResult matches it before taking the returned
	 * avatar URL.
	 */
	private int avatarRequestCode = 359;
	private int editProfileRequestCode = 222;
	/**
	 * Whose profile is shown; read from the intent extra in onCreate and overwritten by
	 * onProfileLoaded.
	 */
	private int profileUserId;
	/**
	 * Signed-in user's id, set at the end of onCreate and stays 0 when no current profile exists;
	 * compared with the shown profile to pick own-profile behaviour.
	 */
	private int currentUserId;
	/**
	 * Guard for onSendMessageClick so repeated taps within a second start only one conversation
	 * request.
	 */
	private boolean messageSendEnabled = true;
	/**
	 * Chat identity of the shown user, taken from the profile and sent as the only participant
	 * when a conversation is created.
	 */
	private String hydraId;
	/**
	 * Null until showProfile runs; onCustomAttributesLoaded and onEditProfileClick rely on it
	 * being set.
	 */
	private Profile profile;
	/**
	 * One-based page counter for the feed; bottom scrolls increment it before requesting the next
	 * page.
	 */
	private int feedPage = 1;

	@BindView(R.id.navigation_buttons_root) protected LinearLayout navigationButtonsRoot;
	@BindView(R.id.user_avatar) protected CircleImageView avatar;
	@BindView(R.id.user_cover) protected ImageView cover;
	@BindView(R.id.search_icon) protected ImageView searchIcon;
	@BindView(R.id.back_icon) protected ImageView backIcon;
	@BindView(R.id.user_name) protected AppCompatTextView userName;
	@BindView(R.id.user_level) protected TextView userLevelPlate;
	@BindView(R.id.feed_title) protected TranslatableTextView feedTitle;
	@BindView(R.id.communities_layer_holder) protected LinearLayout communitiesLayerHolder;
	@BindView(R.id.achievements_layer_holder) protected RecyclerView achievementsLayerHolder;
	@BindView(R.id.custom_attributes_list) protected RecyclerView customAttributesGrid;
	@BindView(R.id.achievements_communities_divider) protected View achievementsCommunitiesDivider;
	@BindView(R.id.feed_list) protected RecyclerView feedList;
	@BindView(R.id.feed_list_container) protected RelativeLayout feedListContainer;
	@BindView(R.id.loader) protected ShimmerFrameLayout loader;
	@BindView(R.id.shimmer_view_container) protected ShimmerFrameLayout loadingScreen;
	@BindView(R.id.main_content_container) protected LinearLayout mainContainer;
	@BindView(R.id.edit_profile_button) protected RelativeLayout editProfileButton;
	@BindView(R.id.history_button) protected RelativeLayout historyButton;
	@BindView(R.id.send_message_button) protected RelativeLayout sendMessageButton;
	@BindView(R.id.edit_profile_button_icon) protected ImageView editProfileIcon;
	@BindView(R.id.history_button_icon) protected ImageView historyIcon;
	@BindView(R.id.send_message_button_icon) protected ImageView sendMessageIcon;
	@BindView(R.id.edit_profile_button_title) protected TranslatableTextView editProfileLabel;
	@BindView(R.id.history_button_title) protected TranslatableTextView historyLabel;
	@BindView(R.id.send_message_button_title) protected TranslatableTextView sendMessageLabel;
	@BindView(R.id.nested_scroll_parent) protected NestedScrollView nestedScrollView;
	/**
	 * Handed to the achievements presenter together with the achievements list in onCreate.
	 */
	@BindView(R.id.web_view_full_screen) protected FrameLayout webViewFullScreenContainer;
	@BindColor(R.color.kpi_color) protected int kpiColor;
	@BindColor(R.color.white_opacity_12) protected int white12Color;
	@BindColor(R.color.white_opacity_30) protected int white30Color;

	/**
	 * Issues the three loads for profileUserId (activities from page one, profile, stats);
	 * onCreate uses it when viewing another user.
	 */
	private void loadProfileData() {
		activityPresenter.loadActivities(profileUserId, 1);
		profilePresenter.load(profileUserId);
		statsPresenter.loadStats(profileUserId);
	}

	/**
	 * Stops the shimmer placeholder and swaps it for the real content; called after a feed page
	 * arrives or when the feed is disabled.
	 */
	private void showContent() {
		loadingScreen.stopShimmer();
		loadingScreen.setVisibility(View.GONE);
		mainContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens only with the manage-profile or update-avatar permission; the result returns under
	 * avatarRequestCode.
	 */
	private void openAvatarScreen(Profile profile, View view) {
		if (getPermissions().canManageProfile() || getPermissions().canUpdateAvatar()) {
			Intent intent = new Intent(this, AvatarScreen.class);
			intent.putExtra("avatar_url_extra", profile.getAvatar());
			intent.putExtra("user_full_name_extra", profile.getFullName());
			// The avatar screen is told whether the shown profile belongs to the signed-in user.
			if (profile.getUserId() == currentUserId) {
				intent.putExtra("is_my_profile_extra", true);
			}
			else {
				intent.putExtra("is_my_profile_extra", false);
			}
			intent.putExtra("userId", profile.getUserId());
			startActivityForResult(intent, avatarRequestCode);
		}
	}

	/**
	 * Posted one second after each send-message tap to lift the double-tap guard.
	 */
	private void enableSendMessage() {
		messageSendEnabled = true;
	}

	// Loads the next feed page once the scroll view reaches its bottom
	private void loadMoreFeedIfAtBottom() {
		// The gap between the last child's bottom and the visible bottom edge must be exactly
		// zero; with a child bottom of 2400, height 800 and scrollY 1600 the gap is 0 and a page
		// loads, while scrollY 1590 leaves 10 and nothing happens.
		if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom()
				- (nestedScrollView.getHeight() + nestedScrollView.getScrollY()) == 0) {
			if (!endOfFeed) {
				if (userManager.getCurrentUser() != null) {
					// The page counter advances before the permission checks below, which pick the
					// own feed or the other user's feed.
					feedPage++;
					if (userManager.getCurrentUser().getId() == profileUserId) {
						if (getPermissions().isOwnFeedEnabled() || getPermissions().isGeneralFeedEnabled()) {
							feedPresenter.loadOwnFeed(feedPage);
							loader.setVisibility(View.VISIBLE);
						}
					}
					else {
						if (getPermissions().isGeneralFeedEnabled()) {
							feedPresenter.loadUserFeed(profileUserId, feedPage);
							loader.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			else {
				// Once the end is reached, bottom scrolls only keep the loader hidden.
				loader.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Re-requests activities and the profile for profileUserId while showing the profile already
	 * received.
	 */
	private void applyProfile(Profile profile) {
		activityPresenter.loadActivities(profileUserId, 1);
		profilePresenter.load(profileUserId);
		showProfile(profile);
	}

	/**
	 * Nested scrolling is turned off so the list scrolls with the outer NestedScrollView, whose
	 * scroll listener drives paging; the adapter also receives eight translated templates for feed
	 * entry types and the fragment manager.
	 */
	private void setupFeedList() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		feedList.setLayoutManager(layoutManager);
		feedAdapter.setItems(feedItems);
		String badgeAwarded = translationManager.getTranslationValueByKey(R.string.ext_badge_feed_badge_awarded_description);
		String postCreated = translationManager.getTranslationValueByKey(R.string.ext_post_feed_post_created_description);
		String taskCompleted = translationManager.getTranslationValueByKey(R.string.ext_task_feed_task_completed_points_description);
		String taskStarted = translationManager.getTranslationValueByKey(R.string.ext_task_feed_task_started_description);
		String commentTask = translationManager.getTranslationValueByKey(R.string.notification_user_commented_on_the_task);
		String commentPost = translationManager.getTranslationValueByKey(R.string.notification_user_commented_on_the_post);
		String levelAchieved = translationManager.getTranslationValueByKey(R.string.ext_level_feed_level_achieved_description);
		String taskCompleted2 = translationManager.getTranslationValueByKey(R.string.feed_filter_task_completed);
		feedAdapter.setBadgeAwardedText(badgeAwarded);
		feedAdapter.setPostCreatedText(postCreated);
		feedAdapter.setTaskCompletedPointsText(taskCompleted);
		feedAdapter.setTaskStartedText(taskStarted);
		feedAdapter.setTaskCommentedText(commentTask);
		feedAdapter.setPostCommentedText(commentPost);
		feedAdapter.setLevelAchievedText(levelAchieved);
		feedAdapter.setTaskCompletedText(taskCompleted2);
		feedAdapter.setFragmentManager(getSupportFragmentManager());
		feedList.setAdapter(feedAdapter);
		feedList.setNestedScrollingEnabled(false);
		nestedScrollView.getViewTreeObserver()
				.addOnScrollChangedListener(this::loadMoreFeedIfAtBottom);
	}

	@Override
	public void onProfileLoaded(Profile profile) {
		// Records the loaded user's id first so the loads in applyProfile target that user,
		// including when the intent carried no id and it was still 0.
		profileUserId = profile.getUserId();
		applyProfile(profile);
	}

	@Override
	public void onFeedLoaded(List<FeedItem> feedItemList, boolean endOfFeed) {
		if (endOfFeed) {
			FeedItem feedItem = new FeedItem();
			feedItem.setEmpty(true);
			feedItemList.add(feedItem);
		}
		this.endOfFeed = endOfFeed;
		if (loader != null) {
			loader.setVisibility(View.GONE);
		}

		if (feedAdapter != null) {
			// A page holding only that marker while feedItems is still empty hides the feed title
			// and list.
			if (feedItemList.size() == 1 && feedItemList.get(0).isEmpty()) {
				if (feedItems.isEmpty()) {
					feedTitle.setVisibility(View.GONE);
					feedList.setVisibility(View.GONE);
				}
			}
			feedAdapter.addItems(feedItemList);
		}
		// Content is revealed on every page, including the first, which ends the initial shimmer.
		showContent();
	}

	@Override
	public void onWidgetsLoaded(List<? extends Widget> widgetList) {
		// The first widget is cast to a badge widget, so a widget list led by any other type
		// throws ClassCastException.
		if (profile != null && !widgetList.isEmpty()) {
			Widget.BadgeWidget badgeWidget = (Widget.BadgeWidget) widgetList.get(0);
			String badgesProgress = String.valueOf(badgeWidget.getData().getUserBadgeCount()).concat("/")
					.concat(String.valueOf(badgeWidget.getData().getBadgesCount()));
		}
		if (userManager.getCurrentUser() != null) {
			User currentUser = userManager.getCurrentUser();
			// For someone else's profile, widgets are shown only with the read-another-user-widget
			// permission; otherwise the divider above communities is hidden.
			if (profileUserId != currentUser.getUserId()) {
				if (getPermissions().canReadAnotherUserWidget()) {
					achievementsPresenter.showWidgets();
				}
				else {
					achievementsCommunitiesDivider.setVisibility(View.GONE);
				}
			}
		}
		// Clears the local feed list and resets the refresh flag before asking for page one of the
		// feed.
		feedItems.clear();
		feedPresenter.setRefreshing(false);
		// Own profile loads the own feed if the own or general feed is enabled; another user's
		// feed needs the general feed, and when neither applies the feed views are hidden and
		// showContent is called so the shimmer still ends.
		if (userManager.getCurrentUser().getId() == profileUserId) {
			if (getPermissions().isOwnFeedEnabled() || getPermissions().isGeneralFeedEnabled()) {
				feedPresenter.loadOwnFeed(1);
				loader.setVisibility(View.VISIBLE);
			}
			else {
				feedListContainer.setVisibility(View.GONE);
				feedTitle.setVisibility(View.GONE);
				feedList.setVisibility(View.GONE);
				showContent();
			}
		}
		else {
			if (getPermissions().isGeneralFeedEnabled()) {
				feedPresenter.loadUserFeed(profileUserId, 1);
				loader.setVisibility(View.VISIBLE);
			}
			else {
				feedListContainer.setVisibility(View.GONE);
				feedTitle.setVisibility(View.GONE);
				feedList.setVisibility(View.GONE);
				showContent();
			}
		}
	}

	@Override
	public void onCommunitiesLoaded(List<Community> communityList) {
		communitiesLayer.setCommunities(communityList);
	}

	@Override
	public void onStatsLoaded(Stats stats) {
		// The Stats argument is not passed on; the helper gets this screen and profileUserId.
		statsHelper.showStats(this, profileUserId);
	}

	@Override
	public void onCustomAttributesLoaded(List<CustomAttribute> customAttributes) {
		ArrayList<CustomAttribute> customAttributesList = new ArrayList<>();
		for (CustomAttribute profileCustomProfileCustomAttribute : profile.getCustomAttributes()) {
			for (CustomAttribute customAttribute : customAttributes) {
				if (customAttribute.getName() != null && customAttribute.getName()
						.equals(profileCustomProfileCustomAttribute.getName())) {
					customAttribute.setValue(profileCustomProfileCustomAttribute.getValue());
					customAttributesList.add(customAttribute);
				}
			}
		}
		customAttributesAdapter.setItems(customAttributesList);
		customAttributesGrid.setAdapter(customAttributesAdapter);
	}

	@Override
	public void showProfile(Profile profile) {
		hydraId = profile.getHydraId();
		// Own profile shows edit and history buttons with a fixed title; other profiles get a
		// title with %username% replaced by the full name, and the whole button row is hidden when
		// chat is not permitted.
		if (currentUserId == profile.getUserId()) {
			feedTitle.setTranslatedText(R.string.label_your_activity, -1);
			editProfileButton.setVisibility(View.VISIBLE);
			historyButton.setVisibility(View.VISIBLE);
			sendMessageButton.setVisibility(View.GONE);
		}
		else {
			String titleString = translationManager.getTranslationValueByKey(R.string.label_username_activity);
			if (titleString != null) {
				titleString = titleString.replace("%username%", profile.getFullName());
				feedTitle.setText(titleString);
			}
			editProfileButton.setVisibility(View.GONE);
			historyButton.setVisibility(View.GONE);
			if (getPermissions().canUseChat()) {
				sendMessageButton.setVisibility(View.VISIBLE);
			}
			else {
				sendMessageButton.setVisibility(View.GONE);
				navigationButtonsRoot.setVisibility(View.GONE);
			}
		}
		// Stored before widgets are requested so onWidgetsLoaded and later callbacks can read it.
		this.profile = profile;
		achievementsPresenter.listener = this;
		achievementsPresenter.loadWidgets(this, profile.getUserId());
		UserLevel userLevel = profile.getLevel();
		if (userLevel != null) {
			// Color.parseColor throws IllegalArgumentException if the level color string is not a
			// parsable color.
			int color = Color.parseColor(userLevel.getColor());
			if (avatar != null) {
				// The level color draws a 3 dp ring around the avatar and tints the level plate;
				// without a level the plate is hidden.
				avatar.setBorderWidth(DimensionUtils.dpToPx(3));
				avatar.setBorderColor(color);
			}
			if (userLevelPlate != null) {
				ViewUtils.setDrawableColor(userLevelPlate.getBackground(), color, 1);
				userLevelPlate.setText(userLevel.getTitle());
			}
		}
		else {
			userLevelPlate.setVisibility(View.GONE);
		}
		ImageLoaderKt.loadImage(profile.getAvatar(), avatar, avatar.getLayoutParams().width,
				avatar.getLayoutParams().height);
		// The avatar opens the avatar screen on tap only when the profile has an avatar URL.
		if (profile.getAvatar() != null) {
			avatar.setOnClickListener(view -> openAvatarScreen(profile, view));
		}

		// The cover is requested at twice its 276 dp height in width.
		ImageLoaderKt.loadImage(profile.getCover(), cover, ViewUtils.dpToPx(276) * 2,
				ViewUtils.dpToPx(276));

		// A black filter at 0.4 alpha, drawn over the cover with SRC_ATOP, darkens the image under
		// the header text.
		int colorWithAlpha = ViewUtils.applyAlpha(0xFF000000, 0.4f);
		cover.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_ATOP);
		userName.setText(profile.getFullName());
		contentPresenter.load();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// The four checks are independent; each one that matches reloads the avatar and/or cover
		// from the URLs in the returned extras, and super is called after them.
		if (resultCode == RESULT_OK && requestCode == avatarRequestCode && data != null && data.hasExtra(
				"avatar_url_extra")) {
			String avatarUrl = data.getStringExtra("avatar_url_extra");
			ImageLoaderKt.loadImage(avatarUrl, avatar, avatar.getLayoutParams().width,
					avatar.getLayoutParams().height);
		}
		// Result code 111 with an avatar URL reloads the avatar whatever the request code.
		if (resultCode == 111 && data != null && data.hasExtra(
				"avatar_url_extra")) {
			String avatarUrl = data.getStringExtra("avatar_url_extra");
			ImageLoaderKt.loadImage(avatarUrl, avatar, avatar.getLayoutParams().width,
					avatar.getLayoutParams().height);
		}
		// Result code 222 with a cover URL reloads the cover at the same size used in showProfile.
		if (resultCode == 222 && data != null && data.hasExtra(
				"cover_url_extra")) {
			ImageLoaderKt.loadImage(
					data.getStringExtra("cover_url_extra"), cover,
					ViewUtils.dpToPx(276) * 2,
					ViewUtils.dpToPx(276));
		}
		// Result code 444 needs both URLs and reloads avatar and cover together.
		if (resultCode == 444 && data != null && data.hasExtra(
				"cover_url_extra") && data.hasExtra("avatar_url_extra")) {
			ImageLoaderKt.loadImage(
					data.getStringExtra("avatar_url_extra"), avatar,
					avatar.getLayoutParams().width,
					avatar.getLayoutParams().height);

			ImageLoaderKt.loadImage(
					data.getStringExtra("cover_url_extra"), cover,
					ViewUtils.dpToPx(276) * 2,
					ViewUtils.dpToPx(276));
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@OnClick(R.id.back_icon)
	public void onBackIconClick() {
		onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views must be bound before any of them is touched, and injection must happen before the
		// presenters below are used; if activityDelegate is null the injected fields stay null.
		setContentView(R.layout.layout_fragment_profile);
		unbinder = ButterKnife.bind(this);
		if (activityDelegate != null) {
			activityDelegate.inject(this);
		}
		// Reset so a new screen always starts paging from the first page.
		feedPage = 1;
		loadingScreen.startShimmer();
		chatPresenter.attachView(this);
		searchIcon.setColorFilter(Color.WHITE);
		backIcon.setColorFilter(Color.WHITE);
		historyIcon.setColorFilter(accentColor);
		editProfileIcon.setColorFilter(accentColor);
		sendMessageIcon.setColorFilter(accentColor);

		editProfileLabel.setTextColor(accentColor);
		historyLabel.setTextColor(accentColor);
		sendMessageLabel.setTextColor(accentColor);

		navigationButtonsRoot.setVisibility(View.VISIBLE);

		// All three action buttons stay hidden until showProfile decides which apply.
		editProfileButton.setVisibility(View.GONE);
		historyButton.setVisibility(View.GONE);
		sendMessageButton.setVisibility(View.GONE);

		ViewUtils.setStroke(editProfileButton.getBackground(), accentColor,
				ViewUtils.dpToPx(1));
		ViewUtils.setStroke(historyButton.getBackground(), accentColor,
				ViewUtils.dpToPx(1));
		ViewUtils.setStroke(sendMessageButton.getBackground(), accentColor,
				ViewUtils.dpToPx(1));

		// Buttons keep a 1 dp accent outline over a fill of color 0, which is fully transparent.
		ViewUtils.setSolidColor(editProfileButton.getBackground(), 0);
		ViewUtils.setSolidColor(historyButton.getBackground(), 0);
		ViewUtils.setSolidColor(sendMessageButton.getBackground(), 0);
		// Presenters are attached before the list is set up and before any load starts, so their
		// callbacks have a view.
		feedPresenter.attachView(this);
		statsPresenter.attachView(this);
		localePresenter.attachView(this);
		activityPresenter.attachView(this);
		profilePresenter.attachView(this);
		contentPresenter.attachView(this);

		setupFeedList();

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Bundle.getInt returns 0 when the extra is missing; the own profile starts with a
			// locale load, another user's with loadProfileData, and nothing loads when no user is
			// signed in.
			profileUserId = bundle.getInt("user_id_extra");
			User user = userManager.getCurrentUser();
			if (user != null) {
				if (user.getUserId() == profileUserId) {
					localePresenter.load(translationManager.getLocale());
				}
				else {
					loadProfileData();
				}
			}
		}
		else {
			localePresenter.load(translationManager.getLocale());
		}

		achievementsPresenter.setActivity(this);
		achievementsPresenter.attach(achievementsLayerHolder, webViewFullScreenContainer, this);

		// Uses the profileUserId just read from the intent, so it must follow the bundle handling.
		communitiesLayer.attach(communitiesLayerHolder, profileUserId, this);
		// Custom attributes are laid out two per row inside the outer scroll.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
		customAttributesGrid.setLayoutManager(gridLayoutManager);
		customAttributesGrid.setNestedScrollingEnabled(false);
		Profile current = profileManager.getCurrentUser();
		if (current != null) {
			currentUserId = current.getUserId();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		communitiesLayer.detach();
		statsPresenter.detachView();
		localePresenter.detachView();
		activityPresenter.detachView();
		feedPresenter.detachView();
		profilePresenter.detachView();
		contentPresenter.detachView();
		chatPresenter.detachView();
	}

	@OnClick(R.id.edit_profile_button)
	public void onEditProfileClick() {
		// Edit opens only after a profile is loaded and when it matches profileUserId; the result
		// returns under editProfileRequestCode.
		if (profile != null) {
			if (profileUserId == profile.getUserId()) {
				Intent intent = new Intent(this, EditProfileScreen.class);
				startActivityForResult(intent, editProfileRequestCode);
			}

		}
	}

	@Override
	public void onError(String errorMessage) {
		loader.setVisibility(View.GONE);
		loadingScreen.setVisibility(View.GONE);
		Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Button labels are re-translated on every resume.
		historyLabel.setTranslatedText(R.string.label_view_task_history, -1);
		editProfileLabel.setTranslatedText(R.string.label_profile_settings_edit_profile, -1);
		sendMessageLabel.setTranslatedText(R.string.button_send_message, -1);
	}

	@OnClick(R.id.search_icon)
	public void onSearchIconClick() {
		startActivity(new Intent(this, GlobalSearchScreen.class));
	}

	@OnClick(R.id.send_message_button)
	public void onSendMessageClick() {
		// The first tap starts a conversation with just the shown user's chat id; every tap posts
		// a re-enable after 1000 ms, so taps at 0 and 300 ms send once and the flag is set true
		// again at 1000 and 1300 ms.
		if (messageSendEnabled) {
			messageSendEnabled = false;
			List<String> hydraIds = new ArrayList<>();
			hydraIds.add(hydraId);
			chatPresenter.createConversation(hydraIds);
		}
		new Handler().postDelayed(this::enableSendMessage, 1000);
	}

	@OnClick(R.id.history_button)
	public void onTaskHistoryClick() {
		startActivity(new Intent(this, TaskHistoryScreen.class));
	}

	@Override
	public void openConversation(Conversation conversation) {
		Intent intent = new Intent(this, MessagingActivity.class);
		intent.putExtra("intent_extra_conversation_id", conversation.getId());
		startActivity(intent);
	}

	@Override
	public void onFeedFiltersLoaded(List<FeedFilterItem> items) {
	}

	@Override
	public void showMessage(String message, int duration) {
		MessageUtils.showMessage(this, message, duration);
	}

	@Override
	public void showErrors(List errors) {
		MessageUtils.showErrors(this, errors);
	}
}
