/*
 * Marks one user task complete. Params carries a task id, and buildUseCaseObservable passes it to
 * the repository's completeUserTask and returns that Observable of the updated UserTask unchanged.
 * The executors go only to the UseCase superclass.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class CompleteUserTask extends UseCase<UserTask, CompleteUserTask.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private, so instances come from code in this package, such as
     * CompleteUserTask_Factory.
     */
    CompleteUserTask(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UserTask> buildUseCaseObservable(Params params) {
        return userTaskRepository.completeUserTask(Params.getId(params));
    }

    public static final class Params {
        private final int id;

        private Params(int id) {
            this.id = id;
        }

        public static Params forTask(final int id) {
            return new Params(id);
        }

        /**
         * Static and package-private, so only this package reads the id; a null Params throws
         * NullPointerException here.
         */
        static int getId(Params params) {
            return params.id;
        }
    }

}
