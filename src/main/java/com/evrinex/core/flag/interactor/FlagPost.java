/*
 * Use case that flags a post: buildUseCaseObservable unpacks a Params holder and forwards its post
 * id and FlagBody to the repository, yielding the bare Retrofit response. Threading comes from the
 * two executors handed to the UseCase superclass.
 */
package com.evrinex.core.flag.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.flag.model.FlagBody;
import com.evrinex.core.flag.repository.FlagRepository;

import io.reactivex.Observable;

import retrofit2.Response;

public class FlagPost extends UseCase<Response<Void>, FlagPost.Params> {

  private final FlagRepository flagRepository;

  /**
   * Package-private, so only code in this package can call it, as FlagPost_Factory.newInstance
   * does.
   */
  FlagPost(FlagRepository flagRepository,
           ThreadExecutor threadExecutor,
           PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.flagRepository = flagRepository;
  }

  @Override
  public Observable<Response<Void>> buildUseCaseObservable(FlagPost.Params params) {
    // A null params fails with a NullPointerException inside getPostId, while a null body is
    // passed on unchecked.
    return flagRepository.flagPost(Params.getPostId(params), Params.getBody(params));
  }

  public final static class Params {

    private final FlagBody body;

    private final int postId;

    public Params(int postId, FlagBody body) {
      this.postId = postId;
      this.body = body;
    }

    public static FlagPost.Params forPost(int postId, FlagBody body) {
      return new Params(postId, body);
    }

    static int getPostId(FlagPost.Params params) {
      return params.postId;
    }

    static FlagBody getBody(FlagPost.Params params) {
      return params.body;
    }
  }
}
