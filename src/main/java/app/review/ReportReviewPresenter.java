/*
 * Callers attach a PendingReportsView, call loadPage with a page number, and detach when the
 * screen goes away. Each response is passed on through a ReportsObserver, which reads the
 * presenter's view field.
 */
package app.review;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.review.interactor.GetReportsForReview;
import com.evrinex.core.review.model.ReportReview;

import app.ui.ErrorHandler;

/**
 * Loads the reports that wait for review, one page at a time, for the attached view.
 */
public class ReportReviewPresenter {
    private final GetReportsForReview getReportsForReview;

    private PendingReportsView view;

    ReportReviewPresenter(GetReportsForReview getReportsForReview) {
        this.getReportsForReview = getReportsForReview;
    }

    public void attachView(PendingReportsView view) {
        this.view = view;
    }

    /**
     * Disposal stops the running request. Clearing the view makes both observer callbacks skip any
     * result that still arrives.
     */
    public void detachView() {
        this.getReportsForReview.dispose();
        this.view = null;
    }

    public void loadPage(int page) {
        // The page number is passed unchanged to GetReportsForReview.Params.getPage. The presenter
        // keeps no items itself, so the view is handed only that page's list.
        this.getReportsForReview.execute(new ReportsObserver(), GetReportsForReview.Params.getPage(page));
    }

    private final class ReportsObserver extends DefaultObserver<BaseHydraCollection<ReportReview>> {

        @Override
        public void onNext(BaseHydraCollection<ReportReview> reports) {
            if (view != null) {
                view.showPendingReports(reports.getHydraCollection());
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
