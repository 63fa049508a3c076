/*
 * Loads one user task by id. Params wraps an int id, and buildUseCaseObservable hands it to the
 * repository's getUserTaskById and returns that Observable of UserTask as is, while the executors
 * go to the UseCase superclass.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

public class GetUserTask extends UseCase<UserTask, GetUserTask.Params> {

    private final UserTaskRepository userTaskRepository;

    GetUserTask(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<UserTask> buildUseCaseObservable(Params params) {
        return userTaskRepository.getUserTaskById(Params.getId(params));
    }

    public static final class Params {
        private final int id;

        private Params(int id) {
            this.id = id;
        }

        /**
         * The only public way to build Params. The id is not range-checked, so forTask(0) or a
         * negative id reaches the repository unchanged.
         */
        public static Params forTask(final int id) {
            return new Params(id);
        }

        static int getId(Params params) {
            return params.id;
        }
    }

}
