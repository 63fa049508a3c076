package com.evrinex.core.user.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.user.model.User;
import com.evrinex.core.user.repository.UserRepository;

import io.reactivex.Observable;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving /me entity from the back-end service.
 */
public class GetMyDetails extends UseCase<User, Void> {

  private final UserRepository userRepository;

  /**
   * The executor and post-execution thread are only handed to UseCase. This class keeps just the
   * repository.
   */
  public GetMyDetails(UserRepository userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.userRepository = userRepository;
  }

  /**
   * The Void parameter is never read, so callers can pass null.
   */
  @Override public Observable<User> buildUseCaseObservable(Void nothing) {
    return this.userRepository.me();
  }
}
