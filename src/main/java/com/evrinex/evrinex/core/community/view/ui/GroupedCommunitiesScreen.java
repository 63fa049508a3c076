/*
 * An activity that shows a vertical, paged list of communities for the group id passed in the
 * intent. onCreate binds views, injects the adapter and presenter, styles the toolbar, and
 * attaches an endless scroll listener that asks the presenter for later pages. The presenter
 * reports back through onCommunitiesLoaded or onError, which hide the shimmer and switch between
 * the list and the empty view. The whole setup, including the first request, depends on a non-null
 * activity delegate.
 */
package com.evrinex.evrinex.core.community.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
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
import com.evrinex.core.community.model.Community;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseScreen;
import com.evrinex.evrinex.core.community.view.adapter.CommunityListAdapter;
import com.evrinex.evrinex.core.search.view.ui.GlobalSearchScreen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import di.ActivityDelegate;
import listener.WidgetListener;
import app.util.EndlessScrollListener;
import presenters.GroupedCommunitiesPresenter;

public class GroupedCommunitiesScreen extends BaseScreen implements WidgetListener {

    /**
     * This list is given to the adapter in onCreate and is what updateEmptyState inspects.
     */
    private List<Community> communities = new ArrayList<>();
    @BindView(R.id.list)
    protected RecyclerView list;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;
    @Inject
    CommunityListAdapter adapter;
    @Inject
    GroupedCommunitiesPresenter presenter;
    @BindView(R.id.shimmer_view_container)
    protected ShimmerFrameLayout loadingScreen;
    @BindView(R.id.empty_content_root)
    protected RelativeLayout emptyContentRoot;
    @BindView(R.id.empty_content_image)
    protected ImageView emptyContentImage;

    @BindView(R.id.empty_content_title)
    protected TranslatableTextView emptyContentTitle;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    /**
     * Stays 0 until the intent extra is read. The scroll listener reads it on every page request.
     */
    private int selectedCommunityId;

    /**
     * Hides the shimmer, hands the page to the adapter, then re-evaluates the empty state.
     */
    @Override
    public void onCommunitiesLoaded(List<Community> items) {
        loadingScreen.setVisibility(View.GONE);
        adapter.addCommunities(items);
        updateEmptyState();
    }

    /**
     * Tests the list shared with the adapter, not the page just received, so the outcome reflects
     * everything loaded so far.
     */
    private void updateEmptyState() {
        if (communities.isEmpty()) {
            emptyContentRoot.setVisibility(View.VISIBLE);
            list.setVisibility(View.GONE);
        } else {
            emptyContentRoot.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_grouped_communities);
        ButterKnife.bind(this);
        // Without a delegate nothing is injected or loaded, and only the bound layout is shown.
        ActivityDelegate delegate = this.activityDelegate;

        if (delegate != null) {
            delegate.inject(this);
            loadingScreen.setVisibility(View.VISIBLE);

            setupToolbar(toolbar, false);
            toolbar.setBackgroundColor(Color.WHITE);
            navigationTitle.setTextColor(primaryTextColor);
            searchIcon.setColorFilter(brandColor);

            navigationTitle.setTranslatedText(R.string.title_navigation_communities, -1);
            emptyContentImage.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP);
            emptyContentTitle.setTranslatedText(R.string.label_community_plural, 0);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(layoutManager);

            // Loads further pages while the list is scrolled
            EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // Pages after the first come from the listener. The first page, 1, is
                    // requested below in onCreate.
                    presenter.loadCommunities(selectedCommunityId, page);
                }
            };
            list.addOnScrollListener(scrollListener);

            adapter.setCommunities(communities);
            String headerTitle = translationsManager.getTranslationValueByKey(R.string.label_communities);
            adapter.setHeaderTitle(headerTitle);
            list.setAdapter(adapter);
            // The view is attached before the first load, so the presenter has a target for its
            // callbacks.
            presenter.attachView(this);
            // Without this extra, selectedCommunityId stays 0, no first page is requested and the
            // shimmer stays visible.
            if (getIntent().hasExtra("selected_community_extra_id")) {
                selectedCommunityId = getIntent().getIntExtra("selected_community_extra_id", -1);
                presenter.loadCommunities(selectedCommunityId, 1);
            }
        }
    }

    /**
     * The presenter is null when injection was skipped, hence the check before detaching.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Clears the loading state and applies the empty view based on the items already held, then
     * shows the message as a long toast.
     */
    @Override
    public void onError(String errorMessage) {
        loadingScreen.setVisibility(View.GONE);
        updateEmptyState();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the global search screen. This is reached through the debounced listener set up in the
     * binding class.
     */
    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        startActivity(new Intent(this, GlobalSearchScreen.class));
    }
}
