package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

/**
 * Use case to save a single user task unit result as a redraft. This use case will use the {@link UnitResultBody}
 * of #Params to update the {@link UnitResult} with the result id of #Params
 */
public class ReDraftUnit extends UseCase<UnitResult, ReDraftUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private, so construction is left to the factory in the same package.
     */
    ReDraftUnit(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    /**
     * Goes through redraftTaskUnit, not the external link path. The result id selects which saved
     * result is updated. A null params throws NullPointerException.
     */
    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        return userTaskRepository.redraftTaskUnit(Params.getResultId(params), Params.getBody(params));
    }

    /**
     * Immutable pair of result id and body, created only through body(resultId, body). The reads
     * are package-private.
     */
    public static final class Params {
        private final int resultId;
        private final UnitResultBody body;

        private Params(final int resultId, final UnitResultBody body) {
            this.resultId = resultId;
            this.body = body;
        }

        public static ReDraftUnit.Params body(final int resultId, final UnitResultBody body) {
            return new ReDraftUnit.Params(resultId, body);
        }

        static UnitResultBody getBody(ReDraftUnit.Params params) {
            return params.body;
        }

        static int getResultId(Params params) {
            return params.resultId;
        }
    }

}
