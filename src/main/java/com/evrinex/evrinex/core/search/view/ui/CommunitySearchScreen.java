/*
 * Lets the user search for communities and shows the results as a paged list, with an injected
 * presenter doing the work and calling back through the CommunitySearchView methods. onCreate
 * binds the views, injects dependencies, attaches the presenter and sets up the list, and it runs
 * a first-page search when the intent has extras. The keyboard's search key starts a new search,
 * and scrolling asks for later pages of the query held in searchQuery. Results, an empty answer or
 * an error each hide the shimmer loader; onDestroy releases the presenter.
 */
package com.evrinex.evrinex.core.search.view.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.search.model.SearchResultCommunity;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.search.view.adapter.SearchCommunityResultsAdapter;

import javax.inject.Inject;

import listenerdefaults.LoadMoreListenerDefaults;
import app.util.LoadMoreListener;
import presenter.CommunitySearchPresenter;
import app.util.EndlessScrollListener;
import searchview.CommunitySearchView;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchScreen extends BaseToolbarActivity implements LoadMoreListener,
        TextView.OnEditorActionListener, CommunitySearchView {
    /**
     * Filled by appComponent injection in onCreate; presenter.attach and every search call depend
     * on it being set first.
     */
    @Inject
    CommunitySearchPresenter presenter;

    /**
     * Injected as well; setupResultsList gives it the results list and sets it on the
     * RecyclerView, and showResults adds each page to it.
     */
    @Inject
    SearchCommunityResultsAdapter searchResultsAdapter;

    @BindColor(R.color.gray_color_opacity_60)
    protected int gray60Color;

    @BindColor(R.color.white_opacity_80)
    protected int white80Color;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    /**
     * Tinted with iconColor in onCreate and then used as the up indicator on the action bar.
     */
    @BindDrawable(R.drawable.arrow_big_back)
    protected Drawable drawable;

    @BindString(R.string.point_separator)
    protected String separator;
    @BindView(R.id.icon_home)
    protected ImageView homeButton;
    @BindView(R.id.search_bar_root)
    protected RelativeLayout searchBarRoot;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.search_bar)
    protected TranslatableEditText searchBar;

    @BindView(R.id.clear_button)
    protected ImageView clearButton;

    /**
     * Shimmer view used as the loading indicator: made visible when a search begins and hidden by
     * showResults, showEmptyState and onError.
     */
    @BindView(R.id.progress_bar)
    protected ShimmerFrameLayout progressBar;

    @BindView(R.id.search_results)
    protected RecyclerView searchResults;

    @BindView(R.id.empty_content_root)
    protected RelativeLayout emptyContentRoot;

    @BindView(R.id.empty_content_image)
    protected ImageView emptyContentImage;

    @BindView(R.id.empty_content_title)
    protected TranslatableTextView emptyContentTitle;

    /**
     * Passed to the adapter through setResults; clearResults empties it along with the adapter.
     */
    private List<SearchResultCommunity> results = new ArrayList<>();

    /**
     * Current query; the scroll listener reads it on every page request, so updating it points
     * later page loads at the new text.
     */
    private String searchQuery;

    /**
     * With both the list and the empty view hidden, nothing shows until the presenter answers.
     * Called before each first-page search because showResults appends.
     */
    private void clearResults() {
        results.clear();
        searchResultsAdapter.clear();
        emptyContentRoot.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
    }

    /**
     * Uses the injected adapter and presenter, so onCreate calls it only after injection and
     * attach.
     */
    private void setupResultsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        searchResults.setLayoutManager(layoutManager);
        searchResultsAdapter.setResults(results);
        searchResults.setAdapter(searchResultsAdapter);
        // Requests the next page of the current query while scrolling.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // searchQuery is read when the scroll fires, so later pages always belong to the
                // most recent query.
                presenter.search(searchQuery, page);
            }
        };

        searchResults.addOnScrollListener(endlessScrollListener);
    }

    /**
     * Shows the no-results view instead of the list; its title is set once in onCreate.
     */
    @Override
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResults(List<SearchResultCommunity> results) {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.VISIBLE);
        searchResultsAdapter.addCommunities(results);
    }

    @OnClick(R.id.clear_button_root)
    public void onClearClick() {
        searchQuery = "";
        searchBar.setText("");
        clearResults();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_search);
        // Must run before any of the view or resource fields below are used.
        ButterKnife.bind(this);
        searchBar.requestFocus();
        // The edit text's background is tinted white, while the bar around it gets a white80Color
        // fill and a gray60Color outline of width 1.
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        ViewUtils.setBackgroundTint(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setBackgroundStroke(searchBarRoot.getBackground(), gray60Color, 1);

        // appComponent is a base-class field; injecting fills presenter and searchResultsAdapter,
        // both needed by the next two calls.
        if (appComponent != null) {
            appComponent.injectCommunitySearchScreen(this);
        }

        presenter.attach(this);
        setupResultsList();

        // With the toolbar set as the action bar, getSupportActionBar returns it; its title and
        // home icon are hidden, and the layout's icon_home view provides going back.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(drawable);

        }

        searchBar.setListener(this);
        // This editor-action listener is what routes the keyboard's search key to onEditorAction.
        searchBar.setOnEditorActionListener(this);
        clearButton.setColorFilter(iconColor);
        homeButton.setColorFilter(iconColor);
        emptyContentImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1);

        // When extras are present, the text under selected_search_query_extra is put in the field
        // and searched at page 1, with the loader shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            searchQuery = bundle.getString("selected_search_query_extra");
            searchBar.setText(searchQuery);
            presenter.search(searchQuery, 1);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Release is guarded in case the presenter was never injected.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key counts: it shows the loader, clears old results so page 1 is not
        // appended to them, takes the field's text as the query and requests page 1. Returning
        // true consumes the action; any other action returns false and gets default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            progressBar.setVisibility(View.VISIBLE);
            clearResults();
            searchQuery = v.getText().toString();
            presenter.search(searchQuery, 1);
            hideKeyboard();
            return true;
        }

        return false;
    }

    @Override
    public void onError(String message) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(CommunitySearchScreen.this, message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.icon_home)
    public void onHomeClick() {
        onBackPressed();
    }

    @Override
    public void onSearchDismissed() {
    }

    /**
     * This and onResultsChanged hand off to the shared LoadMoreListenerDefaults helper together
     * with this screen.
     */
    @Override
    public void onSearchRequested(String query, int page) {
        LoadMoreListenerDefaults.requestSearch(this, query, page);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The keyboard is hidden whenever the window loses focus, such as when a dialog opens over
        // it.
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    @Override
    public void onResultsChanged(List results) {
        LoadMoreListenerDefaults.updateResults(this, results);
    }
}
