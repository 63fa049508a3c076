package app.presenters;

import com.evrinex.core.task.interactor.GetSuggestedUserTaskList;

import ba.a_2;

/**
 * Builds SuggestedTaskUseCases from the GetSuggestedUserTaskList held in taskListProvider.
 */
public final class SuggestedUserTaskListFactory implements a_2<SuggestedTaskUseCases> {
  private final a_2<GetSuggestedUserTaskList> taskListProvider;

  public SuggestedUserTaskListFactory(
      a_2<GetSuggestedUserTaskList> taskListProvider) {
    this.taskListProvider = taskListProvider;
  }

  public static SuggestedUserTaskListFactory create(
      a_2<GetSuggestedUserTaskList> taskListProvider) {
    return new SuggestedUserTaskListFactory(taskListProvider);
  }

  public static SuggestedTaskUseCases newInstance(GetSuggestedUserTaskList getUserTasks) {
    return new SuggestedTaskUseCases(getUserTasks);
  }

  /**
   * Returns a new SuggestedTaskUseCases on every call, with whatever taskListProvider.get()
   * returns.
   */
  @Override
  public SuggestedTaskUseCases get() {
    return newInstance(taskListProvider.get());
  }
}
