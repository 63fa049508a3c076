/*
 * Runs a global search through the injected presenter and shows the results as stacked sections
 * for seven kinds of content, each with a filter chip and a total count. When the keyboard's
 * search action fires, the screen stores the query, clears earlier rows, shows a shimmer
 * placeholder and asks the presenter to search. The presenter answers through the show*Results
 * callbacks, through showEmptyResults or through onError. Each callback appends one inflated row
 * per result and reveals its section and chip. onResume repeats the stored query. Chips and "see
 * all" labels open a per-category search screen with the query, and row taps open the matching
 * detail screen or dialog.
 */
package com.evrinex.evrinex.core.search.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.joooonho.SelectableRoundedImageView;
import com.evrinex.core.badge.model.BadgeItem;
import com.evrinex.core.community.model.CommunityGroup;
import com.evrinex.core.torvovia.model.TorvoViaItem;
import com.evrinex.core.faq.model.FAQ;
import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.core.search.model.SearchResultDoc;
import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.core.search.model.SearchResultUserTask;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFileScreen;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewFolderScreen;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen;
import com.evrinex.evrinex.bundlePost.view.ui.PostDetailsActivity;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.utils.ImageLoaderKt;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.community.refactor.view.CommunityDetailsScreen;
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen;
import com.evrinex.evrinex.core.profile.view.ui.ProfileScreen;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.LoadMoreListener;

import app.util.AnalyticsTracker;
import app.util.ContentProcessor;
import app.util.DateFormatter;
import j5.FileIconResolver;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import m7.GlobalSearchPresenter;

import n7.TaskStatusBinder;

import app.util.MessageUtils;

import o7.ErrorCallback;

import org.jsoup.Jsoup;

import x3.BadgeDetailsDialog;

public class GlobalSearchScreen extends BaseToolbarActivity implements LoadMoreListener, ErrorCallback, TextView.OnEditorActionListener {

    /**
     * Colour, drawable and string fields are filled from resources by ButterKnife.bind in onCreate
     * and hold default values before that call.
     */
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;
    @BindColor(R.color.secondary_text_color)
    protected int secondaryTextColor;
    /**
     * Neutral fill used for every category chip except the "all" chip, which gets a translucent
     * brand colour instead.
     */
    @BindColor(R.color.black_opacity_4)
    protected int chipsBackgroundColor;
    @BindColor(R.color.gray_color_opacity_60)
    protected int gray60Color;
    @BindColor(R.color.white_opacity_80)
    protected int white80Color;
    /**
     * Mutated in onCreate by a brand-colour filter and then installed as the action bar's up
     * indicator.
     */
    @BindDrawable(R.drawable.arrow_big_back)
    protected Drawable drawable;
    /**
     * Prefix for every count label: a count of 12 is shown as this separator followed by "12". The
     * same text goes into a section's counter and into its chip.
     */
    @BindString(R.string.point_separator)
    protected String separator;

