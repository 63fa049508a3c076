/*
 * Loads one page of replies for a post and a parent comment, as an Observable of
 * BaseHydraCollection<Comment>. Params.page packs the post id, the parentHydraId string and the
 * page number. buildUseCaseObservable passes the three in that order to
 * CommentRepository.getPostsCommentReplies. The thread executor and post-execution thread go only
 * to the UseCase constructor.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;

import io.reactivex.Observable;

public class GetPostCommentReply extends UseCase<BaseHydraCollection<Comment>, GetPostCommentReply.Params> {
    private final CommentRepository commentRepository;

    public GetPostCommentReply(CommentRepository commentRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.commentRepository = commentRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> buildUseCaseObservable(Params params) {
        // The parentHydraId string is passed as given, so a null or blank value reaches the
        // repository unchecked, and the page is not range-checked either. A null params throws
        // NullPointerException in the first getter.
        return commentRepository.getPostsCommentReplies(
                Params.getPostId(params),
                Params.getParentHydraId(params),
                Params.getPage(params));
    }

    public static final class Params {
        private final int postId;
        private final String parentHydraId;
        private final int page;

        /**
         * Private, so page is the only way to build Params. All three fields are final and fixed
         * here.
         */
        private Params(int postId, String parentHydraId, int page) {
            this.postId = postId;
            this.parentHydraId = parentHydraId;
            this.page = page;
        }

        static int getPage(Params params) {
            return params.page;
        }

        static String getParentHydraId(Params params) {
            return params.parentHydraId;
        }

        static int getPostId(Params params) {
            return params.postId;
        }

        /**
         * The argument order is post id, parentHydraId, then page. The two ints can be swapped
         * without any compile error.
         */
        public static Params page(int postId, String parentHydraId, int page) {
            return new Params(postId, parentHydraId, page);
        }
    }
}
