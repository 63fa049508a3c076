/*
 * Supplies CommentsDataRepository instances for Dagger. It holds one provider per constructor
 * dependency. get() reads all four and hands them to newInstance, which calls the package-private
 * constructor in the order the repository takes them: data store factory, collection mapper,
 * request-body mapper, entity mapper.
 */
package com.evrinex.data.comment.repository;

import com.evrinex.data.comment.entity.mapper.CommentEntityCollectionDataMapper;
import com.evrinex.data.comment.entity.mapper.CommentEntityDataMapper;
import com.evrinex.data.comment.entity.mapper.CommentRequestBodyEntityDataMapper;
import com.evrinex.data.comment.repository.datasource.CommentsDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsDataRepository_Factory implements Factory {
    /**
     * The providers are held rather than resolved, so dependencies are fetched only when get()
     * runs.
     */
    private final Provider<CommentsDataStoreFactory> commentsDataStoreFactoryProvider;
    private final Provider<CommentEntityCollectionDataMapper> commentEntityCollectionDataMapperProvider;
    private final Provider<CommentRequestBodyEntityDataMapper> commentRequestBodyEntityDataMapperProvider;
    private final Provider<CommentEntityDataMapper> commentEntityDataMapperProvider;

    public CommentsDataRepository_Factory(final Provider<CommentsDataStoreFactory> commentsDataStoreFactoryProvider, final Provider<CommentEntityCollectionDataMapper> commentEntityCollectionDataMapperProvider, final Provider<CommentRequestBodyEntityDataMapper> commentRequestBodyEntityDataMapperProvider, final Provider<CommentEntityDataMapper> commentEntityDataMapperProvider) {
        this.commentsDataStoreFactoryProvider = commentsDataStoreFactoryProvider;
        this.commentEntityCollectionDataMapperProvider = commentEntityCollectionDataMapperProvider;
        this.commentRequestBodyEntityDataMapperProvider = commentRequestBodyEntityDataMapperProvider;
        this.commentEntityDataMapperProvider = commentEntityDataMapperProvider;
    }

    /**
     * This static entry point only wraps the providers; nothing is resolved or built until get()
     * is called.
     */
    public static CommentsDataRepository_Factory create(final Provider<CommentsDataStoreFactory> commentsDataStoreFactoryProvider, final Provider<CommentEntityCollectionDataMapper> commentEntityCollectionDataMapperProvider, final Provider<CommentRequestBodyEntityDataMapper> commentRequestBodyEntityDataMapperProvider, final Provider<CommentEntityDataMapper> commentEntityDataMapperProvider) {
        return new CommentsDataRepository_Factory(commentsDataStoreFactoryProvider, commentEntityCollectionDataMapperProvider, commentRequestBodyEntityDataMapperProvider, commentEntityDataMapperProvider);
    }

    /**
     * Builds a repository from dependencies that are already resolved, without touching the
     * providers.
     */
    public static CommentsDataRepository newInstance(CommentsDataStoreFactory commentsDataStoreFactory, CommentEntityCollectionDataMapper commentEntityCollectionDataMapper, CommentRequestBodyEntityDataMapper commentRequestBodyEntityDataMapper, CommentEntityDataMapper commentEntityDataMapper) {
        return new CommentsDataRepository(commentsDataStoreFactory, commentEntityCollectionDataMapper, commentRequestBodyEntityDataMapper, commentEntityDataMapper);
    }

    @Override
    public CommentsDataRepository get() {
        // Every call reads all four providers afresh and constructs a new repository. Whether
        // dependencies are shared between repositories therefore depends only on how the providers
        // are scoped.
        return newInstance(commentsDataStoreFactoryProvider.get(), commentEntityCollectionDataMapperProvider.get(), commentRequestBodyEntityDataMapperProvider.get(), commentEntityDataMapperProvider.get());
    }
}