    //Views
    @BindView(R.id.parent)
    protected RelativeLayout parent;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.search_bar_root)
    protected RelativeLayout searchBarRoot;
    @BindView(R.id.search_bar)
    protected TranslatableEditText searchBar;
    @BindView(R.id.clear_button)
    protected ImageView clearButton;
    /**
     * Wrapper around all result sections. Only a non-empty show*Results call makes it visible, and
     * clearResults and showEmptyResults hide it.
     */
    @BindView(R.id.search_results)
    protected LinearLayout searchResults;
    /**
     * The "all" chip has no click binding here and is styled as the selected chip.
     */
    @BindView(R.id.all_chip_root)
    protected RelativeLayout allChipRoot;
    @BindView(R.id.chip_all)
    protected TranslatableTextView chipAll;
    @BindView(R.id.user_chip_root)
    protected RelativeLayout userChipRoot;
    @BindView(R.id.chip_user)
    protected TranslatableTextView chipUser;
    @BindView(R.id.users_count)
    protected TextView usersCount;

    /**
     * Each category has the same set of views. The *ResultsParent layout receives the inflated
     * rows and is emptied only by clearResults. The *ResultsContainer controls whether the whole
     * section is shown. The *Counter and the chip's *Count both show the total passed by the
     * presenter.
     */
    @BindView(R.id.user_results_parent)
    protected LinearLayout userResultsParent;
    @BindView(R.id.user_results_container)
    protected LinearLayout userResultsContainer;
    @BindView(R.id.user_header_title)
    protected TranslatableTextView userHeaderTitle;
    @BindView(R.id.see_all_user_label)
    protected TranslatableTextView seeAllUserLabel;
    @BindView(R.id.see_all_user_icon)
    protected ImageView seeAllUserIcon;
    @BindView(R.id.user_counter)
    protected TextView userCounter;

    @BindView(R.id.post_chip_root)
    protected RelativeLayout postChipRoot;
    @BindView(R.id.chip_post)
    protected TranslatableTextView chipPost;
    @BindView(R.id.post_count)
    protected TextView postCount;

    @BindView(R.id.post_results_parent)
    protected LinearLayout postResultsParent;
    @BindView(R.id.post_results_container)
    protected LinearLayout postResultsContainer;
    @BindView(R.id.post_header_title)
    protected TranslatableTextView postHeaderTitle;
    @BindView(R.id.see_all_post_label)
    protected TranslatableTextView seeAllPostLabel;
    @BindView(R.id.see_all_post_icon)
    protected ImageView seeAllPostIcon;
    @BindView(R.id.post_counter)
    protected TextView postCounter;

    @BindView(R.id.community_chip_root)
    protected RelativeLayout communityChipRoot;
    @BindView(R.id.chip_community)
    protected TranslatableTextView chipCommunity;
    @BindView(R.id.community_count)
    protected TextView communityCount;

    @BindView(R.id.community_results_parent)
    protected LinearLayout communityResultsParent;
    @BindView(R.id.community_results_container)
    protected LinearLayout communityResultsContainer;
    @BindView(R.id.community_header_title)
    protected TranslatableTextView communityHeaderTitle;
    @BindView(R.id.see_all_community_label)
    protected TranslatableTextView seeAllCommunityLabel;
    @BindView(R.id.see_all_community_icon)
    protected ImageView seeAllCommunityIcon;
    @BindView(R.id.community_counter)
    protected TextView communityCounter;

    @BindView(R.id.doc_chip_root)
    protected RelativeLayout docChipRoot;
    @BindView(R.id.chip_doc)
    protected TranslatableTextView chipDoc;
    @BindView(R.id.doc_count)
    protected TextView docCount;

    @BindView(R.id.doc_results_parent)
    protected LinearLayout docResultsParent;
    @BindView(R.id.doc_results_container)
    protected LinearLayout docResultsContainer;
    @BindView(R.id.doc_header_title)
    protected TranslatableTextView docHeaderTitle;
    @BindView(R.id.see_all_doc_label)
    protected TranslatableTextView seeAllDocLabel;
    @BindView(R.id.see_all_doc_icon)
    protected ImageView seeAllDocIcon;
    @BindView(R.id.doc_counter)
    protected TextView docCounter;

    @BindView(R.id.faq_chip_root)
    protected RelativeLayout faqChipRoot;
    @BindView(R.id.chip_faq)
    protected TranslatableTextView chipFaq;
    @BindView(R.id.faq_count)
    protected TextView faqCount;

    @BindView(R.id.faq_results_parent)
    protected LinearLayout faqResultsParent;
    @BindView(R.id.faq_results_container)
    protected LinearLayout faqResultsContainer;
    @BindView(R.id.faq_header_title)
    protected TranslatableTextView faqHeaderTitle;
    @BindView(R.id.see_all_faq_label)
    protected TranslatableTextView seeAllFAQLabel;
    @BindView(R.id.see_all_faq_icon)
    protected ImageView seeAllFAQIcon;
    @BindView(R.id.faq_counter)
    protected TextView faqCounter;

    @BindView(R.id.badge_chip_root)
    protected RelativeLayout badgeChipRoot;
    @BindView(R.id.chip_badge)
    protected TranslatableTextView chipBadge;
    @BindView(R.id.badge_count)
    protected TextView badgeCount;

    @BindView(R.id.badge_results_parent)
    protected LinearLayout badgeResultsParent;
    @BindView(R.id.badge_results_container)
    protected LinearLayout badgeResultsContainer;
    @BindView(R.id.badge_header_title)
    protected TranslatableTextView badgeHeaderTitle;
    @BindView(R.id.see_all_badge_label)
    protected TranslatableTextView seeAllBadgeLabel;
    @BindView(R.id.see_all_badge_icon)
    protected ImageView seeAllBadgeIcon;
    @BindView(R.id.badge_counter)
    protected TextView badgeCounter;

    @BindView(R.id.task_chip_root)
    protected RelativeLayout taskChipRoot;
    @BindView(R.id.chip_task)
    protected TranslatableTextView chipTask;
    @BindView(R.id.task_count)
    protected TextView taskCount;

    @BindView(R.id.task_results_parent)
    protected LinearLayout taskResultsParent;
    @BindView(R.id.task_results_container)
    protected LinearLayout taskResultsContainer;
    @BindView(R.id.tasks_header_title)
    protected TranslatableTextView tasksHeaderTitle;
    @BindView(R.id.see_all_tasks_label)
    protected TranslatableTextView seeAllTasksLabel;
    @BindView(R.id.see_all_tasks_icon)
    protected ImageView seeAllTasksIcon;
    @BindView(R.id.task_counter)
    protected TextView taskCounter;
    /**
     * Shimmer placeholder shown when a search starts. It is hidden by the first non-empty section,
     * by showEmptyResults or by onError, but not by an empty section list.
     */
    @BindView(R.id.progress_bar)
    protected ShimmerFrameLayout progressBar;
    @BindView(R.id.icon_home)
    protected ImageView homeButton;

    /**
     * Shown only by showEmptyResults and hidden again by clearResults at the start of every
     * search.
     */
    @BindView(R.id.empty_content_root)
    protected RelativeLayout emptyContentRoot;
    @BindView(R.id.empty_content_image)
    protected ImageView emptyContentImage;
    @BindView(R.id.empty_content_title)
    protected TranslatableTextView emptyContentTitle;

    @Inject
    AnalyticsTracker analytics;
    /**
     * These injected fields stay null until dependenciesGraph.inject runs in onCreate, so no
     * presenter call may come before it.
     */
    @Inject
    GlobalSearchPresenter searchPresenter;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    ContentProcessor resourceHelper;

    /**
     * Query of the last search fired from the keyboard. It is null before the first search and
     * after the clear button, and onResume searches again only when it is non-null. It is also
     * passed to every per-category search screen, so a chip tapped before any search passes null.
     */
    private String searchQuery;

    /**
     * Reassigned for every task row in showTaskResults, so afterwards it refers to the transition
     * button of the last row bound.
     */
    TranslatableTextView taskTransitionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_global_search);

        // Must run before any bound view or resource field is used, which includes the styling
        // calls just below.
        ButterKnife.bind(this);

        searchBar.requestFocus();
        // Tints the search field's underline background white, drawn over its existing pixels
        // (SRC_ATOP).
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        // Gives the container around the search field its white fill and a 1-unit grey border.
        ViewUtils.setFillColor(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setStroke(searchBarRoot.getBackground(), gray60Color, 1);

        // Injection has to come before attachView, because searchPresenter is null until this
        // call.
        dependenciesGraph.inject(this);

        // Registers this activity as the presenter's view, which is how the show*Results,
        // showEmptyResults and onError callbacks reach it. It is undone in onDestroy.
        searchPresenter.attachView(this);

        setSupportActionBar(toolbar);

        // The toolbar shows neither title nor home icon, only the tinted back arrow as up
        // indicator. If no action bar was set, all of this is skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            drawable.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(drawable);
        }

        // Makes the activity the field's own listener and also its editor-action listener. The
        // second registration is what routes the keyboard's search key to onEditorAction.
        searchBar.setListener(this);
        searchBar.setOnEditorActionListener(this);

        clearButton.setColorFilter(brandSecondaryColor);
        homeButton.setColorFilter(brandSecondaryColor);

        emptyContentImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);

        // The same placeholder title is used for every empty search, whatever the query.
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1);

        // Marks "all" as the active filter with the brand colour at 16% opacity and brand-coloured
        // text. The other chips get the neutral fill below.
        ViewUtils.setSolidColor(allChipRoot.getBackground(), ViewUtils.applyAlpha(brandSecondaryColor, 0.16f), 0);
        chipAll.setTextColor(brandSecondaryColor);
        chipAll.setTranslatedText(R.string.link_all, -1);

        styleChipBackground(communityChipRoot);
        styleChipBackground(postChipRoot);
        styleChipBackground(userChipRoot);
        styleChipBackground(taskChipRoot);
        styleChipBackground(badgeChipRoot);
        styleChipBackground(docChipRoot);
        styleChipBackground(faqChipRoot);

        // Chip labels and section headers reuse the same string keys in pairs, so renaming one
        // category means changing both sets of calls.
        chipUser.setTranslatedText(R.string.label_users, -1);
        chipPost.setTranslatedText(R.string.label_discussions, -1);
        chipCommunity.setTranslatedText(R.string.label_communities, -1);
        chipTask.setTranslatedText(R.string.title_navigation_tasks, -1);
        chipBadge.setTranslatedText(R.string.label_achievements, -1);
        chipDoc.setTranslatedText(R.string.label_documents, -1);
        chipFaq.setTranslatedText(R.string.title_navigation_help_and_resources, -1);

        tasksHeaderTitle.setTranslatedText(R.string.title_navigation_tasks, -1);
        badgeHeaderTitle.setTranslatedText(R.string.label_achievements, -1);
        communityHeaderTitle.setTranslatedText(R.string.label_communities, -1);
        postHeaderTitle.setTranslatedText(R.string.label_discussions, -1);
        userHeaderTitle.setTranslatedText(R.string.label_users, -1);
        docHeaderTitle.setTranslatedText(R.string.label_documents, -1);
        faqHeaderTitle.setTranslatedText(R.string.title_navigation_help_and_resources, -1);

        // Every section's "see all" label and icon are styled alike through the helper, so the
        // seven sections look the same.
        styleSeeAllButton(seeAllUserLabel, seeAllUserIcon);
        styleSeeAllButton(seeAllPostLabel, seeAllPostIcon);
        styleSeeAllButton(seeAllCommunityLabel, seeAllCommunityIcon);
        styleSeeAllButton(seeAllDocLabel, seeAllDocIcon);
        styleSeeAllButton(seeAllBadgeLabel, seeAllBadgeIcon);
        styleSeeAllButton(seeAllTasksLabel, seeAllTasksIcon);
        styleSeeAllButton(seeAllFAQLabel, seeAllFAQIcon);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On first launch the query is still null and nothing runs. After returning from a detail
        // or category screen, the last query is searched again. clearResults must come before the
        // search, because the show*Results callbacks append rows rather than replacing them.
        if (searchQuery != null) {
            progressBar.setVisibility(View.VISIBLE);
            clearResults();
            searchPresenter.search(searchQuery);
        }
    }

    /**
     * Chips are recoloured in code rather than relying only on their layout background.
     */
    private void styleChipBackground(RelativeLayout chipRoot) {
        ViewUtils.setSolidColor(chipRoot.getBackground(), chipsBackgroundColor, 0);
    }

    /**
     * Sets the translated "see all" text and paints both label and arrow icon in the brand colour.
     */
    private void styleSeeAllButton(TranslatableTextView seeAllLabel, ImageView seeAllIcon) {
        seeAllLabel.setTranslatedText(R.string.button_see_all, -1);
        seeAllLabel.setTextColor(brandSecondaryColor);
        seeAllIcon.setColorFilter(brandSecondaryColor);
    }

    @OnClick(R.id.clear_button)
    public void onClearClick() {
        // Empties the field, the screen and the stored query, so onResume doesn't search it again.
        searchQuery = null;
        searchBar.setText("");
        clearResults();
    }

    /**
     * Behaves exactly like the system back key.
     */
    @OnClick(R.id.icon_home)
    public void onHomeClick() {
        onBackPressed();
    }

    /**
     * Starts a search only for IME_ACTION_SEARCH.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Steps run in a fixed order: show the loader, clear old rows, remember the query, search,
        // then hide the keyboard. An empty field still runs a search with "", and because that
        // string is not null, onResume repeats it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            progressBar.setVisibility(View.VISIBLE);
            clearResults();

            searchQuery = v.getText().toString();
            searchPresenter.search(searchQuery);
            hideKeyboard();

            handled = true;
        }

        // Returning false for other action ids lets the editor run its default handling for them.
        return handled;
    }

    /**
     * Both message callbacks hand off to the shared MessageUtils helpers with this activity as
     * context.
     */
    @Override
    public void showSuggestions(List suggestions) {
        MessageUtils.showSuggestions(this, suggestions);
    }

    @Override
    public void showMessage(String message, int code) {
        MessageUtils.showMessage(this, message, code);
    }

    @Override
    public void onSearchCleared() {
    }

    /**
     * Hides only the loader and shows the message as a long toast. Sections already rendered
     * before the error stay visible.
     */
    @Override
    public void onError(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a destroy that happens before injection in onCreate has set the
        // presenter. Detaching pairs with attachView in onCreate.
        if (searchPresenter != null) {
            searchPresenter.detachView();
        }
    }

    /**
     * Every show*Results method follows one pattern. An empty list only hides that section and
     * leaves the loader and the results wrapper alone. A non-empty list appends one row per item,
     * then sets the counter, hides the loader, shows the wrapper and reveals the chip. The count
     * argument is the presenter's total and can be larger than the number of rows shown.
     */
    @Override
    public void showPostResults(List<SearchResultPost> searchPosts, int count) {
        if (searchPosts.isEmpty()) {
            postResultsContainer.setVisibility(View.GONE);
        } else {
            postResultsContainer.setVisibility(View.VISIBLE);

            for (SearchResultPost searchPost : searchPosts) {
                // Inflated against the parent for its layout params but not attached (false), then
                // added explicitly after its fields are filled.
                View postItem = LayoutInflater.from(this).inflate(R.layout.include_item_search_post, postResultsParent, false);
                // Each row's listener captures its own result, so tapping it opens that post.
                postItem.setOnClickListener(v -> openPost(searchPost, v));

                CircleImageView userAvatar = postItem.findViewById(R.id.user_avatar);
                ImageLoaderKt.loadImage(searchPost.getSearchResultItem().getAuthor().getAvatar(),
                        userAvatar, userAvatar.getLayoutParams().width, userAvatar.getLayoutParams().height);

                TextView authorAndCreatedAt = postItem.findViewById(R.id.author_and_time);
                // The stored creation time is parsed to epoch millis and then formatted as a
                // relative time string.
                long createdAtLong = dateFormatter.parseToMillis(searchPost.getSearchResultItem().getCreatedAt());
                String createdAt = dateFormatter.formatRelativeTime(createdAtLong).toString();

                // Row subtitle is the author's full name, then the separator, then the relative
                // time.
                authorAndCreatedAt.setText(
                        searchPost
                                .getSearchResultItem()
                                .getAuthor()
                                .getFullName()
                                .concat(separator)
                                .concat(createdAt));

                TextView postTitle = postItem.findViewById(R.id.post_title);
                String title = searchPost.getSearchResultItem().getTitle();

                postTitle.setText(title);

                postResultsParent.addView(postItem);
            }

            // The separator is used as a prefix here too, giving the same text as the chip count
            // set below.
            postCounter.setText(separator.concat(String.valueOf(count)));
            progressBar.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);

            // The chip and its count label stay GONE until this point, so only categories with
            // results offer a chip.
            postChipRoot.setVisibility(View.VISIBLE);
            postCount.setVisibility(View.VISIBLE);
            postCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    /**
     * Hides the loader and the whole results wrapper and shows the placeholder. It does not clear
     * section rows, which is left to clearResults before each search.
     */
    @Override
    public void showEmptyResults() {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    /**
     * The badge's locked state decides the overlay, the description and the image filter. Both
     * states load the unlocked image.
     */
    @Override
    public void showBadgeResults(List<SearchResultBadge> searchBadges, int count) {
        if (searchBadges.isEmpty()) {
            badgeResultsContainer.setVisibility(View.GONE);
        } else {
            badgeResultsContainer.setVisibility(View.VISIBLE);

            for (SearchResultBadge searchBadge : searchBadges) {
                View badgeItem = LayoutInflater.from(this).inflate(R.layout.include_item_search_badge, badgeResultsParent, false);
                badgeItem.setOnClickListener(v -> openBadgeDetails(searchBadge, v));

                BadgeItem badge = searchBadge.getSearchResultItem();

                CircleImageView badgeIcon = badgeItem.findViewById(R.id.badge_icon);
                CircleImageView badgeIconBackground = badgeItem.findViewById(R.id.badge_icon_background);
                ImageView badgeIconLock = badgeItem.findViewById(R.id.icon_lock);
                // The lock glyph is always drawn white and is only shown for locked badges.
                badgeIconLock.setColorFilter(Color.WHITE);

                TextView badgeTitle = badgeItem.findViewById(R.id.badge_title);
                badgeTitle.setText(badge.getTitle());

                TextView badgeDescription = badgeItem.findViewById(R.id.badge_description);

                // Descriptions are HTML. Jsoup.parse(...).text() strips the markup down to plain
                // text. A null description leaves the layout's default text in place.
                String unlockedDescription = badge.getUnlockedDescription();
                String lockedDescription = badge.getLockedDescription();

                if (badge.isUnlocked()) {
                    badgeIconBackground.setVisibility(View.GONE);
                    badgeIconLock.setVisibility(View.GONE);

                    if (unlockedDescription != null)
                        badgeDescription.setText(Jsoup.parse(unlockedDescription).text());

                    // Multiplying by opaque white leaves every pixel unchanged, so unlocked badges
                    // show their image in full colour.
                    badgeIcon.setColorFilter(new PorterDuffColorFilter(Color.argb(255, 255, 255, 255), PorterDuff.Mode.MULTIPLY));
                    ImageLoaderKt.loadImage(badge.getUnlockedImage(), badgeIcon, badgeIcon.getLayoutParams().width, badgeIcon.getLayoutParams().height);
                } else {
                    badgeIconBackground.setVisibility(View.VISIBLE);
                    badgeIconLock.setVisibility(View.VISIBLE);

                    if (lockedDescription != null)
                        badgeDescription.setText(Jsoup.parse(lockedDescription).text());

                    // Saturation 0 makes the colour filter render the same unlocked image in
                    // greyscale, marking the badge as locked.
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);

                    badgeIcon.setColorFilter(new ColorMatrixColorFilter(matrix));
                    ImageLoaderKt.loadImage(badge.getUnlockedImage(), badgeIcon, badgeIcon.getLayoutParams().width, badgeIcon.getLayoutParams().height);
                }

                badgeResultsParent.addView(badgeItem);
            }

            badgeCounter.setText(separator.concat(String.valueOf(count)));
            progressBar.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);

            badgeChipRoot.setVisibility(View.VISIBLE);
            badgeCount.setVisibility(View.VISIBLE);
            badgeCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    @Override
    public void showCommunityResults(List<SearchResultCommunity> searchCommunities, int count) {
        if (searchCommunities.isEmpty()) {
            communityResultsContainer.setVisibility(View.GONE);
        } else {
            communityResultsContainer.setVisibility(View.VISIBLE);

            for (SearchResultCommunity searchCommunity : searchCommunities) {
                View communityItem = LayoutInflater.from(this).inflate(R.layout.include_item_search_community, communityResultsParent, false);
                communityItem.setOnClickListener(v -> openCommunity(searchCommunity, v));

                SelectableRoundedImageView communityCover = communityItem.findViewById(R.id.community_cover);
                ImageLoaderKt.loadImage(searchCommunity.getSearchResultItem().getAvatar(),
                        communityCover, communityCover.getLayoutParams().width, communityCover.getLayoutParams().height);

                TextView groupName = communityItem.findViewById(R.id.group_name);
                CommunityGroup group = searchCommunity.getSearchResultItem().getCommunityGroup();
                // The group line is shown only when the community belongs to a group. Otherwise it
                // is removed from the layout so the name moves up.
                if (group != null) {
                    groupName.setText(group.getTitle());
                    groupName.setVisibility(View.VISIBLE);
                } else {
                    groupName.setVisibility(View.GONE);
                }

                TextView communityName = communityItem.findViewById(R.id.community_name);
                communityName.setText(searchCommunity.getSearchResultItem().getTitle());

                communityResultsParent.addView(communityItem);
            }

            communityCounter.setText(separator.concat(String.valueOf(count)));
            progressBar.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);

            communityChipRoot.setVisibility(View.VISIBLE);
            communityCount.setVisibility(View.VISIBLE);
            communityCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    @Override
    public void showUserResults(List<SearchResultUser> searchUsers, int count) {
        if (searchUsers.isEmpty()) {
            userResultsContainer.setVisibility(View.GONE);
        } else {
            userResultsContainer.setVisibility(View.VISIBLE);

            for (SearchResultUser searchUser : searchUsers) {
                View userItem = LayoutInflater.from(this).inflate(R.layout.include_item_search_user, userResultsParent, false);
                // The tap is always wired, but openUserProfile opens the profile only when the
                // user is allowed to read other profiles.
                userItem.setOnClickListener(v -> openUserProfile(searchUser, v));

                CircleImageView userAvatar = userItem.findViewById(R.id.user_avatar);
                ImageLoaderKt.loadImage(searchUser.getSearchResultItem().getAvatar(),
                        userAvatar, userAvatar.getLayoutParams().width, userAvatar.getLayoutParams().height);

                TextView userName = userItem.findViewById(R.id.user_name);
                userName.setText(searchUser.getSearchResultItem().getFullName());
                userResultsParent.addView(userItem);
            }

            userCounter.setText(separator.concat(String.valueOf(count)));
            searchResults.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
            userChipRoot.setVisibility(View.VISIBLE);
            usersCount.setVisibility(View.VISIBLE);
            usersCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    @Override
    public void showDocResults(List<SearchResultDoc> searchDocs, int count) {
        if (searchDocs.isEmpty()) {
            docResultsContainer.setVisibility(View.GONE);
        } else {
            docResultsContainer.setVisibility(View.VISIBLE);

            for (SearchResultDoc searchDoc : searchDocs) {
                View docItem = LayoutInflater.from(this).inflate(R.layout.include_item_search_doc, docResultsParent, false);

                ImageView docIcon = docItem.findViewById(R.id.doc_icon);

                TorvoViaItem item = searchDoc.getSearchResultItem();
                // Items are checked as folder, then file, then the third kind, and the first match
                // wins. An item that matches none gets no icon and no click listener.
                if (item.isFolder()) {
                    // Folders load a fixed image by numeric id through Picasso.
                    Picasso.get().load(2131230996).into(docIcon);
                    docItem.setOnClickListener(v -> openFolder(searchDoc, v));
                } else if (item.isFile()) {
                    // The file's icon is chosen from its URL. loadFileThumbnail then decides
                    // between that icon and a loaded thumbnail.
                    int fileIcon = FileIconResolver.getFileIcon(item.getFile().getUrl());
                    loadFileThumbnail(fileIcon, item, docIcon);
                    docItem.setOnClickListener(v -> openFile(searchDoc, v));
                } else if (item.isRallydoc()) {
                    docItem.setOnClickListener(v -> openRallydoc(searchDoc, v));
                    Picasso.get().load(2131230994).into(docIcon);
                }

                // The name is set for every document whatever its kind.
                TextView docName = docItem.findViewById(R.id.doc_name);
                docName.setText(searchDoc.getSearchResultItem().getName());

                docResultsParent.addView(docItem);
            }

            docCounter.setText(separator.concat(String.valueOf(count)));
            progressBar.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);

            docChipRoot.setVisibility(View.VISIBLE);
            docCount.setVisibility(View.VISIBLE);
            docCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    @Override
    public void showFaqResults(List<SearchResultFAQ> searchFaqs, int count) {
        if (searchFaqs.isEmpty()) {
            faqResultsContainer.setVisibility(View.GONE);
        } else {
            faqResultsContainer.setVisibility(View.VISIBLE);

            for (SearchResultFAQ searchResultFAQ : searchFaqs) {
                // Reuses the plain FAQ list item layout instead of a search-specific row.
                View faqItem = LayoutInflater.from(this).inflate(R.layout.item_faq, faqResultsParent, false);

                FAQ faq = searchResultFAQ.getSearchResultItem();

                TextView faqTitle = faqItem.findViewById(R.id.faq_title);
                faqTitle.setText(faq.getTitle());

                // Passes the FAQ model itself, so openFaq needs no lookup by id.
                faqItem.setOnClickListener(v -> {
                    openFaq(faq, v);
                });

                faqResultsParent.addView(faqItem);
            }

            faqCounter.setText(separator.concat(String.valueOf(count)));
            progressBar.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);

            faqChipRoot.setVisibility(View.VISIBLE);
            faqCount.setVisibility(View.VISIBLE);
            faqCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    @Override
    public void showTaskResults(List<SearchResultUserTask> searchTasks, int count) {
        if (searchTasks.isEmpty()) {
            taskResultsContainer.setVisibility(View.GONE);
        } else {
            taskResultsContainer.setVisibility(View.VISIBLE);

            // One map of colours and translated button labels is built per call and shared by a
            // single TaskStatusBinder for all rows.
            Map<String, Object> keyToObjectMap = new HashMap<>();
            keyToObjectMap.put("styles_color_brand_secondary", brandSecondaryColor);
            keyToObjectMap.put("styles_color_success", successColor);
            // requireNonNull throws if a label translation is missing. That happens before any
            // task row is inflated, so the section stays empty but visible.
            String continueLabel = translationManager.getTranslationValueByKey(R.string.button_continue);
            Objects.requireNonNull(continueLabel);
            keyToObjectMap.put("button_continue", continueLabel);
            String viewLabel = translationManager.getTranslationValueByKey(R.string.button_view);
            Objects.requireNonNull(viewLabel);
            keyToObjectMap.put("button_view_label", viewLabel);

            // The binder gets the map and this activity once. Each row then only passes its
            // result, status icon and button to bind.
            TaskStatusBinder taskStatusBinder = new TaskStatusBinder(keyToObjectMap, this);

            for (SearchResultUserTask searchUserTask : searchTasks) {
                View taskItem = LayoutInflater.from(this).inflate(R.layout.include_item_search_user_task, taskResultsParent, false);
                taskItem.setOnClickListener(v -> openUserTask(searchUserTask, v));

                SelectableRoundedImageView taskCover = taskItem.findViewById(R.id.task_cover);
                // The cover comes from the result model, while titles and summary come from the
                // search result item.
                ImageLoaderKt.loadImage(searchUserTask.getResultModel().getImageUrl(), taskCover, taskCover.getLayoutParams().width, taskCover.getLayoutParams().height);

                TextView programName = taskItem.findViewById(R.id.program_name);
                // The program title is read through the task's nested object. TextUtils.isEmpty
                // also treats null as empty, so the row is hidden for both null and "".
                String title = searchUserTask.getSearchResultItem().getTask().getBraraNia().getTitle();
                if (title != null && !TextUtils.isEmpty(title)) {
                    programName.setVisibility(View.VISIBLE);
                    programName.setText(title);
                } else {
                    programName.setVisibility(View.GONE);
                }

                TextView taskName = taskItem.findViewById(R.id.task_name);
                taskName.setText(searchUserTask.getSearchResultItem().getTitle());

                TextView summary = taskItem.findViewById(R.id.summary);

                String summaryString = searchUserTask.getSearchResultItem().getSummary();

                ImageView taskStatusIcon = taskItem.findViewById(R.id.task_status_icon);
                // Stored in the field as well as passed to the binder, which sets the status icon
                // and transition button from the task result.
                taskTransitionButton = taskItem.findViewById(R.id.task_transition_button);

                taskStatusBinder.bind(
                        searchUserTask,
                        taskStatusIcon,
                        taskTransitionButton);

                // Only a null summary hides the view. An empty string keeps it visible with no
                // text.
                if (summaryString != null) {
                    summary.setText(summaryString);
                } else {
                    summary.setVisibility(View.GONE);
                }

                taskResultsParent.addView(taskItem);
            }

            taskCounter.setText(separator.concat(String.valueOf(count)));

            progressBar.setVisibility(View.GONE);
            searchResults.setVisibility(View.VISIBLE);

            taskChipRoot.setVisibility(View.VISIBLE);
            taskCount.setVisibility(View.VISIBLE);
            taskCount.setText(separator.concat(String.valueOf(count)));
        }
    }

    /**
     * Resets the screen before a new search. It hides every chip, the placeholder and the wrapper,
     * removes all rows and hides every section. Counter texts are not reset, because the next
     * non-empty result overwrites them and they stay hidden until then.
     */
    private void clearResults() {
        faqChipRoot.setVisibility(View.GONE);
        userChipRoot.setVisibility(View.GONE);
        postChipRoot.setVisibility(View.GONE);
        taskChipRoot.setVisibility(View.GONE);
        badgeChipRoot.setVisibility(View.GONE);
        docChipRoot.setVisibility(View.GONE);
        communityChipRoot.setVisibility(View.GONE);

        emptyContentRoot.setVisibility(View.GONE);

        searchResults.setVisibility(View.GONE);

        taskResultsParent.removeAllViews();
        badgeResultsParent.removeAllViews();
        postResultsParent.removeAllViews();
        communityResultsParent.removeAllViews();
        userResultsParent.removeAllViews();
        docResultsParent.removeAllViews();
        faqResultsParent.removeAllViews();

        taskResultsContainer.setVisibility(View.GONE);
        badgeResultsContainer.setVisibility(View.GONE);
        communityResultsContainer.setVisibility(View.GONE);
        postResultsContainer.setVisibility(View.GONE);
        userResultsContainer.setVisibility(View.GONE);
        docResultsContainer.setVisibility(View.GONE);
        faqResultsContainer.setVisibility(View.GONE);
    }

    /**
     * Each "see all" label forwards to its category handler, so both entry points launch the same
     * screen with the same query extra.
     */
    @OnClick(R.id.see_all_user_label)
    public void onSeeAllUserClick() {
        onUserChipClick();
    }

    /**
     * Bound through ButterKnife to the view with this numeric id. It opens the user search screen
     * with the current query, which may be null.
     */
    @OnClick(2131298122)
    public void onUserChipClick() {
        Intent intent = new Intent(this, UserSearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    @OnClick(R.id.see_all_post_label)
    public void onSeeAllPostClick() {
        onPostChipClick();
    }

    /**
     * Same pattern as the other category handlers: a numeric view id launches the matching search
     * screen, passing searchQuery under the shared extra key.
     */
    @OnClick(2131297481)
    public void onPostChipClick() {
        Intent intent = new Intent(this, PostSearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    @OnClick(R.id.see_all_community_label)
    public void onSeeAllCommunityClick() {
        onCommunityChipClick();
    }

    @OnClick(2131296598)
    public void onCommunityChipClick() {
        Intent intent = new Intent(this, CommunitySearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    @OnClick(R.id.see_all_doc_label)
    public void onSeeAllDocClick() {
        onDocChipClick();
    }

    @OnClick(2131296800)
    public void onDocChipClick() {
        Intent intent = new Intent(this, DocSearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    @OnClick(R.id.see_all_badge_label)
    public void onSeeAllBadgeClick() {
        onBadgeChipClick();
    }

    @OnClick(2131296423)
    public void onBadgeChipClick() {
        Intent intent = new Intent(this, BadgeSearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    @OnClick(R.id.see_all_faq_label)
    public void onSeeAllFAQClick() {
        onFAQChipClick();
    }

    @OnClick(2131296909)
    public void onFAQChipClick() {
        Intent intent = new Intent(this, FAQSearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    @OnClick(R.id.see_all_tasks_label)
    public void onSeeAllTaskClick() {
        onTaskChipClick();
    }

    @OnClick(2131297916)
    public void onTaskChipClick() {
        Intent intent = new Intent(this, TaskSearchScreen.class);
        intent.putExtra("selected_search_query_extra", searchQuery);
        startActivity(intent);
    }

    /**
     * Hides the keyboard whenever the window loses focus, for example when a dialog or another
     * activity comes to the front.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (!hasFocus) {
            hideKeyboard();
        }
    }

    // -100 and -200 mark files whose thumbnail is loaded from a URL instead of a bundled icon
    private void loadFileThumbnail(int fileIcon, TorvoViaItem item, ImageView thumbnailContainer) {
        // A real icon id shows that bundled drawable. -100 loads the file's URL as an image and
        // then continues into the -200 branch. -200 loads only the cover image.
        switch (fileIcon) {
            case -100:
                // Guarded because a file may have no attached file object. In that case only the
                // cover image is tried.
                if (item.getFile() != null) {
                    ImageLoaderKt.loadImage(item.getFile().getUrl(), thumbnailContainer, thumbnailContainer.getLayoutParams().width,
                            thumbnailContainer.getLayoutParams().height);
                }
                // falls through to the cover image
            case -200:
                if (item.getCoverImage() != null) {
                    // The cover path has its first slash removed and is then appended to a fixed
                    // base address, so "/img/a.png" becomes that base followed by "img/a.png".
                    String coverImagePath = "https://portal.example/" + item.getCoverImage().replaceFirst("/", "");

                    ImageLoaderKt.loadImage(coverImagePath, thumbnailContainer, thumbnailContainer.getLayoutParams().width,
                            thumbnailContainer.getLayoutParams().height);
                }
                break;
            // Any other value is treated as a drawable resource id and set directly.
            default:
                thumbnailContainer.setImageDrawable(ContextCompat.getDrawable(this, fileIcon));
        }
    }

    /**
     * Detail openers pass only the result's id. The view parameter is kept to match the row click
     * lambdas.
     */
    private void openPost(SearchResultPost searchPost, View view) {
        Intent i = new Intent(this, PostDetailsActivity.class);
        i.putExtra("selected_post_extra_id", searchPost.getSearchResultItem().getId());
        startActivity(i);
    }

    private void openCommunity(SearchResultCommunity searchCommunity, View view) {
        Intent i = new Intent(this, CommunityDetailsScreen.class);
        i.putExtra("selected_community_extra_id", searchCommunity.getSearchResultItem().getId());
        startActivity(i);
    }

    /**
     * The dialog takes a list and a start position, so the single badge is wrapped in a one-item
     * ArrayList (which is Serializable) with position 0.
     */
    private void openBadgeDetails(SearchResultBadge searchBadge, View view) {
        ArrayList<BadgeItem> badgeList = new ArrayList<>();
        badgeList.add(searchBadge.getSearchResultItem());

        BadgeDetailsDialog badgeDetails = new BadgeDetailsDialog();
        Bundle args = new Bundle();
        args.putInt("selected_report_position", 0);
        args.putSerializable("badge_list_extra", badgeList);
        badgeDetails.setArguments(args);
        badgeDetails.show(getSupportFragmentManager(), "badge_details_fragment");
    }

    /**
     * Opens the task details with the id of the user task from the search result.
     */
    private void openUserTask(SearchResultUserTask searchUserTask, View view) {
        Intent intent = new Intent(this, UserTaskDetailsScreen.class);
        intent.putExtra("user_task_extra_id", searchUserTask.getSearchResultItem().getId());
        startActivity(intent);
    }

    /**
     * Without read permission the tap does nothing and shows no message.
     */
    private void openUserProfile(SearchResultUser searchUser, View view) {
        if (userPermissions.canReadOtherProfile()) {
            Intent intent = new Intent(this, ProfileScreen.class);
            intent.putExtra("user_id_extra", searchUser.getSearchResultItem().getId());
            startActivity(intent);
        }
    }

    /**
     * Sends the folder id as a String, plus the folder's name for the folder screen's navigation
     * title.
     */
    private void openFolder(SearchResultDoc searchDoc, View view) {
        Intent intent = new Intent(this, ViewFolderScreen.class);
        intent.putExtra("dl_file_id_extra", String.valueOf(searchDoc.getSearchResultItem().getId()));
        intent.putExtra("folder_navigation_parent_name_extra", searchDoc.getSearchResultItem().getName());
        startActivity(intent);
    }

    /**
     * The new-task flag is added here and in openFaq but not in the other openers. The id is sent
     * as a String, as for folders.
     */
    private void openFile(SearchResultDoc searchDoc, View view) {
        Intent intent = new Intent(this, ViewFileScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("dl_file_id_extra", String.valueOf(searchDoc.getSearchResultItem().getId()));
        startActivity(intent);
    }

    /**
     * Passes the whole item as an extra, which this putExtra overload allows only because the item
     * type is Parcelable or Serializable.
     */
    private void openRallydoc(SearchResultDoc searchDoc, View view) {
        Intent intent = new Intent(this, ViewIRallydocScreen.class);
        intent.putExtra("view_item_data_extra", searchDoc.getSearchResultItem());
        startActivity(intent);
    }

    /**
     * Sends the FAQ model whole and, like openFile, starts the screen with the new-task flag.
     */
    private void openFaq(FAQ searchFaq, View view) {
        Intent intent = new Intent(this, FAQDetailsScreen.class);
        intent.putExtra("faq_item_extra", searchFaq);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
