/*
 * Fetches the user tasks of one task. Params holds a task id, and buildUseCaseObservable passes it
 * to getUserTasksByTaskId and returns the repository's Observable of a BaseHydraCollection of
 * UserTask unchanged. The executors only reach the UseCase superclass.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class GetUserTaskByTask extends UseCase<BaseHydraCollection<UserTask>, GetUserTaskByTask.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private, so instances are made from this package, for example by
     * GetUserTaskByTask_Factory.
     */
    GetUserTaskByTask(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> buildUseCaseObservable(Params params) {
        return userTaskRepository.getUserTasksByTaskId(Params.getTaskId(params));
    }

    public static final class Params {
        private final int taskId;

        private Params(int taskId) {
            this.taskId = taskId;
        }

        public static Params forTask(final int taskId) {
            return new Params(taskId);
        }

        /**
         * Static and package-private. A null Params throws NullPointerException here, and a task
         * id such as 7 goes to the repository as 7.
         */
        static int getTaskId(Params params) {
            return params.taskId;
        }
    }

}
