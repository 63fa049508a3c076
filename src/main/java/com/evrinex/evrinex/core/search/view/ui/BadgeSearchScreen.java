/*
 * Runs a query typed by the user and shows paged badge search results, handing the searching to an
 * injected presenter that answers through the BadgeSearchView callbacks. onCreate binds views,
 * injects dependencies, attaches the presenter and wires the list, then starts a page-1 search if
 * the launching intent carried extras. New searches start from the keyboard's search key, and
 * further pages come from the scroll listener, which reads the shared searchQuery field. Answers
 * arrive in showResults, showEmptyState or onError, and each of them hides the shimmer loader;
 * onDestroy releases the presenter.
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
import com.evrinex.core.search.model.SearchResultBadge;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.search.view.adapter.SearchBadgeResultsAdapter;

import javax.inject.Inject;

import listenerdefaults.LoadMoreListenerDefaults;
import app.util.LoadMoreListener;
import presenter.BadgeSearchPresenter;
import app.util.EndlessScrollListener;
import searchview.BadgeSearchView;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BadgeSearchScreen extends BaseToolbarActivity implements LoadMoreListener,
        TextView.OnEditorActionListener, BadgeSearchView {
    /**
     * Injected in onCreate through appComponent; it must be set before presenter.attach and every
     * search call that follows it.
     */
    @Inject
    BadgeSearchPresenter presenter;

    /**
     * Also injected; setupResultsList gives it the results list and attaches it to the
     * RecyclerView, and showResults appends each page to it.
     */
    @Inject
    SearchBadgeResultsAdapter searchResultsAdapter;

    @BindColor(R.color.gray_color_opacity_60)
    protected int gray60Color;

    @BindColor(R.color.white_opacity_80)
    protected int white80Color;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    /**
     * Tinted with iconColor in onCreate and then used as the action bar's up indicator.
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
     * Shimmer placeholder that serves as the loading indicator: shown when a search starts, hidden
     * by showResults, showEmptyState and onError.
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
     * Handed to the adapter through setBadges; clearResults empties it together with the adapter.
     */
    private List<SearchResultBadge> results = new ArrayList<>();

    /**
     * Query being paged; the scroll listener reads it at each page request, so changing it
     * redirects later page loads to the new text.
     */
    private String searchQuery;

    /**
     * Hides both the list and the empty view, so neither shows until the presenter answers. It
     * runs before each new first-page search because showResults appends rather than replaces.
     */
    private void clearResults() {
        results.clear();
        searchResultsAdapter.clear();
        emptyContentRoot.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
    }

    /**
     * Needs the injected adapter and presenter, so onCreate calls it only after injection and
     * attach.
     */
    private void setupResultsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        searchResults.setLayoutManager(layoutManager);
        searchResultsAdapter.setBadges(results);
        searchResultsAdapter.setFragmentManager(getSupportFragmentManager());
        searchResults.setAdapter(searchResultsAdapter);
        // Requests the next page of the current query while scrolling.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // searchQuery is read when the scroll fires, not when the listener is built, so
                // paging always follows the latest query.
                presenter.search(searchQuery, page);
            }
        };

        searchResults.addOnScrollListener(endlessScrollListener);
    }

    /**
     * Swaps the list for the no-results view; its title text is set once in onCreate.
     */
    @Override
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the query to an empty string, so page loads triggered by later scrolling use that
     * empty query, then empties the field and the results.
     */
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
        // Binding must come before any use of the view and resource fields below.
        ButterKnife.bind(this);
        searchBar.requestFocus();
        // The edit text's own background is tinted white, while the surrounding bar gets a
        // white80Color fill and a gray60Color outline of width 1.
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        ViewUtils.setBackgroundTint(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setBackgroundStroke(searchBarRoot.getBackground(), gray60Color, 1);

        // appComponent comes from the base class; injection fills presenter and
        // searchResultsAdapter, which the next two calls use.
        if (appComponent != null) {
            appComponent.injectBadgeSearchScreen(this);
        }

        presenter.attach(this);
        setupResultsList();

        // Making the toolbar the action bar lets getSupportActionBar return it; its title and home
        // icon are hidden, and the layout's icon_home view handles going back.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(drawable);

        }

        // The editor-action listener is how the keyboard's search key reaches onEditorAction.
        searchBar.setListener(this);
        searchBar.setOnEditorActionListener(this);
        clearButton.setColorFilter(iconColor);
        homeButton.setColorFilter(iconColor);
        emptyContentImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1);

        // Any extras start an immediate page-1 search for the text under
        // selected_search_query_extra, prefill the field with it and show the loader.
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

        // Checks for null before releasing, in case the presenter was never injected.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is handled: the loader is shown, old results are dropped so the new
        // first page is not appended to them, and the field's text becomes the query for page 1.
        // Returning true consumes the action; other actions return false and keep their default
        // handling.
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
        Toast.makeText(BadgeSearchScreen.this, message, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.icon_home)
    public void onHomeClick() {
        onBackPressed();
    }

    @Override
    public void onSearchDismissed() {
    }

    /**
     * This and onResultsChanged both defer to the shared LoadMoreListenerDefaults helper, passing
     * this screen along.
     */
    @Override
    public void onSearchRequested(String query, int page) {
        LoadMoreListenerDefaults.requestSearch(this, query, page);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The soft keyboard is hidden whenever the window loses focus, for example when a dialog
        // comes in front.
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    @Override
    public void showResults(List<SearchResultBadge> results) {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.VISIBLE);
        searchResultsAdapter.addBadges(results);
    }

    @Override
    public void onResultsChanged(List results) {
        LoadMoreListenerDefaults.updateResults(this, results);
    }
}
