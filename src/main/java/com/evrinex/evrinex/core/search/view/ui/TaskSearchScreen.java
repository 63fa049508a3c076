/*
 * Shows a searchable list of user tasks. The query is held both in searchQuery and in the
 * launching intent's extra, so it is searched again when the screen resumes. onCreate only fills
 * the search field and shows the loader; the search itself runs from onResume, which clears
 * results and requests page 1 of the extra's query each time the screen resumes with extras. The
 * keyboard search action and the clear button write the query back into that extra, so the next
 * onResume repeats the latest query. Results arrive through showTasks, showEmptyResults or
 * onError, and later pages come from the endless scroll listener.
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
import com.evrinex.core.search.model.SearchResultUserTask;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.search.view.adapter.SearchUserTaskResultsAdapter;

import app.util.EndlessScrollListener;
import app.util.LoadMoreListener;
import app.util.ViewUtils;
import presenters.TaskSearchPresenter;
import app.util.MessageUtils;
import views.TaskSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TaskSearchScreen extends BaseToolbarActivity implements LoadMoreListener,
        TextView.OnEditorActionListener, TaskSearchView {

    /**
     * Backing list given to the adapter in setupResultsList. It is cleared together with the
     * adapter by clearResults.
     */
    private List<SearchResultUserTask> results = new ArrayList<>();

    /**
     * Current query. Both the scroll listener and first-page searches read it, and it is kept in
     * step with the intent extra.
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

    @BindDrawable(R.drawable.arrow_big_back) protected Drawable drawable;

    @BindColor(R.color.primary_text_color) protected int primaryTextColor;
    @BindColor(R.color.gray_color_opacity_60) protected int gray60Color;
    @BindColor(R.color.white_opacity_80) protected int white80Color;

    @BindString(R.string.point_separator) protected String separator;

    /**
     * Neither presenter nor resultsAdapter is assigned in this class. Both are used from onCreate
     * onward, after injection.
     */
    TaskSearchPresenter presenter;
    SearchUserTaskResultsAdapter resultsAdapter;

    /**
     * Empties the list and the adapter and hides the list and empty views. The loader is set by
     * the callers, not here.
     */
    private void clearResults() {
        results.clear();
        resultsAdapter.clear();
        emptyContentRoot.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
    }

    /**
     * Gives the adapter a map of two brand colours and two translated button labels, keyed by
     * name. If either label translation is null, requireNonNull throws a NullPointerException here
     * and setup stops.
     */
    private void applyTranslations() {
        Map<String, Object> translations = new HashMap<>();
        translations.put("styles_color_brand_secondary", brandSecondaryColor);
        translations.put("styles_color_success", successColor);
        String continueLabel = translationManager.getTranslationValueByKey(R.string.button_continue);
        Objects.requireNonNull(continueLabel);
        translations.put("button_continue", continueLabel);
        String viewLabel = translationManager.getTranslationValueByKey(R.string.button_view);
        Objects.requireNonNull(viewLabel);
        translations.put("button_view_label", viewLabel);
        resultsAdapter.setExtras(translations);
    }

    /**
     * Vertical list setup. The adapter receives its extras map before its tasks and before being
     * attached. Each onLoadMore page number is sent to the presenter with the current searchQuery.
     */
    private void setupResultsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        searchResults.setLayoutManager(linearLayoutManager);
        applyTranslations();
        resultsAdapter.setTasks(results);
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
    public void showEmptyResults() {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTasks(List<SearchResultUserTask> serchResults) {
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.VISIBLE);
        resultsAdapter.appendTasks(serchResults);
    }

    @OnClick(R.id.clear_button_root)
    public void onClearClick() {
        searchQuery = "";
        searchBar.setText(searchQuery);
        getIntent().putExtra("selected_search_query_extra", searchQuery);
        clearResults();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search);
        // Views must be bound after setContentView, because they are looked up in that layout.
        ButterKnife.bind(this);
        searchBar.requestFocus();
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        ViewUtils.setFillColor(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setStrokeColor(searchBarRoot.getBackground(), gray60Color, 1);
        // Runs before attachView and setupResultsList, which both use presenter and
        // resultsAdapter.
        if (activityDelegate != null) {
            activityDelegate.injectTaskSearchScreen(this);
        }
        presenter.attachView(this);
        setupResultsList();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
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
        // Only the field and the loader are set here. The first search is left to onResume, which
        // always follows onCreate in the activity lifecycle, so doing both would search twice.
        if (bundle != null){
            searchQuery = bundle.getString("selected_search_query_extra");
            searchBar.setText(searchQuery);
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
            Intent intent = getIntent();
            intent.putExtra("selected_search_query_extra", searchQuery);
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
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null){
            searchQuery = bundle.getString("selected_search_query_extra");
            searchBar.setText(searchQuery);
            clearResults();
            presenter.search(searchQuery, 1);
            progressBar.setVisibility(View.VISIBLE);
        }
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
