package com.evrinex.core.comment.interactor;

import com.evrinex.core.comment.repository.CommentRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a new DeleteComment per get() call. No instance is cached.
 */
public final class DeleteComment_Factory implements Factory {
    private final Provider<CommentRepository> commentRepositoryProvider;

    /**
     * Stores the argument unchecked. A null one fails only once get() dereferences it.
     */
    public DeleteComment_Factory(Provider<CommentRepository> commentRepositoryProvider) {
        this.commentRepositoryProvider = commentRepositoryProvider;
    }

    /**
     * Same effect as the constructor.
     */
    public static DeleteComment_Factory create(
            Provider<CommentRepository> commentRepositoryProvider) {
        return new DeleteComment_Factory(commentRepositoryProvider);
    }

    /**
     * Passes the repository straight to DeleteComment, skipping the stored field.
     */
    public static DeleteComment newInstance(CommentRepository commentRepository) {
        return new DeleteComment(commentRepository);
    }

    @Override
    public DeleteComment get() {
        return newInstance(commentRepositoryProvider.get());
    }
}
