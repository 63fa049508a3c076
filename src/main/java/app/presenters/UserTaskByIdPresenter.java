/*
 * Loads the user tasks for one task id and hands them to a UserTaskByTaskView. The result arrives
 * wrapped in a BaseHydraCollection, which the observer unwraps before calling the view. Failures
 * go to ErrorHandler.reportError. setView must run before a result arrives, and dispose releases
 * the interactor.
 */
package app.presenters;

import com.evrinex.core.common.model.BaseHydraCollection;
import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.task.interactor.GetUserTaskByTask;
import com.evrinex.core.task.model.UserTask;

import app.task.ui.UserTaskByTaskView;
import app.ui.ErrorHandler;

public class UserTaskByIdPresenter {
    private final GetUserTaskByTask getUserTaskByTask;

    private UserTaskByTaskView view;

    UserTaskByIdPresenter(GetUserTaskByTask getUserTaskByTask) {
        this.getUserTaskByTask = getUserTaskByTask;
    }

    public void loadTask(int id) {
        this.getUserTaskByTask.execute(new UserTaskByIdObserver(), GetUserTaskByTask.Params.forTask(id));
    }

    public void dispose() {
        this.getUserTaskByTask.dispose();
    }

    public void setView(UserTaskByTaskView view) {
        this.view = view;
    }

    /**
     * Observer for getting task by task id
     */
    private final class UserTaskByIdObserver extends DefaultObserver<BaseHydraCollection<UserTask>> {

        @Override
        public void onNext(BaseHydraCollection<UserTask> userTaskList) {
            // Only the inner collection reaches the view; anything else in the wrapper is dropped
            // here.
            view.onUserTasksLoaded(userTaskList.getHydraCollection());
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.reportError(view, e);
        }

        @Override
        public void onComplete() {}
    }
}
