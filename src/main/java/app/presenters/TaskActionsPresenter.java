/*
 * Turns load, start and complete requests for a task id into interactor calls and routes their
 * results to a TaskActionsView. Every request creates a fresh observer. The observer sends a
 * success to the matching view callback and a failure to ErrorHandler.reportError. The view field
 * is read only when a callback fires, so setView must run before any result arrives. dispose
 * releases all three interactors together.
 */
package app.presenters;

import com.evrinex.core.common.observer.DefaultObserver;
import com.evrinex.core.task.interactor.CompleteUserTask;
import com.evrinex.core.task.interactor.GetUserTask;
import com.evrinex.core.task.interactor.StartUserTask;
import com.evrinex.core.task.model.UserTask;

import app.task.ui.TaskActionsView;
import app.ui.ErrorHandler;

public class TaskActionsPresenter {

    private final GetUserTask getUserTask;
    private final StartUserTask startUserTask;
    private final CompleteUserTask completeUserTask;

    private TaskActionsView view;

    TaskActionsPresenter(GetUserTask getUserTask, StartUserTask startUserTask, CompleteUserTask completeUserTask) {
        this.getUserTask = getUserTask;
        this.startUserTask = startUserTask;
        this.completeUserTask = completeUserTask;
    }

    public void completeTask(int id) {
        // The id is wrapped in Params.forTask; the finished UserTask comes back through
        // onTaskCompleted.
        this.completeUserTask.execute(new CompleteTaskObserver(), CompleteUserTask.Params.forTask(id));
    }

    public void loadTask(int id) {
        this.getUserTask.execute(new LoadTaskObserver(), GetUserTask.Params.forTask(id));
    }

    /**
     * Disposes all three interactors, including any that were never executed.
     */
    public void dispose() {
        this.getUserTask.dispose();
        this.startUserTask.dispose();
        this.completeUserTask.dispose();
    }

    public void setView(TaskActionsView view) {
        this.view = view;
    }

    public void startTask(int id) {
        this.startUserTask.execute(new StartTaskObserver(), StartUserTask.Params.forTask(id));
    }


    /**
     * Observer for getting task details
     */
    private final class LoadTaskObserver extends DefaultObserver<UserTask> {

        @Override
        public void onNext(UserTask userTask) {
            // The qualified this reaches the outer presenter's current view.
            TaskActionsPresenter.this.view.onTaskLoaded(userTask);
        }

        @Override
        public void onError(Throwable e) {
            // Every observer here reports failures the same way; only the success callback
            // differs.
            ErrorHandler.reportError(view, e);
        }

        @Override
        public void onComplete() {}
    }

    /**
     * Observer for start task action
     */
    private final class StartTaskObserver extends DefaultObserver<UserTask> {

        @Override
        public void onNext(UserTask userTask) {
            TaskActionsPresenter.this.view.onTaskStarted(userTask);
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.reportError(view, e);
        }

        @Override
        public void onComplete() {}
    }

    /**
     * Observer for complete task action
     */
    private final class CompleteTaskObserver extends DefaultObserver<UserTask> {

        @Override
        public void onNext(UserTask userTask) {
            TaskActionsPresenter.this.view.onTaskCompleted(userTask);
        }

        @Override
        public void onError(Throwable e) {
            ErrorHandler.reportError(view, e);
        }

        @Override
        public void onComplete() {}
    }
}
