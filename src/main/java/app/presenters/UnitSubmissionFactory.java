package app.presenters;

import com.evrinex.core.task.interactor.DraftExternalLinkUnit;
import com.evrinex.core.task.interactor.DraftUnit;
import com.evrinex.core.task.interactor.ReDraftExternalLinkUnit;
import com.evrinex.core.task.interactor.ReDraftUnit;
import com.evrinex.core.task.interactor.RetryUnit;
import com.evrinex.core.task.interactor.SubmitDraftedUnit;
import com.evrinex.core.task.interactor.SubmitUnit;

import ba.a_2;

/**
 * Builds a UnitSubmissionPresenter from seven interactors held by its providers.
 */
public final class UnitSubmissionFactory implements a_2<UnitSubmissionPresenter> {
    private final a_2<SubmitUnit> submitUnitProvider;

    private final a_2<SubmitDraftedUnit> submitDraftedUnitProvider;

    private final a_2<RetryUnit> retryUnitProvider;

    private final a_2<DraftUnit> draftUnitProvider;

    private final a_2<ReDraftUnit> reDraftUnitProvider;

    private final a_2<DraftExternalLinkUnit> draftExternalLinkUnitProvider;

    private final a_2<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider;

    /**
     * All seven provider types differ, so passing them in the wrong order fails to compile instead
     * of binding the wrong interactor.
     */
    public UnitSubmissionFactory(
            a_2<SubmitUnit> submitUnitProvider,
            a_2<SubmitDraftedUnit> submitDraftedUnitProvider,
            a_2<RetryUnit> retryUnitProvider,
            a_2<DraftUnit> draftUnitProvider,
            a_2<ReDraftUnit> reDraftUnitProvider,
            a_2<DraftExternalLinkUnit> draftExternalLinkUnitProvider,
            a_2<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider) {
        this.submitUnitProvider = submitUnitProvider;
        this.submitDraftedUnitProvider = submitDraftedUnitProvider;
        this.retryUnitProvider = retryUnitProvider;
        this.draftUnitProvider = draftUnitProvider;
        this.reDraftUnitProvider = reDraftUnitProvider;
        this.draftExternalLinkUnitProvider = draftExternalLinkUnitProvider;
        this.reDraftExternalLinkUnitProvider = reDraftExternalLinkUnitProvider;
    }

    public static UnitSubmissionFactory create(
            a_2<SubmitUnit> submitUnitProvider,
            a_2<SubmitDraftedUnit> submitDraftedUnitProvider,
            a_2<RetryUnit> retryUnitProvider,
            a_2<DraftUnit> draftUnitProvider,
            a_2<ReDraftUnit> reDraftUnitProvider,
            a_2<DraftExternalLinkUnit> draftExternalLinkUnitProvider,
            a_2<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider) {
        return new UnitSubmissionFactory(submitUnitProvider, submitDraftedUnitProvider, retryUnitProvider,
                draftUnitProvider, reDraftUnitProvider, draftExternalLinkUnitProvider, reDraftExternalLinkUnitProvider);
    }

    /**
     * The arguments must follow the UnitSubmissionPresenter constructor order: submit,
     * submitDrafted, retry, draft, reDraft, draftExternalLink, then reDraftExternalLink.
     */
    public static UnitSubmissionPresenter newInstance(
            SubmitUnit submitUnit,
            SubmitDraftedUnit submitDraftedUnit,
            RetryUnit retryUnit,
            DraftUnit draftUnit,
            ReDraftUnit reDraftUnit,
            DraftExternalLinkUnit draftExternalLinkUnit,
            ReDraftExternalLinkUnit reDraftExternalLinkUnit) {

        return new UnitSubmissionPresenter(submitUnit, submitDraftedUnit, retryUnit,
                draftUnit, reDraftUnit, draftExternalLinkUnit, reDraftExternalLinkUnit);
    }

    /**
     * Returns a new presenter on every call and reads each of the seven providers exactly once per
     * call.
     */
    @Override
    public UnitSubmissionPresenter get() {
        return newInstance(
                submitUnitProvider.get(),
                submitDraftedUnitProvider.get(),
                retryUnitProvider.get(),
                draftUnitProvider.get(),
                reDraftUnitProvider.get(),
                draftExternalLinkUnitProvider.get(),
                reDraftExternalLinkUnitProvider.get());
    }
}
