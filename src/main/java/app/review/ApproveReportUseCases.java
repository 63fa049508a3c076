/*
 * Callers attach a view, call approveReport with a report id, and detach when done. Each result
 * comes back through an ApproveObserver, which reaches the view through the shared view field.
 */
package app.review;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.review.interactor.ApproveReport;

import app.ui.ErrorHandler;

/**
 * Approves a report and tells the attached view when the server has accepted it.
 */
public class ApproveReportUseCases {
    private final ApproveReport approveReport;

    private ApproveReportView view;

    ApproveReportUseCases(ApproveReport approveReport) {
        this.approveReport = approveReport;
    }

    public void attachView(ApproveReportView view) {
        this.view = view;
    }

    /**
     * Disposing stops pending work, and clearing the view makes both observer callbacks drop
     * anything that still arrives after detach.
     */
    public void detachView() {
        this.approveReport.dispose();
        this.view = null;
    }

    public void approveReport(String hydraId) {
        // Every call gets a new observer but runs on the same ApproveReport instance.
        this.approveReport.execute(new ApproveObserver(), ApproveReport.Params.build(hydraId));
    }

    private final class ApproveObserver extends DefaultObserver<EmptyResponse> {

        @Override
        public void onNext(EmptyResponse response) {
            if (view != null) {
                view.onApproved();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                ErrorHandler.reportError(view, e);
            }
        }
    }
}
