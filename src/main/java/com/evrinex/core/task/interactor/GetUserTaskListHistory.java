/*
 * Requests a page of past user tasks from UserTaskRepository.getUserTasksHistory, filtered by
 * statuses, task programs and tags packed in a Params. Unlike GetUserTaskList, it has no finished
 * filter. It also takes task programs and tags as integer lists, while statuses stay strings. The
 * repository Observable is returned without further mapping.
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

public class GetUserTaskListHistory extends UseCase<BaseHydraCollection<UserTask>, GetUserTaskListHistory.Params> {

    private final UserTaskRepository userTaskRepository;

    /**
     * Package-private; GetUserTaskListHistory_Factory in this package creates it.
     */
    GetUserTaskListHistory(UserTaskRepository userTaskRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
      super(threadExecutor, postExecutionThread);
        this.userTaskRepository = userTaskRepository;
    }

    @Override
    public Observable<BaseHydraCollection<UserTask>> buildUseCaseObservable(Params params) {
        // A null Params fails with NullPointerException in getPage; otherwise the four values go
        // through in the same order as the Params fields.
        return userTaskRepository.getUserTasksHistory(Params.getPage(params), Params.getStatuses(params),
                Params.getTaskPrograms(params), Params.getTags(params));
    }

    /**
     * Built only through forTask, since the constructor is private; list references are stored
     * without copying, so a caller must not change them while a query may still read them.
     */
    public static final class Params {
        private final int page;
        private final List<String> statuses;
        private final List<Integer> taskPrograms;
        private final List<Integer> tags;

        private Params(int page, List<String> statuses, List<Integer> taskPrograms, List<Integer> tags) {
            this.page = page;
            this.statuses = statuses;
            this.taskPrograms = taskPrograms;
            this.tags = tags;
        }

        public static Params forTask(int page, List<String> statuses, List<Integer> taskPrograms, List<Integer> tags) {
            return new Params(page, statuses, taskPrograms, tags);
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
