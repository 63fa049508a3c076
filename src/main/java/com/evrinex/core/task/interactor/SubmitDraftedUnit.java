/*
 * Submits a drafted unit result. buildUseCaseObservable takes a result id and a UnitResultBody
 * from Params, passes them to the repository's submitDraftedTaskUnit, and returns that UnitResult
 * observable. Unlike SubmitUnit, it sends a result id together with the body. Params is created
 * only through Params.body.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class SubmitDraftedUnit extends UseCase<UnitResult, SubmitDraftedUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * The constructor is package-private, so SubmitDraftedUnit_Factory, which shares this package,
     * does the construction.
     */
    SubmitDraftedUnit(UserTaskRepository userTaskRepository,
                ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        // The id and body go through unchecked, so a null body or a zero id is left for the
        // repository to handle.
        return this.userTaskRepository.submitDraftedTaskUnit(Params.getResultId(params), Params.getBody(params));
    }

    /**
     * Params holds the result id and body immutably. The private constructor forces callers
     * through body, and the package-private getters limit reading to this package.
     */
    public static final class Params {

        private final int resultId;
        private final UnitResultBody body;

        private Params(int resultId, UnitResultBody body) {
            this.resultId = resultId;
            this.body = body;
        }

        public static Params body(int resultId, UnitResultBody body) {
            return new Params(resultId, body);
        }

        static UnitResultBody getBody(Params params) {
            return params.body;
        }

        static int getResultId(Params params) {
            return params.resultId;
        }
    }
}
