/*
 * Publishes a new post as a UseCase. Params.publish wraps a PostBody, and buildUseCaseObservable
 * passes that body to PostRepository.publishPost and returns its Observable of the resulting Post.
 * The thread objects only go to the UseCase base.
 */
package com.evrinex.core.post.interactor;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.post.model.Post;
import com.evrinex.core.post.model.PostBody;
import com.evrinex.core.post.repository.PostRepository;

import io.reactivex.Observable;

/**
 * Publish new post use case.
 */
public class PublishPost extends UseCase<Post, PublishPost.Params> {

    private final PostRepository postRepository;

    PublishPost(PostRepository postRepository,
                ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.postRepository = postRepository;
    }

    @Override
    public Observable<Post> buildUseCaseObservable(Params params) {
        // Params itself must be non-null, since getPostBody reads its field.
        return this.postRepository.publishPost(Params.getPostBody(params));
    }

    public static final class Params {

        /**
         * Kept as given. A null body is accepted here and passed to the repository as null.
         */
        private final PostBody postBody;

        private Params(PostBody postBody) {
            this.postBody = postBody;
        }

        /**
         * Constructs {@link Params} for publishing the provided post body.
         */
        public static Params publish(PostBody postBody) {
            return new Params(postBody);
        }

        static PostBody getPostBody(Params params) {
            return params.postBody;
        }
    }
}
