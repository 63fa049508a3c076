/*
 * Sends an updated external link unit result to the repository. Params pairs the id of the
 * existing result with a new UnitResultBody, and buildUseCaseObservable passes both to
 * redraftExternalLinkUnit and returns that Observable of UnitResult unchanged. The executors go
 * only to the UseCase superclass.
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
 * Use case to save a single external link unit result as a redraft. This use case will use the {@link UnitResultBody}
 * of #Params to update the {@link UnitResult} with the result id of #Params
 */
public class ReDraftExternalLinkUnit extends UseCase<UnitResult, ReDraftExternalLinkUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    ReDraftExternalLinkUnit(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        // The int result id is passed first and the body second, in the order
        // redraftExternalLinkUnit takes them.
        return userTaskRepository.redraftExternalLinkUnit(Params.getResultId(params), Params.getBody(params));
    }

    public static final class Params {
        private final int resultId;
        private final UnitResultBody body;

        private Params(final int resultId, final UnitResultBody body) {
            this.resultId = resultId;
            this.body = body;
        }

        /**
         * The only public way to make Params. Neither value is checked, so body(15, null) carries
         * id 15 and a null body to the repository.
         */
        public static ReDraftExternalLinkUnit.Params body(final int resultId, final UnitResultBody body) {
            return new ReDraftExternalLinkUnit.Params(resultId, body);
        }

        static UnitResultBody getBody(ReDraftExternalLinkUnit.Params params) {
            return params.body;
        }

        static int getResultId(Params params) {
            return params.resultId;
        }
    }

}
