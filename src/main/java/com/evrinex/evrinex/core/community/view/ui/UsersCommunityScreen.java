/*
 * An activity that lists a user's communities, for the id passed as USER_ID_EXTRA, in a vertical
 * paged list. onCreate binds views, injects the adapter and presenter, styles the toolbar,
 * attaches the presenter and reads userId. onResume then restarts loading from page 1 every time
 * the screen becomes visible, after clearing the shared list and the presenter's end flag. The
 * scroll listener requests later pages, and the presenter replies through onCommunitiesLoaded or
 * onError, which hide the shimmer and choose between the list and the empty view.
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
import presenters.ActivityPresenter;

public class UsersCommunityScreen extends BaseScreen implements WidgetListener {
    /**
     * CommunityViewLayer uses this key when it opens this screen from a profile.
     */
    public static final String USER_ID_EXTRA = "user_id_extra";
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
    ActivityPresenter presenter;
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
     * Stays 0 when the extra is missing. getIntExtra returns -1 only when the key exists but does
     * not hold an int.
     */
    private int userId;

    /**
     * Hides the shimmer, gives the new page to the adapter and recomputes the empty state.
     */
    @Override
    public void onCommunitiesLoaded(List<Community> items) {
        loadingScreen.setVisibility(View.GONE);
        adapter.addCommunities(items);
        updateEmptyState();
    }

    /**
     * Looks at the list shared with the adapter, not at the page just delivered.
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
        setContentView(R.layout.layout_activity_communities);
        ButterKnife.bind(this);
        ActivityDelegate delegate = this.activityDelegate;

        // If there is no delegate, injection and all setup below are skipped.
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
                    // Uses the userId read at the end of onCreate. That is set before any
                    // scrolling can happen.
                    presenter.loadCommunities(userId, page);
                }
            };
            list.addOnScrollListener(scrollListener);

            adapter.setCommunities(communities);
            String headerTitle = translationsManager.getTranslationValueByKey(R.string.label_communities);
            adapter.setHeaderTitle(headerTitle);
            list.setAdapter(adapter);
            // Only attaches the view. Unlike the grouped screen, the first request is made in
            // onResume, which runs after onCreate.
            presenter.attachView(this);
            if (getIntent().hasExtra(USER_ID_EXTRA)) {
                userId = getIntent().getIntExtra(USER_ID_EXTRA, -1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the loading indicator, shows the empty view if nothing has been loaded yet, and
     * displays the message as a long toast.
     */
    @Override
    public void onError(String errorMessage) {
        loadingScreen.setVisibility(View.GONE);
        updateEmptyState();
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs on each return to the screen, for example after search. It clears the shared list and
     * notifies the adapter, reopens paging with setEndReached(false), and requests page 1 again.
     * The loading steps happen before super.onResume.
     */
    @Override
    public void onResume() {
        loadingScreen.setVisibility(View.VISIBLE);
        loadingScreen.startShimmer();
        communities.clear();
        adapter.notifyDataSetChanged();
        presenter.setEndReached(false);
        presenter.loadCommunities(userId, 1);
        super.onResume();
    }

    /**
     * Starts the global search activity from the search icon in the toolbar.
     */
    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        startActivity(new Intent(this, GlobalSearchScreen.class));
    }
}
