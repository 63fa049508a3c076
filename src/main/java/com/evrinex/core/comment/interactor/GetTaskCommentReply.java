/*
 * Loads one page of replies for a task and a parent comment, as an Observable of
 * BaseHydraCollection<Comment>. Params.page packs the task id, the parentHydraId string and the
 * page number. buildUseCaseObservable passes the three in that order to
 * CommentRepository.getCommentReplies. The executors reach only the UseCase superclass.
 */
package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.model.Comment;
import com.evrinex.core.comment.repository.CommentRepository;
import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.common.interactor.UseCase;
import com.evrinex.core.common.model.BaseHydraCollection;

import io.reactivex.Observable;

public class GetTaskCommentReply extends UseCase<BaseHydraCollection<Comment>, GetTaskCommentReply.Params> {
    private final CommentRepository commentRepository;

    public GetTaskCommentReply(CommentRepository commentRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.commentRepository = commentRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> buildUseCaseObservable(Params params) {
        // No value is checked here, so a null or empty parentHydraId and any page number go
        // straight to the repository. A null params throws NullPointerException inside getTaskId.
        return commentRepository.getCommentReplies(
                Params.getTaskId(params),
                Params.getParentHydraId(params),
                Params.getPage(params));
    }

    public static final class Params {
        private final int taskId;
        private final String parentHydraId;
        private final int page;

        /**
         * Private, so page is the only factory. The three final fields never change after this.
         */
        private Params(int taskId, String parentHydraId, int page) {
            this.taskId = taskId;
            this.parentHydraId = parentHydraId;
            this.page = page;
        }

        static int getPage(Params params) {
            return params.page;
        }

        static String getParentHydraId(Params params) {
            return params.parentHydraId;
        }

        static int getTaskId(Params params) {
            return params.taskId;
        }

        /**
         * The order is task id, parentHydraId, then page. Because the first and last are both int,
         * a swapped call compiles and fetches the wrong data.
         */
        public static Params page(int taskId, String parentHydraId, int page) {
            return new Params(taskId, parentHydraId, page);
        }
    }
}
