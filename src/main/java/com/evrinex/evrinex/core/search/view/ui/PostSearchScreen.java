/*
 * Shows a searchable list of posts. The query comes from an intent extra at launch or from the
 * keyboard's search action, and each search goes through the presenter, which answers through
 * showPosts, showEmptyResults or onError. Results are appended to the adapter page by page, and
 * the endless scroll listener asks for further pages of whatever query is held in searchQuery.
 * clearResults empties the list and hides both the list and the empty-state view, so a new search
 * starts from an empty adapter. onCreate must run injection and presenter.attachView before
 * setupResultsList, because the list setup uses the adapter and the scroll callback uses the
 * presenter.
 */
package com.evrinex.evrinex.core.search.view.ui;

import android.content.Intent;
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
import com.evrinex.core.search.model.SearchResultPost;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.search.view.adapter.SearchPostResultsAdapter;

import app.util.EndlessScrollListener;
import app.util.LoadMoreListener;
import app.util.ViewUtils;
import presenters.PostSearchPresenter;
import app.util.MessageUtils;
import views.PostSearchView;

import java.util.ArrayList;
import java.util.List;

public class PostSearchScreen extends BaseToolbarActivity implements LoadMoreListener, TextView.OnEditorActionListener, PostSearchView {

    /**
     * Backing list handed to the adapter in setupResultsList. It is cleared together with the
     * adapter whenever results are reset.
     */
    private List<SearchResultPost> results = new ArrayList<>();

    /**
     * Last submitted query. The scroll listener reads it for every later page, so it must be
     * updated before a new first-page search is requested.
     */
    private String searchQuery;

    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.search_bar_root) protected RelativeLayout searchBarRoot;
    @BindView(R.id.search_bar) protected TranslatableEditText searchBar;
    @BindView(R.id.icon_home) protected ImageView homeButton;
    @BindView(R.id.clear_button) protected ImageView clearButton;
    @BindView(R.id.progress_bar) protected ShimmerFrameLayout progressBar;
    @BindView(R.id.search_results) protected RecyclerView searchResults;
    @BindView(R.id.empty_content_root) protected RelativeLayout emptyContentRoot;
    @BindView(R.id.empty_content_image) protected ImageView emptyContentImage;
    @BindView(R.id.empty_content_title) protected TranslatableTextView emptyContentTitle;

    /**
     * Back arrow that onCreate tints with the brand colour and sets as the toolbar's up indicator.
     */
    @BindDrawable(R.drawable.arrow_big_back) protected Drawable drawable;

    @BindColor(R.color.primary_text_color) protected int primaryTextColor;
    @BindColor(R.color.gray_color_opacity_60) protected int gray60Color;
    @BindColor(R.color.white_opacity_80) protected int white80Color;

    @BindString(R.string.point_separator) protected String separator;

    /**
     * Neither presenter nor resultsAdapter is assigned in this class. Both are read from onCreate
     * onward, after injection has run.
     */
    PostSearchPresenter presenter;
    SearchPostResultsAdapter resultsAdapter;

    /**
     * Empties both the backing list and the adapter, then hides the list and the empty state. The
     * progress bar is left to the caller: onEditorAction shows it first, and onClearClick leaves
     * it as it is.
     */
    private void clearResults() {
        results.clear();
        resultsAdapter.clear();
        emptyContentRoot.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
    }

    /**
     * Builds a vertical list bound to the shared results list and adds an endless scroll listener.
     * Each onLoadMore call asks the presenter for that page of searchQuery, and showPosts appends
     * the returned page, so the list grows.
     */
    private void setupResultsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        searchResults.setLayoutManager(linearLayoutManager);
        resultsAdapter.setPosts(results);
        searchResults.setAdapter(resultsAdapter);
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.search(searchQuery, page);
            }
        };
        searchResults.addOnScrollListener(endlessScrollListener);
    }

    @Override
    public void onContentUpdated() {

    }

    @Override
    public void showPosts(List<SearchResultPost> serchResults) {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.VISIBLE);
        resultsAdapter.appendPosts(serchResults);
    }

    @Override
    public void showEmptyResults() {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.clear_button_root)
    public void onClearClick() {
        searchQuery = "";
        searchBar.setText(searchQuery);
        clearResults();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        searchBar.requestFocus();
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        ViewUtils.setFillColor(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setStrokeColor(searchBarRoot.getBackground(), gray60Color, 1);
        // Injection must come before attachView and setupResultsList, because both dereference
        // presenter and resultsAdapter.
        if (activityDelegate != null) {
            activityDelegate.injectPostSearchScreen(this);
        }
        presenter.attachView(this);
        setupResultsList();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar hides its own title and home icon, and the tinted arrow becomes the up
        // indicator.
        if (actionBar != null){
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            drawable.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(drawable);
        }
        searchBar.setListener(this);
        searchBar.setOnEditorActionListener(this);
        clearButton.setColorFilter(brandSecondaryColor);
        homeButton.setColorFilter(brandSecondaryColor);
        emptyContentImage.setColorFilter(brandSecondaryColor, PorterDuff.Mode.SRC_ATOP);
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // When the screen is launched with extras, the query extra starts a page 1 search right
        // away and the loader is shown. If the bundle has no such key, getString yields null and
        // that null is searched. Without extras the screen waits for the keyboard search action.
        if (bundle != null){
            searchQuery = bundle.getString("selected_search_query_extra");
            searchBar.setText(searchQuery);
            presenter.search(searchQuery, 1);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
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
    public void onError(String error) {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.icon_home)
    public void onHomeClick() {
        onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    @Override
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void showMessages(List messages) {
        MessageUtils.showMessages(this, messages);
    }
}
