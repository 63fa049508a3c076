/*
 * Shows a paged list of pending report reviews and opens a detail screen for the chosen one.
 * onCreate binds the views, injects the adapter and presenter, hands the adapter this activity's
 * reviews list and the activity itself as listener, attaches to the presenter and requests page 1.
 * Scrolling near the end of the list requests later pages. The presenter answers through
 * showPendingReports or onError. When the detail screen returns RESULT_OK, the row at the returned
 * position is removed from the shared list and from the view.
 */
package com.evrinex.evrinex.core.review.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.avon.android.canada.R;
import com.evrinex.core.review.model.ReportReview;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.review.view.adapter.ReportReviewAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.util.MessageUtils;

import app.util.EndlessScrollListener;

import app.review.ReportReviewPresenter;

import app.review.PendingReportsView;

public class ReportReviewScreen extends BaseToolbarActivity implements PendingReportsView {

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;

    @BindView(R.id.search_icon)
    protected ImageView searchIcon;

    @BindColor(R.color.primary_text_color)
    protected int primaryTextColor;

    @BindView(R.id.loading_screen)
    protected ScrollView loadingScreen;

    @BindView(R.id.pending_reports_list)
    protected RecyclerView pendingReportsList;

    /**
     * The one list backing the adapter: the adapter appends to it, and onActivityResult removes
     * from it.
     */
    private List<ReportReview> reviews = new ArrayList<>();

    @Inject
    ReportReviewAdapter adapter;

    @Inject
    ReportReviewPresenter presenter;

    @Override
    public void showPendingReports(List<ReportReview> reviews) {
        // Hides the shimmer and shows the list each time a page arrives, including an empty page.
        loadingScreen.setVisibility(View.GONE);
        pendingReportsList.setVisibility(View.VISIBLE);
        adapter.addReviews(reviews);
    }

    @Override
    public void openReportDetails(ReportReview review, int position) {
        Intent goTo = new Intent(ReportReviewScreen.this, ReportReviewDetailsScreen.class);
        goTo.putExtra("review_unit_result_extra", review);
        // The position is sent along so the detail screen can return it in its result, and
        // onActivityResult uses it to pick the row to remove.
        goTo.putExtra("review_unit_result_position_extra", position);
        // 111 is the request code matched in onActivityResult.
        startActivityForResult(goTo, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that are not OK or carry no data, leave the list
        // unchanged.
        if (requestCode == 111) {
            if (resultCode == RESULT_OK && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    int position = extras.getInt("review_unit_result_position_extra");
                    // Removing from this list changes the adapter's data too, since it is the same
                    // instance. notifyItemRemoved is then called with the same position.
                    reviews.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_pending_points);
        ButterKnife.bind(this);
        // Without an injector, adapter and presenter stay null, so the rest of the setup is
        // skipped and only the bound layout is shown.
        if (activityInjector != null) {
            activityInjector.inject(this);
            loadingScreen.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            toolbar.setBackgroundColor(Color.WHITE);
            setupToolbar(toolbar, false);
            navigationTitle.setTextColor(primaryTextColor);
            navigationTitle.setTranslatedText(R.string.title_management_menu_pending_points, -1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pendingReportsList.setLayoutManager(layoutManager);
            // The list and listener are given to the adapter before setAdapter, because
            // getItemCount reads the list as soon as the adapter is attached.
            adapter.setReviews(reviews);
            adapter.setListener(this);
            pendingReportsList.setAdapter(adapter);
            presenter.attachView(this);
            // Pages are numbered from 1. Later pages are requested by the EndlessScrollListener
            // below.
            presenter.loadPage(1);
            // Built on the same layout manager the list uses, and onLoadMore passes its page
            // number straight to the presenter.
            EndlessScrollListener pl = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    presenter.loadPage(page);
                }
            };
            pendingReportsList.addOnScrollListener(pl);
        }
    }

    /**
     * Makes the base toolbar activity show a back button.
     */
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }

    @Override
    public void onError(String message) {
        // Hides the shimmer but leaves the list's visibility unchanged.
        Toast.makeText(ReportReviewScreen.this, message, Toast.LENGTH_LONG).show();
        loadingScreen.setVisibility(View.GONE);
    }

    public void showMessage(String message, int type) {
        MessageUtils.showMessage(this, message, type);
    }

    public void showMessages(List messages) {
        MessageUtils.showMessages(this, messages);
    }
}
