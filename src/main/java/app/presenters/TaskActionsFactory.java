/*
 * Dagger Factory for TaskActionsPresenter. It keeps one provider for each of the three task
 * interactors and builds a new presenter on every get call. create and the constructor only store
 * the providers, so no interactor is requested until get runs.
 */
package app.presenters;

import com.evrinex.core.task.interactor.CompleteUserTask;
import com.evrinex.core.task.interactor.GetUserTask;
import com.evrinex.core.task.interactor.StartUserTask;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskActionsFactory implements Factory<TaskActionsPresenter> {
  private final Provider<GetUserTask> getUserTaskProvider;

  private final Provider<StartUserTask> startUserTaskProvider;

  private final Provider<CompleteUserTask> completeUserTaskProvider;

  public TaskActionsFactory(
      Provider<GetUserTask> getUserTaskProvider,
      Provider<StartUserTask> startUserTaskProvider,
      Provider<CompleteUserTask> completeUserTaskProvider) {
    this.getUserTaskProvider = getUserTaskProvider;
    this.startUserTaskProvider = startUserTaskProvider;
    this.completeUserTaskProvider = completeUserTaskProvider;
  }

  public static TaskActionsFactory create(
      Provider<GetUserTask> getUserTaskProvider,
      Provider<StartUserTask> startUserTaskProvider,
      Provider<CompleteUserTask> completeUserTaskProvider) {
    return new TaskActionsFactory(getUserTaskProvider, startUserTaskProvider, completeUserTaskProvider);
  }

  /**
   * Static builder for callers that already hold the interactors. Being in the same package lets
   * it use the presenter's package-private constructor.
   */
  public static TaskActionsPresenter newInstance(GetUserTask getUserTask,
                                                 StartUserTask startUserTask,
                                                 CompleteUserTask completeUserTask) {
    return new TaskActionsPresenter(getUserTask, startUserTask, completeUserTask);
  }

  @Override
  public TaskActionsPresenter get() {
    // Each provider is asked once per call, in the constructor's order: load, start, complete.
    return newInstance(getUserTaskProvider.get(), startUserTaskProvider.get(), completeUserTaskProvider.get());
  }
}
