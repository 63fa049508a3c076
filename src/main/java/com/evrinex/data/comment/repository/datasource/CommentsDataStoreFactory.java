package com.evrinex.data.comment.repository.datasource;

import com.evrinex.data.comment.network.CommentsApi;

/**
 * Factory that creates implementations of {@link CommentsDataStore}.
 */
public class CommentsDataStoreFactory {
    private final CommentsApi commentsApi;

    CommentsDataStoreFactory(final CommentsApi commentsApi) {
        this.commentsApi = commentsApi;

    }

    /**
     * Always returns a new cloud store, so every call allocates a new object.
     */
    public CommentsDataStore create() {
        return createCloudDataStore();
    }

    /**
     * Create {@link CommentsDataStore} from a cloud data source.
     */
    public CommentsDataStore createCloudDataStore() {
        return new CloudCommentsDataStore(commentsApi);
    }
}
