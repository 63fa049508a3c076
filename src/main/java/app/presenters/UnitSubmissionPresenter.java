/*
 * Sends unit results through seven interactors and reports the outcomes to a UnitSubmissionView
 * through three observers. submit, submitDrafted and retry end in onUnitSubmitted. draft and
 * reDraft end in onUnitDrafted. draftExternalLink and reDraftExternalLink end in
 * onExternalLinkDrafted. Each call creates a fresh observer, and each observer reads the view only
 * when a callback fires, so setView must run first. Failures from every action go to
 * ErrorHandler.reportErrorResponse. dispose releases all seven interactors at once.
 */
package app.presenters;

import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.task.interactor.DraftExternalLinkUnit;
import com.evrinex.core.task.interactor.DraftUnit;
import com.evrinex.core.task.interactor.ReDraftExternalLinkUnit;
import com.evrinex.core.task.interactor.ReDraftUnit;
import com.evrinex.core.task.interactor.RetryUnit;
import com.evrinex.core.task.interactor.SubmitDraftedUnit;
import com.evrinex.core.task.interactor.SubmitUnit;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;

import app.task.ui.UnitSubmissionView;
import app.ui.ErrorHandler;

public class UnitSubmissionPresenter {
    private final SubmitUnit submitUnit;
    private final SubmitDraftedUnit submitDraftedUnit;
    private final RetryUnit retryUnit;
    private final DraftUnit draftUnit;
    private final ReDraftUnit reDraftUnit;
    private final DraftExternalLinkUnit draftExternalLinkUnit;
    private final ReDraftExternalLinkUnit reDraftExternalLinkUnit;

    private UnitSubmissionView view;

    UnitSubmissionPresenter(SubmitUnit submitUnit, SubmitDraftedUnit submitDraftedUnit, RetryUnit retryUnit,
                            DraftUnit draftUnit, ReDraftUnit reDraftUnit,
                            DraftExternalLinkUnit draftExternalLinkUnit,
                            ReDraftExternalLinkUnit reDraftExternalLinkUnit) {
        this.submitUnit = submitUnit;
        this.submitDraftedUnit = submitDraftedUnit;
        this.retryUnit = retryUnit;
        this.draftUnit = draftUnit;
        this.reDraftUnit = reDraftUnit;
        this.draftExternalLinkUnit = draftExternalLinkUnit;
        this.reDraftExternalLinkUnit = reDraftExternalLinkUnit;
    }

    public void draftExternalLink(UnitResultBody body) {
        // A first external-link draft takes only a body; its re-draft twin below adds the id of an
        // existing result.
        this.draftExternalLinkUnit.execute(new DraftExternalLinkObserver(), DraftExternalLinkUnit.Params.body(body));
    }

    public void draft(UnitResultBody body) {
        this.draftUnit.execute(new DraftObserver(), DraftUnit.Params.body(body));
    }

    public void dispose() {
        this.submitUnit.dispose();
        this.submitDraftedUnit.dispose();
        this.retryUnit.dispose();
        this.draftUnit.dispose();
        this.reDraftUnit.dispose();
        this.draftExternalLinkUnit.dispose();
        this.reDraftExternalLinkUnit.dispose();
    }

    public void reDraftExternalLink(int resultId, UnitResultBody body) {
        // Shares DraftExternalLinkObserver with draftExternalLink, so the view sees a first draft
        // and a re-draft the same way.
        this.reDraftExternalLinkUnit.execute(new DraftExternalLinkObserver(), ReDraftExternalLinkUnit.Params.body(resultId, body));
    }

    public void reDraft(int resultId, UnitResultBody body) {
        // Uses DraftObserver, like draft, so the view cannot tell a new draft from a re-draft by
        // callback.
        this.reDraftUnit.execute(new DraftObserver(), ReDraftUnit.Params.body(resultId, body));
    }

    public void retry(int resultId, UnitResultBody body) {
        // A retry is reported as a submission, so success ends in onUnitSubmitted.
        this.retryUnit.execute(new SubmitObserver(), RetryUnit.Params.body(resultId, body));
    }

    public void setView(UnitSubmissionView view) {
        this.view = view;
    }

    public void submitDrafted(int resultID, UnitResultBody body) {
        // Sends a body for an already drafted result, identified by resultID, through the submit
        // path.
        this.submitDraftedUnit.execute(new SubmitObserver(), SubmitDraftedUnit.Params.body(resultID, body));
    }

    public void submit(UnitResultBody body) {
        this.submitUnit.execute(new SubmitObserver(), SubmitUnit.Params.body(body));
    }

    /**
     * Observer for submit task action
     */
    private final class SubmitObserver extends DefaultObserver<UnitResult> {

        @Override
        public void onNext(UnitResult unitResult) {
            view.onUnitSubmitted(unitResult);
        }

        @Override
        public void onError(Throwable e) {
            // Errors here go to reportErrorResponse, not the reportError used by the task
            // presenters, so the error handling may differ from theirs.
            ErrorHandler.reportErrorResponse(view, e);
        }

        @Override
        public void onComplete() {}
    }

    /**
     * Observer for Draft action
     */
    private final class DraftObserver extends DefaultObserver<UnitResult> {

        @Override
        public void onNext(UnitResult unitResult) {
            view.onUnitDrafted(unitResult);
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.reportErrorResponse(view, e);
        }

        @Override
        public void onComplete() {}
    }

    /**
     * Observer for Draft External link action
     */
    private final class DraftExternalLinkObserver extends DefaultObserver<UnitResult> {

        @Override
        public void onNext(UnitResult unitResult) {
            // Only the two external-link actions use this observer.
            view.onExternalLinkDrafted(unitResult);
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.reportErrorResponse(view, e);
        }

        @Override
        public void onComplete() {}
    }
}
