/*
 * Runs GetSuggestedUserTaskList for a user task id and hands the collection's items to the
 * attached UserTaskListView, or routes failures to ErrorHandler. setView must come before results
 * arrive, or they are dropped.
 */
package app.presenters;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.task.interactor.GetSuggestedUserTaskList;
import com.evrinex.core.task.model.UserTask;

import app.task.ui.UserTaskListView;
import app.ui.ErrorHandler;

/**
 * Loads the tasks suggested after a user task and shows them on the attached view.
 */
public class SuggestedTaskUseCases {
    private final GetSuggestedUserTaskList getSuggestedUserTaskList;

    /**
     * Read by the observer when results arrive, not when the request starts, so a view set after
     * loadSuggestedTasks still gets them.
     */
    private UserTaskListView view;

    SuggestedTaskUseCases(GetSuggestedUserTaskList getSuggestedUserTaskList) {
        this.getSuggestedUserTaskList = getSuggestedUserTaskList;
    }

    public void setView(UserTaskListView view) {
        this.view = view;
    }

    public void loadSuggestedTasks(int userTaskId) {
        this.getSuggestedUserTaskList.execute(new SuggestedTasksObserver(), GetSuggestedUserTaskList.Params.Companion.forTask(userTaskId));
    }

    /**
     * Delegates to the interactor only; the view stays set after dispose.
     */
    public void dispose() {
        this.getSuggestedUserTaskList.dispose();
    }

    private final class SuggestedTasksObserver extends DefaultObserver<BaseHydraCollection<UserTask>> {

        @Override
        public void onNext(BaseHydraCollection<UserTask> userTaskList) {
            if (view != null) {
                view.showUserTasks(userTaskList.getHydraCollection());
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                ErrorHandler.reportError(view, e);
            }
        }
    }
}
