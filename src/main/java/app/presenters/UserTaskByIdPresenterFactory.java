package app.presenters;

import com.evrinex.core.task.interactor.GetUserTaskByTask;

import ba.a_2;

/**
 * Builds a UserTaskByIdPresenter from the GetUserTaskByTask held by its provider.
 */
public final class UserTaskByIdPresenterFactory implements a_2<UserTaskByIdPresenter> {
  private final a_2<GetUserTaskByTask> getUserTaskByTaskProvider;

  public UserTaskByIdPresenterFactory(
      a_2<GetUserTaskByTask> getUserTaskByTaskProvider) {
    this.getUserTaskByTaskProvider = getUserTaskByTaskProvider;
  }

  public static UserTaskByIdPresenterFactory create(
      a_2<GetUserTaskByTask> getUserTaskByTaskProvider) {
    return new UserTaskByIdPresenterFactory(getUserTaskByTaskProvider);
  }

  public static UserTaskByIdPresenter newInstance(GetUserTaskByTask getUserTaskByTask) {
    return new UserTaskByIdPresenter(getUserTaskByTask);
  }

  /**
   * Returns a new presenter on every call, so each one has its own view.
   */
  @Override
  public UserTaskByIdPresenter get() {
    return newInstance(getUserTaskByTaskProvider.get());
  }
}
