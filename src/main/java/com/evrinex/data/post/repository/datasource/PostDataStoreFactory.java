/*
 * Decides which PostDataStore the repository reads from. create() always delegates to
 * createCloudDataStore, so every call yields a new CloudPostDataStore sharing the one injected
 * PostApi.
 */
package com.evrinex.data.post.repository.datasource;

import com.evrinex.data.post.network.PostApi;

public class PostDataStoreFactory {

    private final PostApi postApi;

    PostDataStoreFactory(PostApi postAPi) {
        this.postApi = postAPi;
    }

    public PostDataStore create() {
        return createCloudDataStore();
    }

    public PostDataStore createCloudDataStore() {
        return new CloudPostDataStore(postApi);
    }
}
