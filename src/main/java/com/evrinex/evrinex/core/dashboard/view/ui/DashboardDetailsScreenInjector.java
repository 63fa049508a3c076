package com.evrinex.evrinex.core.dashboard.view.ui;

/**
 * Has to be in the same package as Activity to access its directly package-visible fields.
 */
public final class DashboardDetailsScreenInjector {

    /**
     * Overwrites the screen's unit view with no null check.
     */
    public static void injectDashboardUnitView(DashboardDetailsScreen dashboardDetailsScreen, DashboardUnitView unitView) {
        dashboardDetailsScreen.dashboardUnitView = unitView;
    }

}
