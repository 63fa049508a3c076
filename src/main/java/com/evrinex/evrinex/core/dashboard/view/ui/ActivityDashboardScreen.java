/*
 * Shows the user's tasks as a paged vertical list, with a shimmer placeholder while loading and an
 * empty-state view when there is nothing to show. onCreate binds the views, then (only when an
 * injector exists) injects the presenter and adapter, wires the list, attaches itself to the
 * presenter, requests page 1 and registers a scroll listener that asks for further pages. The
 * presenter answers through showTasks or onError, and both end in updateEmptyState. onResume
 * reapplies translated titles and pushes the status labels into the adapter, and onDestroy
 * detaches the presenter.
 */
package com.evrinex.evrinex.core.dashboard.view.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avon.android.canada.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView;
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity;
import com.evrinex.evrinex.core.dashboard.view.adapter.DashboardListAdapter;
import com.evrinex.evrinex.core.search.ui.GlobalSearchScreen;

import java.util.ArrayList;
import java.util.List;

import app.util.EndlessScrollListener;
import app.dashboard.DashboardPresenter;
import app.dashboard.DashboardView;

/**
 * Implements DashboardView so the presenter can deliver loaded tasks and error messages back to
 * this screen.
 */
public class ActivityDashboardScreen extends BaseToolbarActivity implements DashboardView {
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.navigation_title)
    protected TranslatableTextView navigationTitle;
    @BindView(R.id.search_icon)
    protected ImageView searchIcon;
    @BindView(R.id.dashboard_list)
    protected RecyclerView dashboardList;
    @BindView(R.id.loading_screen)
    protected ShimmerFrameLayout loadingScreen;
    @BindView(R.id.empty_list_root)
    protected RelativeLayout emptyScreen;
    @BindView(R.id.empty_image)
    protected ImageView emptyScreenImage;
    @BindView(R.id.empty_title)
    protected TranslatableTextView emptyScreenTitle;

    /**
     * Both fields are filled only by activityInjector.inject in onCreate, so they stay null when
     * no injector is present; onDestroy and onResume check for that.
     */
    DashboardPresenter presenter;
    DashboardListAdapter adapter;

    /**
     * The same list instance is handed to adapter.setTasks in onCreate, and updateEmptyState
     * decides between the list and the empty view by testing this field.
     */
    private List<UserTask> tasks = new ArrayList<>();

    /**
     * Always hides the shimmer first, so any presenter callback ends the loading state; an empty
     * tasks field shows the empty view and hides the list, otherwise the reverse.
     */
    private void updateEmptyState() {
        loadingScreen.setVisibility(View.GONE);
        if (tasks.isEmpty()) {
            emptyScreen.setVisibility(View.VISIBLE);
            dashboardList.setVisibility(View.GONE);
        } else {
            emptyScreen.setVisibility(View.GONE);
            dashboardList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTasks(List<UserTask> tasks) {
        adapter.addTasks(tasks);
        updateEmptyState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks the
        // annotated views up by id in that layout; the returned unbinder is kept in the inherited
        // field.
        setContentView(R.layout.layout_activity_dashboard);
        unbinder = ButterKnife.bind(this);
        setupToolbar(toolbar, false);
        toolbar.setBackgroundColor(Color.WHITE);
        searchIcon.setColorFilter(brandSecondaryColor);
        emptyScreenImage.setColorFilter(brandSecondaryColor);

        // Without an injector the list gets no layout manager or adapter and no page is requested,
        // so neither showTasks nor onError is reached.
        if (activityInjector != null) {
            activityInjector.inject(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            dashboardList.setLayoutManager(layoutManager);
            dashboardList.setHasFixedSize(false);
            dashboardList.setNestedScrollingEnabled(false);

            // The adapter receives the backing list before it is attached to the RecyclerView.
            adapter.setTasks(tasks);
            dashboardList.setAdapter(adapter);

            // The view is attached before the first load so results for page 1 have a view to call
            // back into.
            presenter.attachView(this);
            presenter.loadPage(1);
            // The first page is requested directly above; this listener forwards each further page
            // number it reports to the presenter as the user scrolls toward the end.
            EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    presenter.loadPage(page);
                }
            };
            dashboardList.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when injection was skipped in onCreate.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onError(String message) {
        // A failed load also ends the loading state; if nothing has been loaded yet the empty view
        // appears, and the message is shown as a long toast.
        updateEmptyState();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
    @OnClick(R.id.search_icon)
    public void onSearchClick() {
        // Wired through the generated binding, which routes taps on the search icon here.
        startActivity(new Intent(this, GlobalSearchScreen.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Titles are reapplied on every resume rather than once in onCreate.
        navigationTitle.setTranslatedText(R.string.title_management_menu_activity_dashboard, -1);
        emptyScreenTitle.setTranslatedText(R.string.msg_you_have_not_completed_any_tasks_yet, -1);


        // Each lookup may return null; the checks below replace a null with the bundled string
        // resource of the same id.
        String availableText = translationManager.getTranslationValueByKey(R.string.user_task_transition_make_available_title);
        String meText = translationManager.getTranslationValueByKey(R.string.user_current_user_short_name);
        String startedText = translationManager.getTranslationValueByKey(R.string.user_task_transition_start_title);
        String completedText = translationManager.getTranslationValueByKey(R.string.user_task_transition_complete_title);
        String failedText = translationManager.getTranslationValueByKey(R.string.user_task_transition_fail_title);
        // Fall back to the bundled strings when no translation is available
        if (failedText == null) {
            failedText = getString(R.string.user_task_transition_fail_title);
        }

        if (completedText == null) {
            completedText = getString(R.string.user_task_transition_complete_title);
        }

        if (startedText == null) {
            startedText = getString(R.string.user_task_transition_start_title);
        }

        if (meText == null) {
            meText = getString(R.string.user_current_user_short_name);
        }

        if (availableText == null) {
            availableText = getString(R.string.user_task_transition_make_available_title);
        }

        // By this point the fallbacks above guarantee that none of these labels is null.
        // The adapter is null when injection was skipped in onCreate.
        if (adapter != null) {
            adapter.setAvailableText(availableText);
            adapter.setSelfName(meText);
            adapter.setStartedText(startedText);
            adapter.setCompletedText(completedText);
            adapter.setFailedText(failedText);
        }
    }
}
