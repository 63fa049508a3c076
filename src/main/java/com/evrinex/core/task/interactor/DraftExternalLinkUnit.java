/*
 * Forwards one UnitResultBody to the repository's draftExternalLinkUnit and returns its Observable
 * of UnitResult unchanged. Params is the only way to pass in the body, and the thread executors
 * are handed to the UseCase superclass.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

/**
 * Use case to save a single external link unit result as a draft. This use case will use the {@link UnitResultBody}
 * of #Params to save a {@link UnitResult}
 */
public class DraftExternalLinkUnit extends UseCase<UnitResult, DraftExternalLinkUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private, so only code in this package, such as DraftExternalLinkUnit_Factory, can
     * construct it.
     */
    DraftExternalLinkUnit(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        return userTaskRepository.draftExternalLinkUnit(Params.getBody(params));
    }

    public static final class Params {
        private final UnitResultBody body;

        private Params(UnitResultBody body) {
            this.body = body;
        }

        /**
         * The only public way to build Params; the body reference is stored as given, with no
         * check, so a null body is accepted.
         */
        public static DraftExternalLinkUnit.Params body(final UnitResultBody body) {
            return new DraftExternalLinkUnit.Params(body);
        }

        /**
         * Read by buildUseCaseObservable; a null Params here throws NullPointerException.
         */
        static UnitResultBody getBody(DraftExternalLinkUnit.Params params) {
            return params.body;
        }
    }

}
