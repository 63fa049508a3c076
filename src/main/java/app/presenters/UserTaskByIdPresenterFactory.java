/*
 * Dagger Factory that builds a new UserTaskByIdPresenter on every get call, taking the
 * GetUserTaskByTask its provider returns at that moment.
 */
package app.presenters;

import com.evrinex.core.task.interactor.GetUserTaskByTask;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserTaskByIdPresenterFactory implements Factory<UserTaskByIdPresenter> {
  private final Provider<GetUserTaskByTask> getUserTaskByTaskProvider;

  public UserTaskByIdPresenterFactory(
      Provider<GetUserTaskByTask> getUserTaskByTaskProvider) {
    this.getUserTaskByTaskProvider = getUserTaskByTaskProvider;
  }

  public static UserTaskByIdPresenterFactory create(
      Provider<GetUserTaskByTask> getUserTaskByTaskProvider) {
    return new UserTaskByIdPresenterFactory(getUserTaskByTaskProvider);
  }

  /**
   * Static builder that uses the package-private constructor with a ready interactor.
   */
  public static UserTaskByIdPresenter newInstance(GetUserTaskByTask getUserTaskByTask) {
    return new UserTaskByIdPresenter(getUserTaskByTask);
  }

  @Override
  public UserTaskByIdPresenter get() {
    return newInstance(getUserTaskByTaskProvider.get());
  }
}
