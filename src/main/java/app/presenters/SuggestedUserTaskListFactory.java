/*
 * Dagger Factory whose get call builds a new SuggestedTaskUseCases around whatever
 * GetSuggestedUserTaskList its provider returns at that moment.
 */
package app.presenters;

import com.evrinex.core.task.interactor.GetSuggestedUserTaskList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestedUserTaskListFactory implements Factory<SuggestedTaskUseCases> {
  private final Provider<GetSuggestedUserTaskList> taskListProvider;

  public SuggestedUserTaskListFactory(
      Provider<GetSuggestedUserTaskList> taskListProvider) {
    this.taskListProvider = taskListProvider;
  }

  public static SuggestedUserTaskListFactory create(
      Provider<GetSuggestedUserTaskList> taskListProvider) {
    return new SuggestedUserTaskListFactory(taskListProvider);
  }

  /**
   * Static builder for callers that already hold the interactor and need no provider.
   */
  public static SuggestedTaskUseCases newInstance(GetSuggestedUserTaskList getUserTasks) {
    return new SuggestedTaskUseCases(getUserTasks);
  }

  @Override
  public SuggestedTaskUseCases get() {
    return newInstance(taskListProvider.get());
  }
}
