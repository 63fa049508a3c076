/*
 * Retries one task unit result. buildUseCaseObservable reads a result id and a UnitResultBody from
 * Params and returns the UnitResult observable that the repository's retryTaskUnit produces. Both
 * executors go straight to the UseCase base class, and callers build Params only through
 * Params.body.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.config.UnitResult;
import com.evrinex.core.task.model.config.UnitResultBody;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class RetryUnit extends UseCase<UnitResult, RetryUnit.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * The constructor is package-private, so outside code gets instances through RetryUnit_Factory
     * in this package.
     */
    RetryUnit(UserTaskRepository userTaskRepository,
              ThreadExecutor threadExecutor,
              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UnitResult> buildUseCaseObservable(Params params) {
        // Neither value is checked here: any int id, including zero or a negative number, and a
        // null body both reach the repository unchanged.
        return this.userTaskRepository.retryTaskUnit(Params.getResultId(params), Params.getBody(params));
    }

    /**
     * Params is an immutable pair of result id and body. Its constructor is private, and its
     * static getters are package-private, so only classes in this package can read the values.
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
