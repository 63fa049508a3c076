/*
 * Submits a unit result body that has no result id. buildUseCaseObservable pulls the body out of
 * Params and returns the repository's submitTaskUnit observable of UnitResult. The executors are
 * handed to the UseCase base class.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class SubmitUnit extends UseCase<UnitResult, SubmitUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    SubmitUnit(UserTaskRepository userTaskRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        // The body is not checked, so a null body reaches the repository as it is.
        return this.userTaskRepository.submitTaskUnit(Params.getBody(params));
    }

    /**
     * Params wraps only a body. Its constructor is private, so Params.body is the single way to
     * create it, and the package-private getter keeps reads inside this package.
     */
    public static final class Params {

        private final UnitResultBody body;

        private Params(UnitResultBody body) {
           this.body = body;
        }

        public static Params body(UnitResultBody body) {
            return new Params(body);
        }

        static UnitResultBody getBody(Params params) {
            return params.body;
        }
    }
}
