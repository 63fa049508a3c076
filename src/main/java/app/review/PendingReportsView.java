package app.review;

import com.evrinex.core.review.model.ReportReview;

import java.util.List;

import app.filter.callbacks.ErrorCallback;

/**
 * The screen listing the reports that wait for review.
 */
public interface PendingReportsView extends ErrorCallback {
    void showPendingReports(List<ReportReview> reviews);

    void openReportDetails(ReportReview review, int position);
}
