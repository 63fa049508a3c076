package com.evrinex.evrinex.core.review.view.ui;

import app.review.ApproveReportUseCases;

public final class ReportReviewDetailsScreenInjector {
    /**
     * Despite the parameter name, this injects a ReportReviewView, not a presenter.
     */
    public static void injectReportReviewView(ReportReviewDetailsScreen reportReviewDetailsScreen, ReportReviewView presenter) {
        reportReviewDetailsScreen.binding = presenter;
    }

    /**
     * Stores the approve use cases in the screen's approveReportUseCases field.
     */
    public static void injectPresenter(ReportReviewDetailsScreen reportReviewDetailsScreen, ApproveReportUseCases approveReportUseCases) {
        reportReviewDetailsScreen.approveReportUseCases = approveReportUseCases;
    }
}
