/*
 * Shows a paged activity feed in a RecyclerView with a type filter, an empty-state panel and a
 * search shortcut, acting as the view side of FeedPresenter. onCreateView injects dependencies,
 * wires the list and its endless-scroll listener, attaches to the presenter and asks for filters
 * and the first page. The presenter answers through onFilterItemsLoaded, onFeedItemsLoaded and
 * onError. The page counter, endReached, selectedTypes and filtersApplied are shared by the scroll
 * listener, the filter callbacks and the load callback, and each filter change resets them
 * together before requesting page 1.
 */
package com.evrinex.evrinex.core.feed.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.common.model.CommonListFilterItem;
import com.evrinex.core.feed.model.FeedFilterItem;
import com.evrinex.core.feed.model.FeedItem;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseFragment;
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector;
import com.evrinex.evrinex.core.feed.view.adapter.FeedAdapter;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;

import contracts.FeedView;

import filters.FilterListener;

import injection.ConversationsLoader;

import app.util.EndlessScrollListener;

import presenters.FeedPresenter;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentMenuFeed extends BaseFragment implements FeedView, FilterListener {
    /**
     * Bundle key under which onDestroyView stores the next page number and onCreateView reads it
     * back.
     */
    private static final String SAVED_PAGE_INSTANCE = "saved_page_instance";

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.feed_list)
    protected RecyclerView feedList;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadScreen;
    @BindView(R.id.feed_filter_root)
    protected RelativeLayout feedFilterRoot;
    @BindView(R.id.feed_filter)
    protected TranslatableTextView feedFilter;
    @BindView(R.id.feed_arrow_icon)
    protected ImageView feedArrow;
    @BindView(R.id.loader)
    protected ShimmerFrameLayout loader;
    @BindView(R.id.empty_content_root)
    protected RelativeLayout emptyContentRoot;
    @BindView(R.id.empty_content_image)
    protected ImageView emptyContentImage;
    @BindView(R.id.empty_content_title)
    protected TranslatableTextView emptyContentTitle;
    @BindView(R.id.empty_content_text)
    protected TranslatableTextView emptyContentText;
    @BindView(R.id.clear_filters_button)
    protected TranslatableTextView clearFiltersText;

    @Inject
    FeedAdapter adapter;
    @Inject
    FeedPresenter presenter;
    @Inject
    LabelMapper labelMapper;

    /**
     * Handed to the adapter in setupFeedList and cleared on each filter change; it lives on the
     * fragment, so it outlasts a destroyed view.
     */
    private ArrayList<FeedItem> feedItems = new ArrayList<>();
    /**
     * Item types of the checked filters, sent with every loadFeed call; it is empty while no
     * filter is checked, and the label then reads all event types.
     */
    private List<String> selectedTypes = new ArrayList<>();
    /**
     * Filled only when empty at view creation, so recreating the view does not duplicate the
     * options.
     */
    private ArrayList<FeedFilterItem> filterItems = new ArrayList<>();
    private EndlessScrollListener scrollListener;
    /**
     * Number of the next page to request: it is incremented right after each loadFeed call, so
     * once page 1 is requested it holds 2.
     */
    private int page = 1;
    private Bundle savedState = null;
    /**
     * Set from each onFeedItemsLoaded result; while true the scroll listener requests nothing
     * more.
     */
    private boolean endReached = false;
    /**
     * Becomes true once filters are applied, even with none checked, and decides whether the empty
     * state offers the clear-filters button.
     */
    private boolean filtersApplied = false;

    public FragmentMenuFeed() {
        super();
    }

    public FragmentMenuFeed(int layoutId) {
        super(layoutId);
    }

    /**
     * Opens global search only while the fragment is visible, so a click arriving after it is
     * hidden starts nothing.
     */
    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        if (isVisible()) {
            startActivity(new Intent(activity, GlobalSearchScreen.class));
        }
    }

    /**
     * Shows the filter dialog as a child fragment, passing the current filterItems with their
     * checked states; this fragment implements FilterListener, whose onFiltersApplied receives the
     * chosen items.
     */
    @OnClick(R.id.feed_filter_root)
    void onFeedFilterClick() {
        ListFilterSelector filterSelector = new ListFilterSelector();
        Bundle args = new Bundle();
        args.putSerializable("filters_list", filterItems);
        args.putInt("filters_title", R.string.title_navigation_activity);
        filterSelector.setArguments(args);
        filterSelector.show(getChildFragmentManager(), "ListFilterSelector");
    }

    /**
     * Unchecks every filter, puts the screen back into its loading state and reloads page 1 with
     * no selected types; page ends at 2, so the next scroll requests page 2.
     */
    private void clearFilters(View v) {
        ArrayList<FeedFilterItem> newList = new ArrayList<>();
        for (FeedFilterItem filterItem : filterItems) {
            filterItem.setIsChecked(false);
            newList.add(filterItem);
        }
        filterItems.clear();
        filterItems.addAll(newList);

        loadScreen.setVisibility(View.VISIBLE);
        loadScreen.startShimmer();
        feedFilterRoot.setVisibility(View.GONE);
        feedList.setVisibility(View.GONE);
        filtersApplied = false;
        selectedTypes.clear();
        feedFilter.setTranslatedText(R.string.label_all_event_types, -1);
        feedItems.clear();
        adapter.notifyDataSetChanged();
        endReached = false;
        // scrollListener is created in setupFeedList, so this relies on that setup having run.
        scrollListener.reset();
        page = 1;
        presenter.loadFeed(page, selectedTypes);
        page++;
    }

    /**
     * Does nothing without an activity; otherwise connects the adapter, its text templates and the
     * endless-scroll listener.
     */
    private void setupFeedList() {
        if (activity != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            // 1 is the vertical orientation constant.
            linearLayoutManager.setOrientation(1);
            feedList.setLayoutManager(linearLayoutManager);
            feedList.setNestedScrollingEnabled(false);
            adapter.setFeedItems(feedItems);
            // Translated templates for each kind of feed entry are looked up once here and stored
            // on the adapter.
            String badgeTemplate = activity.translations.getTranslationValueByKey(R.string.ext_badge_feed_badge_awarded_description);
            String postTemplate = activity.translations.getTranslationValueByKey(R.string.ext_post_feed_post_created_description);
            String taskPointsTemplate = activity.translations.getTranslationValueByKey(R.string.ext_task_feed_task_completed_points_description);
            String taskStartedTemplate = activity.translations.getTranslationValueByKey(R.string.ext_task_feed_task_started_description);
            String taskCommentTemplate = activity.translations.getTranslationValueByKey(R.string.notification_user_commented_on_the_task);
            String postCommentTemplate = activity.translations.getTranslationValueByKey(R.string.notification_user_commented_on_the_post);
            String levelTemplate = activity.translations.getTranslationValueByKey(R.string.ext_level_feed_level_achieved_description);
            String completedTaskTemplate = activity.translations.getTranslationValueByKey(R.string.feed_filter_task_completed);

            adapter.setBadgeTemplate(badgeTemplate);
            adapter.setPostCreatedTemplate(postTemplate);
            adapter.setTaskPointsTemplate(taskPointsTemplate);
            adapter.setTaskStartedTemplate(taskStartedTemplate);
            adapter.setTaskCommentTemplate(taskCommentTemplate);
            adapter.setPostCommentTemplate(postCommentTemplate);
            adapter.setLevelTemplate(levelTemplate);
            adapter.setCompletedTaskTemplate(completedTaskTemplate);
            adapter.setFragmentManager(getChildFragmentManager());
            feedList.setAdapter(adapter);

            // Requests the next page while the end of the feed has not been reached.
            scrollListener = new EndlessScrollListener(linearLayoutManager) {
                // Ignores the listener's own page argument and uses the fragment's counter, e.g.
                // requesting 2 and leaving page at 3, so resets that set page to 1 decide what is
                // fetched next.
                @Override
                public void onLoadMore(int page) {
                    if (!endReached) {
                        loader.setVisibility(View.VISIBLE);
                        presenter.loadFeed(FragmentMenuFeed.this.page++, selectedTypes);
                    }
                }
            };
            feedList.addOnScrollListener(scrollListener);
        }
    }

    private void setupToolbar() {
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            navigationTitle.setTextColor(primaryTextColor);
            navigationTitle.setTranslatedText(R.string.title_navigation_activity, -1);
        }
    }

    /**
     * Reads the activity's theme colour without a null check; onCreateView calls it only after
     * checking the activity.
     */
    private void setupTexts() {
        clearFiltersText.setTranslatedText(R.string.button_clear_filters, -1);
        clearFiltersText.setTextColor(activity.themeColor);

        emptyContentTitle.setTranslatedText(R.string.feed_list_no_feed_title, -1);
        emptyContentText.setTranslatedText(R.string.feed_list_no_feed_message, -1);
        clearFiltersText.setOnClickListener(v -> clearFilters(v));
    }

    @Override
    public void onFilterItemsLoaded(List<FeedFilterItem> list) {
        if (activity != null) {
            for (FeedFilterItem filterItem : list) {
                filterItem.setTitle(labelMapper.map(filterItem.getLabel()));
                filterItems.add(filterItem);
            }
        }
    }

    /**
     * Hides every loading indicator, appends the page, then chooses between list and empty state
     * from the adapter's total count rather than this page alone.
     */
    @Override
    public void onFeedItemsLoaded(List<FeedItem> list, boolean eReached) {
        loadScreen.stopShimmer();
        loadScreen.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        feedFilterRoot.setVisibility(View.VISIBLE);
        adapter.appendItems(list);
        if (adapter.getItemCount() > 0) {
            // On the last page a FeedItem flagged empty is appended as a footer; it is added only
            // when the list already has items, so an empty result never shows a lone footer.
            if (eReached) {
                FeedItem feedItem = new FeedItem();
                feedItem.setEmpty(true);
                List<FeedItem> footer = new ArrayList<>();
                footer.add(feedItem);
                adapter.appendItems(footer);
            }
            feedList.setVisibility(View.VISIBLE);
            emptyContentRoot.setVisibility(View.INVISIBLE);
        } else {
            // The clear-filters button appears only if filters were applied, e.g. when a filter
            // matched nothing.
            emptyContentRoot.setVisibility(View.VISIBLE);
            feedList.setVisibility(View.GONE);
            if (filtersApplied) {
                clearFiltersText.setVisibility(View.VISIBLE);
            } else {
                clearFiltersText.setVisibility(View.INVISIBLE);
            }
        }
        // Stored last, so the scroll listener stops paging once a response reports the end.
        endReached = eReached;
    }

    /**
     * Clears the list, shows the loading shimmer, rebuilds selectedTypes from the checked items
     * and reloads from page 1.
     */
    @Override
    public void onFiltersApplied(List<? extends CommonListFilterItem> itemList) {
        feedItems.clear();
        adapter.notifyDataSetChanged();
        loadScreen.startShimmer();
        loadScreen.setVisibility(View.VISIBLE);
        feedFilterRoot.setVisibility(View.GONE);
        feedList.setVisibility(View.GONE);
        endReached = false;
        selectedTypes.clear();

        for (CommonListFilterItem listFilterItem : itemList) {
            if (listFilterItem.getIsChecked()) {
                selectedTypes.add(listFilterItem.getItemType());
            }
        }

        // E.g. three checked items show the plural label with 3; none shows the all-event-types
        // label.
        int selectedSize = selectedTypes.size();
        if (selectedSize == 0) {
            feedFilter.setTranslatedText(R.string.label_all_event_types, -1);
        } else {
            feedFilter.setTranslatedText(R.string.label_n_items_selected_plural, selectedSize);
        }

        // Resetting the listener together with page = 1 keeps its scroll state in step with the
        // restarted paging; page then becomes 2.
        scrollListener.reset();
        page = 1;
        presenter.loadFeed(page, selectedTypes);
        page++;
        filtersApplied = true;
    }

    /**
     * Order matters: injection precedes setup because adapter and presenter are injected fields,
     * setupFeedList creates scrollListener needed by the filter callbacks, and attachView runs
     * before any load request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_fragment_feed, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if (activity != null) {
            loadScreen.startShimmer();
            feedFilter.setTranslatedText(R.string.label_all_event_types, -1);
            feedArrow.setColorFilter(activity.themeColor);
            feedFilter.setTextColor(activity.themeColor);
            ViewUtils.tintDrawable(feedFilterRoot.getBackground(), ViewUtils.withAlpha(activity.themeColor, 0.16f), 0);

            if (conversationsLoader != null) {
                conversationsLoader.inject(this);
                setupToolbar();
                setupFeedList();
                presenter.attachView(this);
                // Filters are requested only while none are held, since onFilterItemsLoaded
                // appends.
                if (filterItems.isEmpty()) {
                    presenter.loadFilters();
                }
                if (savedState != null) {
                    page = savedState.getInt(SAVED_PAGE_INSTANCE);
                }
                // Fetches page 1 only on a fresh start; a recreated view with page restored to,
                // say, 3 does not refetch.
                if (page == 1 && feedItems.isEmpty()) {
                    presenter.loadFeed(page, selectedTypes);
                    page++;
                }
                setupTexts();
            }
        }
        return rootView;
    }

    /**
     * Detaches from the presenter and saves the next page number for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        savedState = new Bundle();
        savedState.putInt(SAVED_PAGE_INSTANCE, page);
    }

    /**
     * Ignored unless visible; otherwise hides the loaders and shows the message as a long toast.
     */
    @Override
    public void onError(String message) {
        if (isVisible()) {
            loader.setVisibility(View.GONE);
            loadScreen.stopShimmer();
            loadScreen.setVisibility(View.GONE);
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the list to the top on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        feedList.scrollToPosition(0);
    }
}
