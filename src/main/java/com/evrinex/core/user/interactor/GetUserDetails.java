package com.evrinex.core.user.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.user.model.User;
import com.evrinex.core.user.repository.UserRepository;

import io.reactivex.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving data related to an specific {@link User}.
 */
public class GetUserDetails extends UseCase<User, GetUserDetails.Params> {

  private final UserRepository userRepository;

  public GetUserDetails(UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.userRepository = userRepository;
  }

  /**
   * Reads params.userId directly, so a null Params throws NullPointerException.
   */
  @Override public Observable<User> buildUseCaseObservable(Params params) {
    return this.userRepository.user(params.userId);
  }

  /**
   * The constructor is private, so forUser is the only way to build one.
   */
  public static final class Params {

    private final int userId;

    private Params(int userId) {
      this.userId = userId;
    }

    /**
     * The id is not checked. Zero or negative values reach the repository as given.
     */
    public static Params forUser(int userId) {
      return new Params(userId);
    }

  }
}
