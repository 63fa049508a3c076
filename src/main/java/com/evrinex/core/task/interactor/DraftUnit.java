package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

/**
 * Use case to save a single user task unit result as a draft. This use case will use the {@link UnitResultBody}
 * of #Params to save a {@link UnitResult}
 */
public class DraftUnit extends UseCase<UnitResult, DraftUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private, so construction is left to the factory in the same package.
     */
    DraftUnit(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    /**
     * Saves through draftTaskUnit rather than the external link path. The body goes through
     * unchanged, and a null params throws NullPointerException.
     */
    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        return userTaskRepository.draftTaskUnit(Params.getBody(params));
    }

    /**
     * The body is fixed at creation through body(). Only code in this package can read it back.
     */
    public static final class Params {
        private final UnitResultBody body;

        private Params(UnitResultBody body) {
            this.body = body;
        }

        public static DraftUnit.Params body(final UnitResultBody body) {
            return new DraftUnit.Params(body);
        }

        static UnitResultBody getBody(DraftUnit.Params params) {
            return params.body;
        }
    }

}
