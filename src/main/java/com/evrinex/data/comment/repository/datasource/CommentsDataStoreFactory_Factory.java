/*
 * Supplies CommentsDataStoreFactory instances for Dagger from a single CommentsApi provider.
 * create() wraps the provider, and newInstance() calls the package-private constructor.
 */
package com.evrinex.data.comment.repository.datasource;

import com.evrinex.data.comment.network.CommentsApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsDataStoreFactory_Factory implements Factory {
    private final Provider<CommentsApi> commentsApiProvider;

    public CommentsDataStoreFactory_Factory(final Provider<CommentsApi> commentsApiProvider) {
        this.commentsApiProvider = commentsApiProvider;
    }

    public static CommentsDataStoreFactory_Factory create(final Provider<CommentsApi> commentsApiProvider) {
        return new CommentsDataStoreFactory_Factory(commentsApiProvider);
    }

    public static CommentsDataStoreFactory newInstance(CommentsApi commentsApi) {
        return new CommentsDataStoreFactory(commentsApi);
    }

    @Override
    public CommentsDataStoreFactory get() {
        // The provider is read on each call, so each get() yields a new factory. The stores that
        // factory creates share whichever CommentsApi this call received.
        return newInstance(commentsApiProvider.get());
    }
}
