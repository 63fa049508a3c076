package app.review;

import app.filter.callbacks.ErrorCallback;

/**
 * The screen that approves one report.
 */
public interface ApproveReportView extends ErrorCallback {
    void onApproved();
}
