/*
 * Runs a user search screen with a text box and a vertical result list. A search starts either
 * from a query passed in the starting intent or from the keyboard search key, and it always asks
 * the injected presenter for page 1; scrolling the list then asks for further pages of the same
 * query. The presenter answers through the view callbacks: result pages are appended to the
 * adapter, an empty-content panel is shown, or an error toast appears, and each of these three
 * hides the shimmer progress view. searchQuery is the shared state: it is set on every new search
 * and read by the scroll listener at request time, so paging follows the latest query. Injection
 * has to run before the presenter is attached and the list is set up.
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
import com.evrinex.core.search.model.SearchResultUser;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.search.view.adapter.SearchUserResultsAdapter;

import app.util.LoadMoreListener;
import app.util.MessageUtils;
import app.util.EndlessScrollListener;
import searchpresenter.UserSearchPresenter;
import searchview.UserSearchView;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * UserSearchScreen Activity class.
 */
public class UserSearchScreen extends BaseToolbarActivity implements UserSearchView, LoadMoreListener, TextView.OnEditorActionListener {

    @Inject
    UserSearchPresenter presenter;

    @Inject
    SearchUserResultsAdapter searchResultsAdapter;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.search_bar_root)
    protected RelativeLayout searchBarRoot;
    @BindView(R.id.search_bar)
    protected TranslatableEditText searchBar;
    @BindView(R.id.icon_home)
    protected ImageView homeButton;
    @BindView(R.id.clear_button)
    protected ImageView clearButton;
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

    @BindColor(R.color.gray_color_opacity_60)
    protected int gray60Color;
    @BindColor(R.color.white_opacity_80)
    protected int white80Color;
    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;
    @BindString(R.string.point_separator)
    protected String separator;
    @BindDrawable(R.drawable.arrow_big_back)
    protected Drawable drawable;

    /**
     * Backing list handed to the adapter once in setUpResultsList; clearResults empties it and
     * notifies the adapter whenever a new search starts or the box is cleared.
     */
    private List<SearchResultUser> resultUsers = new ArrayList<>();
    /**
     * Query of the current search, null until the first search. It is read by the scroll listener
     * on every page request, and the clear button sets it to an empty string.
     */
    private String searchQuery;


    /**
     * Returns the screen to its idle state by emptying the list, refreshing the adapter and hiding
     * both the list and the empty-content panel; showSearchResults or showEmptyResults later makes
     * one of them visible again.
     */
    private void clearResults() {
        resultUsers.clear();
        searchResultsAdapter.notifyDataSetChanged();
        emptyContentRoot.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
    }

    private void setUpResultsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(UserSearchScreen.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        searchResults.setLayoutManager(layoutManager);
        searchResultsAdapter.setUsers(resultUsers);
        searchResults.setAdapter(searchResultsAdapter);

        // The listener decides when to load and which page number to pass; the first page is
        // requested directly with 1 by onCreate and onEditorAction.
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.search(searchQuery, page);
            }
        };

        searchResults.addOnScrollListener(scrollListener);
    }

    @Override
    public void onError(String message) {
        // The loading indicator is stopped before the message so the screen does not stay in its
        // busy state after a failure.
        progressBar.setVisibility(View.GONE);

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_activity_search);

        // Binding must precede every view access below, since the view fields are null until it
        // runs.
        ButterKnife.bind(UserSearchScreen.this);

        searchBar.requestFocus();
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        // Fills the search bar container with white80Color and outlines it with gray60Color at a
        // stroke width of 1.
        ViewUtils.setDrawableColor(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setDrawableStroke(searchBarRoot.getBackground(), gray60Color, 1);

        // Injection fills presenter and searchResultsAdapter, which attachView and
        // setUpResultsList use next. Without a delegate, both stay null.
        if (activityDelegate != null) {
            activityDelegate.injectUserSearchScreen(UserSearchScreen.this);
        }

        presenter.attachView(UserSearchScreen.this);

        setUpResultsList();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            // The back arrow is tinted with the accent colour before it becomes the up indicator.
            drawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(drawable);
        }

        // The search bar gets this activity both through its own setListener and as the editor
        // action listener that handles the keyboard search key.
        searchBar.setListener(UserSearchScreen.this);
        searchBar.setOnEditorActionListener(this);

        clearButton.setColorFilter(accentColor);
        homeButton.setColorFilter(accentColor);

        emptyContentImage.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        emptyContentTitle.setTranslatedText(R.string.label_no_results, -1);

        // When the intent carries extras, the passed query is shown in the box and searched at
        // once with the progress view visible; without extras, the screen waits for input.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            searchQuery = extras.getString("selected_search_query_extra");
            searchBar.setText(searchQuery);
            // start from the first page
            presenter.search(searchQuery, 1);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // presenter is null here if injection was skipped in onCreate.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showSearchResults(List<SearchResultUser> resultUsers) {
        // The parameter hides the field of the same name, so this page goes to the adapter through
        // appendUsers and the resultUsers field is not touched here.
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.VISIBLE);

        searchResultsAdapter.appendUsers(resultUsers);
    }

    @Override
    public void showEmptyResults() {
        // The empty panel replaces the list; clearResults hides the panel again when the next
        // search starts.
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action starts a search. Returning true consumes it; any other
        // action returns false and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            progressBar.setVisibility(View.VISIBLE);
            // Old results are cleared before the new page 1 request because incoming pages are
            // appended, not replaced.
            clearResults();

            searchQuery = v.getText().toString();
            presenter.search(searchQuery, 1);

            hideKeyboard();
            return true;
        }

        return false;
    }

    @OnClick(R.id.clear_button_root)
    public void onClearClick() {
        // With the query emptied, a later page load from the scroll listener searches with an
        // empty string.
        searchQuery = "";
        searchBar.setText("");
        clearResults();
    }

    @OnClick(R.id.icon_home)
    public void onHomeClick() {
        // The home icon behaves like the system back button.
        onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean haveFocus) {
        super.onWindowFocusChanged(haveFocus);

        // The keyboard is hidden whenever the window loses focus.
        if (!haveFocus) {
            hideKeyboard();
        }
    }

    @Override
    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    @Override
    public void showErrors(List faults) {
        MessageUtils.showErrors(this, faults);
    }
}
