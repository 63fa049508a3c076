/*
 * Writes a ReportReviewScreen's presenter and adapter directly into its fields, one static method
 * per field. Nothing is validated, and any earlier value is overwritten.
 */
package com.evrinex.evrinex.core.review.view.ui;

import com.evrinex.evrinex.core.review.view.adapter.ReportReviewAdapter;

import app.review.ReportReviewPresenter;

public final class ReportReviewScreenInjector {
    public static void injectScreenPresenter(ReportReviewScreen reportReviewScreen, ReportReviewPresenter screenPresenter) {
        reportReviewScreen.presenter = screenPresenter;
    }

    public static void injectAdapter(ReportReviewScreen reportReviewScreen, ReportReviewAdapter adapter) {
        reportReviewScreen.adapter = adapter;
    }
}
