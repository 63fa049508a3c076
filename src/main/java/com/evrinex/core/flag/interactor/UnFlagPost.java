/*
 * Use case that removes a flag from a post: buildUseCaseObservable reads the post id from a Params
 * holder and returns the repository's bodiless Retrofit response, with threading set by the
 * executors given to UseCase.
 */
package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.flag.repository.FlagRepository;

import io.reactivex.Observable;

import retrofit2.Response;

public class UnFlagPost extends UseCase<Response<Void>, UnFlagPost.Params> {

  private final FlagRepository flagRepository;

  /**
   * Only same-package code such as UnFlagPost_Factory can call it.
   */
  UnFlagPost(FlagRepository flagRepository,
           ThreadExecutor threadExecutor,
           PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.flagRepository = flagRepository;
  }

  @Override
  public Observable<Response<Void>> buildUseCaseObservable(UnFlagPost.Params params) {
    // A null params throws a NullPointerException in getPostId before the repository is reached.
    return flagRepository.unFlagPost(Params.getPostId(params));
  }

  public final static class Params {

    private final int postId;

    public Params(int postId) {
      this.postId = postId;
    }

    public static UnFlagPost.Params forPost(int postId) {
      return new Params(postId);
    }

    static int getPostId(UnFlagPost.Params params) {
      return params.postId;
    }

  }
}
