/*
 * Runs the WithholdReport interactor and reports the outcome to a ReviewActionView. A result that
 * arrives with no view attached is dropped. Each withhold call uses a new observer, and errors go
 * through ErrorHandler to the view's onError.
 */
package k7;

import com.evrinex.core.common.model.EmptyResponse;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.review.interactor.WithholdReport;
import com.evrinex.core.review.model.Withhold;

import app.ui.ErrorHandler;

import l7.ReviewActionView;

/**
 * Withholds (rejects) a report with the reason the reviewer typed, and tells the attached view when
 * the server has recorded it.
 */
public class WithholdPresenter {
    private final WithholdReport withholdReport;

    /**
     * Null until attachView is called. It is read only when a result arrives, so a view attached
     * after the call still receives it.
     */
    private ReviewActionView view;

    public WithholdPresenter(WithholdReport withholdReport) {
        this.withholdReport = withholdReport;
    }

    public void attachView(ReviewActionView view) {
        this.view = view;
    }

    public void withhold(String hydraId, Withhold withhold) {
        // The interactor runs the request on its executors, and the observer's callbacks carry the
        // result.
        this.withholdReport.execute(new WithholdObserver(), WithholdReport.Params.build(hydraId, withhold));
    }

    private final class WithholdObserver extends DefaultObserver<EmptyResponse> {

        @Override
        public void onNext(EmptyResponse response) {
            if (view != null) {
                view.onWithholdSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                ErrorHandler.reportError(view::onError, e);
            }
        }
    }
}
