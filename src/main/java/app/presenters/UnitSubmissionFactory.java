/*
 * Dagger Factory for UnitSubmissionPresenter. It holds seven interactor providers, one for each
 * submit, retry, draft and external-link action, and builds a new presenter on every get call.
 * create and the constructor only store the providers, so no interactor is made until get runs.
 * The argument order in get and newInstance must follow the presenter constructor's order. Each of
 * the seven types is different, so a swapped pair would fail to compile rather than wire the wrong
 * interactor.
 */
package app.presenters;

import com.evrinex.core.task.interactor.DraftExternalLinkUnit;
import com.evrinex.core.task.interactor.DraftUnit;
import com.evrinex.core.task.interactor.ReDraftExternalLinkUnit;
import com.evrinex.core.task.interactor.ReDraftUnit;
import com.evrinex.core.task.interactor.RetryUnit;
import com.evrinex.core.task.interactor.SubmitDraftedUnit;
import com.evrinex.core.task.interactor.SubmitUnit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnitSubmissionFactory implements Factory<UnitSubmissionPresenter> {
    /**
     * Each provider below is asked exactly once per get call.
     */
    private final Provider<SubmitUnit> submitUnitProvider;

    private final Provider<SubmitDraftedUnit> submitDraftedUnitProvider;

    private final Provider<RetryUnit> retryUnitProvider;

    private final Provider<DraftUnit> draftUnitProvider;

    private final Provider<ReDraftUnit> reDraftUnitProvider;

    private final Provider<DraftExternalLinkUnit> draftExternalLinkUnitProvider;

    private final Provider<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider;

    public UnitSubmissionFactory(
            Provider<SubmitUnit> submitUnitProvider,
            Provider<SubmitDraftedUnit> submitDraftedUnitProvider,
            Provider<RetryUnit> retryUnitProvider,
            Provider<DraftUnit> draftUnitProvider,
            Provider<ReDraftUnit> reDraftUnitProvider,
            Provider<DraftExternalLinkUnit> draftExternalLinkUnitProvider,
            Provider<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider) {
        this.submitUnitProvider = submitUnitProvider;
        this.submitDraftedUnitProvider = submitDraftedUnitProvider;
        this.retryUnitProvider = retryUnitProvider;
        this.draftUnitProvider = draftUnitProvider;
        this.reDraftUnitProvider = reDraftUnitProvider;
        this.draftExternalLinkUnitProvider = draftExternalLinkUnitProvider;
        this.reDraftExternalLinkUnitProvider = reDraftExternalLinkUnitProvider;
    }

    /**
     * Static entry that takes the seven providers and returns a factory holding them.
     */
    public static UnitSubmissionFactory create(
            Provider<SubmitUnit> submitUnitProvider,
            Provider<SubmitDraftedUnit> submitDraftedUnitProvider,
            Provider<RetryUnit> retryUnitProvider,
            Provider<DraftUnit> draftUnitProvider,
            Provider<ReDraftUnit> reDraftUnitProvider,
            Provider<DraftExternalLinkUnit> draftExternalLinkUnitProvider,
            Provider<ReDraftExternalLinkUnit> reDraftExternalLinkUnitProvider) {
        return new UnitSubmissionFactory(submitUnitProvider, submitDraftedUnitProvider, retryUnitProvider,
                draftUnitProvider, reDraftUnitProvider, draftExternalLinkUnitProvider, reDraftExternalLinkUnitProvider);
    }

    /**
     * Builds the presenter straight from ready interactors, without providers. It can do this
     * because it shares the package with the presenter's package-private constructor.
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

    @Override
    public UnitSubmissionPresenter get() {
        // All seven providers are asked in one expression, in the order submit, submit-drafted,
        // retry, draft, re-draft, draft-link, re-draft-link. The resulting instances go to
        // newInstance in that same order.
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
