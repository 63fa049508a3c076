/*
 * Loads one page of comments for a post as an Observable of BaseHydraCollection<Comment>.
 * Params.page packs a post id and a page number. buildUseCaseObservable reads them back and calls
 * CommentRepository.getPostComments with them in that order. The executors go only to the UseCase
 * superclass.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;

import io.reactivex.Observable;

public class GetParentPostComments extends UseCase<BaseHydraCollection<Comment>, GetParentPostComments.Params> {
    private final CommentRepository commentRepository;

    public GetParentPostComments(CommentRepository commentRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.commentRepository = commentRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> buildUseCaseObservable(Params params) {
        // Page values are passed through unchecked, so zero or negative pages reach the repository
        // as is. A null params throws NullPointerException in the first getter.
        return commentRepository.getPostComments(
                Params.getPostId(params),
                Params.getPage(params));
    }

    public static final class Params {
        private final int postId;
        private final int page;

        private Params(int postId, int page) {
            this.postId = postId;
            this.page = page;
        }

        static int getPage(Params params) {
            return params.page;
        }

        static int getPostId(Params params) {
            return params.postId;
        }

        /**
         * The order is post id, then page. Both are int, so a swapped call still compiles and
         * quietly fetches the wrong page or post.
         */
        public static Params page(int postId, int page) {
            return new Params(postId, page);
        }
    }
}
