package com.evrinex.evrinex.core.dashboard.view.ui;

import com.evrinex.evrinex.core.dashboard.view.adapter.DashboardListAdapter;

import app.dashboard.DashboardPresenter;

/**
 * Has to be in the same package as Activity to access its directly package-visible fields.
 */
public final class DashboardScreenInjector {

    /**
     * Overwrites any presenter already set. No null check is made.
     */
    public static void injectPresenter(ActivityDashboardScreen activityDashboardScreen, DashboardPresenter presenter) {
        activityDashboardScreen.presenter = presenter;
    }

    /**
     * Same as above for the adapter; the last call wins.
     */
    public static void injectAdapter(ActivityDashboardScreen activityDashboardScreen, DashboardListAdapter adapter) {
        activityDashboardScreen.adapter = adapter;
    }
}
