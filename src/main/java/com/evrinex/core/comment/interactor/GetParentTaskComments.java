/*
 * Loads one page of comments for a task as an Observable of BaseHydraCollection<Comment>.
 * Params.page packs a task id and a page number. buildUseCaseObservable reads them back and calls
 * CommentRepository.getTaskComments with them in that order. The executors reach only the UseCase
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

public class GetParentTaskComments extends UseCase<BaseHydraCollection<Comment>, GetParentTaskComments.Params> {
    private final CommentRepository commentRepository;

    public GetParentTaskComments(CommentRepository commentRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.commentRepository = commentRepository;
    }

    @Override
    public Observable<BaseHydraCollection<Comment>> buildUseCaseObservable(Params params) {
        // Neither int is validated, so a page of zero or less goes to the repository unchanged. A
        // null params throws NullPointerException inside getTaskId.
        return commentRepository.getTaskComments(
                Params.getTaskId(params),
                Params.getPage(params));
    }

    public static final class Params {
        private final int taskId;
        private final int page;

        private Params(int taskId, int page) {
            this.taskId = taskId;
            this.page = page;
        }

        static int getPage(Params params) {
            return params.page;
        }

        static int getTaskId(Params params) {
            return params.taskId;
        }

        /**
         * The order is task id, then page. Both are int, so swapping them compiles and silently
         * asks for the wrong data.
         */
        public static Params page(int taskId, int page) {
            return new Params(taskId, page);
        }
    }
}
