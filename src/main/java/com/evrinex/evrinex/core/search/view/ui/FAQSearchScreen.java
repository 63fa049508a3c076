/*
 * Shows a paged list of FAQ search results and passes user actions to an injected presenter.
 * onCreate binds views, injects the presenter and adapter, attaches itself as the presenter's view
 * and sets up the list. If the launching intent carries extras, it then starts a page-1 search.
 * Submitting text from the keyboard clears shown results and asks for page 1. Scrolling asks for
 * later pages of the stored query. The presenter replies through showFaqs, showNoResults and
 * onError, which toggle the shimmer, the results list and the empty-state panel.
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
import com.evrinex.core.search.model.SearchResultFAQ;
import com.evrinex.evrinex.core.common.customs.views.TranslatableEditText;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.search.view.adapter.SearchFAQResultsAdapter;

import app.util.EndlessScrollListener;
import e5.ActivityDelegate;
import app.util.LoadMoreListener;
import app.util.ViewUtils;
import m7.FAQSearchPresenter;
import app.util.MessageUtils;
import o7.FAQSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FAQSearchScreen
        extends BaseToolbarActivity
        implements FAQSearchView, LoadMoreListener, TextView.OnEditorActionListener {

    @Inject
    FAQSearchPresenter presenter;

    @Inject
    SearchFAQResultsAdapter adapter;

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

    @BindDrawable(R.drawable.arrow_big_back)
    protected Drawable drawable;
    @BindString(R.string.point_separator)
    protected String separator;

    /**
     * Query of the most recent search; the scroll listener reads it for each later page, so it is
     * updated before every page-1 request and emptied by the clear button.
     */
    private String query;
    /**
     * List passed to the adapter in setupResultsList; clearResults empties this same instance in
     * place rather than assigning a new list.
     */
    private List<SearchResultFAQ> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_search);
        // Binding must happen before the following lines use searchBar and the other bound fields,
        // which are null until then.
        ButterKnife.bind(this);

        searchBar.requestFocus();
        // The edit text's background gets a white tint, while its root container gets a
        // translucent white fill and a 1-unit gray stroke.
        searchBar.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        ViewUtils.setColor(searchBarRoot.getBackground(), white80Color);
        ViewUtils.setStroke(searchBarRoot.getBackground(), gray60Color, 1);

        // Injection supplies presenter and adapter, so it must precede attachView and
        // setupResultsList, which both use them.
        ActivityDelegate delegate = this.delegate;
        if (delegate != null) {
            delegate.inject(this);
        }

        // After this the presenter can call the FAQSearchView methods below.
        presenter.attachView(this);

        setupResultsList();

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            // The back arrow is tinted with the inherited theme color before becoming the up
            // indicator; home icon and title are hidden on the action bar.
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(drawable);
        }

        searchBar.setListener(this);
        // Keyboard actions now reach onEditorAction, which starts typed searches.
        searchBar.setOnEditorActionListener(this);

        clearButton.setColorFilter(themeColor);
        homeButton.setColorFilter(themeColor);

        emptyContentImage.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
        emptyContentTitle.setTranslatableText(R.string.label_no_results, -1);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Without extras nothing is searched here and the screen waits for input.
            query = extras.getString("selected_search_query_extra");
            searchBar.setText(query);
            // Pages are numbered from 1; higher numbers come from the scroll listener for the same
            // query.
            presenter.search(query, 1);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the delegate was null in onCreate, so detaching only happens when
        // injection ran.
        if (presenter != null)
            presenter.detachView();
    }

    @OnClick(R.id.icon_home)
    public void onHomeClick() {
        onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the soft keyboard whenever the window loses focus, such as when a dialog or
        // another activity covers it.
        if (!hasFocus) {
            hideKeyboard();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action is handled and consumed with true; other actions return false and
        // fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            progressBar.setVisibility(View.VISIBLE);

            // Results are cleared before the new query is saved and page 1 requested, so rows from
            // the previous query do not remain when the new page arrives.
            clearResults();
            query = textView.getText().toString();
            presenter.search(query, 1);

            hideKeyboard();

            return true;
        }
        return false;
    }

    @OnClick(R.id.clear_button_root)
    public void onClearClick() {
        // Clears the stored query and the visible text, then hides the list and the empty panel;
        // the shimmer's visibility is left unchanged.
        query = "";
        searchBar.setText("");
        clearResults();
    }

    @Override
    public void showMessage(String message, int duration) {
        MessageUtils.showMessage(this, message, duration);
    }

    @Override
    public void showMessages(List messages) {
        MessageUtils.showMessages(this, messages);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showNoResults() {
        // Used when nothing is found: hides the shimmer and list and shows the empty panel with
        // its tinted image and no-results title.
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
        emptyContentRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaqs(List<SearchResultFAQ> faqs) {
        // Each delivered page, including page 1, goes to addFaqs; earlier pages are removed only
        // by clearResults.
        progressBar.setVisibility(View.GONE);
        searchResults.setVisibility(View.VISIBLE);
        adapter.addFaqs(faqs);
    }

    @Override
    public void onError(String error) {
        // Hides the shimmer and shows the error in a long toast; the list and empty panel keep
        // their visibility, so rows already shown stay.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    private void clearResults() {
        // Empties the list given to the adapter and notifies it. It then hides both the list and
        // the empty panel, so old rows or an old no-results message do not linger during the next
        // search.
        results.clear();
        adapter.notifyDataSetChanged();
        emptyContentRoot.setVisibility(View.GONE);
        searchResults.setVisibility(View.GONE);
    }

    private void setupResultsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // This layout manager instance is also handed to the scroll listener below.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchResults.setLayoutManager(layoutManager);
        adapter.setItems(results);
        searchResults.setAdapter(adapter);
        // Requests the given result page for the current query while scrolling
        searchResults.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // query is read when the listener fires, so later pages follow whichever search
                // was started most recently.
                presenter.search(query, page);
            }
        });
    }
}
