/*
 * Turns a page number and optional filters into a repository query for user tasks. Callers build a
 * Params through forTask, and buildUseCaseObservable unpacks it through the static accessors. It
 * hands every value unchanged to UserTaskRepository.getUserTasks and returns that repository
 * Observable as is. The thread executor and post-execution thread go straight to the UseCase base.
 */
package com.evrinex.core.task.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.task.model.UserTask;
import com.evrinex.core.task.repository.UserTaskRepository;

import io.reactivex.Observable;

import java.util.List;

public class GetUserTaskList extends UseCase<BaseHydraCollection<UserTask>, GetUserTaskList.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private, so instances come from GetUserTaskList_Factory or other code in this
     * package.
     */
    GetUserTaskList(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
      super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> buildUseCaseObservable(Params params) {
        // Each accessor dereferences params, so a null Params throws NullPointerException before
        // the repository is reached; null lists or a null finished value are passed through for
        // the repository to deal with.
        return userTaskRepository.getUserTasks(Params.getPage(params), Params.getStatuses(params),
                Params.getTaskPrograms(params), Params.getTags(params), Params.getFinished(params));
    }

    /**
     * Immutable holder of the query values, creatable only via forTask; its lists are kept by
     * reference, so later changes to a caller's list show through.
     */
    public static final class Params {
        private final int page;
        private final List<String> statuses;
        private final List<String> taskPrograms;
        private final List<String> tags;
        /**
         * Boxed so it can be null; the value is forwarded as the last argument of getUserTasks.
         */
        private final Integer finished;

        private Params(int page, List<String> statuses, List<String> taskPrograms, List<String> tags, Integer finished) {
            this.page = page;
            this.statuses = statuses;
            this.taskPrograms = taskPrograms;
            this.tags = tags;
            this.finished = finished;
        }

        public static Params forTask(int page, List<String> statuses, List<String> taskPrograms, List<String> tags, Integer finished) {
            return new Params(page, statuses, taskPrograms, tags, finished);
        }

        static Integer getFinished(Params params) {
            return params.finished;
        }

        static int getPage(Params params) {
            return params.page;
        }

        static List getStatuses(Params params) {
            return params.statuses;
        }

        static List getTags(Params params) {
            return params.tags;
        }

        static List getTaskPrograms(Params params) {
            return params.taskPrograms;
        }
    }
}
