/*
 * Gives a ReportReviewDetailsScreen its collaborators by writing them directly into its
 * package-visible fields. Each method replaces whatever value the field held before. The method
 * named injectPresenter stores an ApproveReportUseCases instance.
 */
package com.evrinex.evrinex.core.review.view.ui;

import app.review.ApproveReportUseCases;

public final class ReportReviewDetailsScreenInjector {
    public static void injectReportReviewView(ReportReviewDetailsScreen reportReviewDetailsScreen, ReportReviewView reportReviewView) {
        reportReviewDetailsScreen.reportReviewView = reportReviewView;
    }

    public static void injectPresenter(ReportReviewDetailsScreen reportReviewDetailsScreen, ApproveReportUseCases approveReportUseCases) {
        reportReviewDetailsScreen.approveReportUseCases = approveReportUseCases;
    }
}
