/*
 * Starts a user task chosen by its id. buildUseCaseObservable takes the id from Params and returns
 * the repository's startUserTask observable of UserTask. Params comes only from Params.forTask.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class StartUserTask extends UseCase<UserTask, StartUserTask.Params> {

    private final UserTaskRepository userTaskRepository;

    StartUserTask(UserTaskRepository userTaskRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UserTask> buildUseCaseObservable(Params params) {
        // The id is passed on without any check, so zero or a negative id also reaches the
        // repository.
        return this.userTaskRepository.startUserTask(Params.getId(params));
    }

    /**
     * Params wraps a single task id. The getter is static and package-private, so only this
     * package reads the id.
     */
    public static final class Params {

        private final int id;

        private Params(int id) {
            this.id = id;
        }

        public static Params forTask(int id) {
            return new Params(id);
        }

        static int getId(Params params) {
            return params.id;
        }
    }
}
