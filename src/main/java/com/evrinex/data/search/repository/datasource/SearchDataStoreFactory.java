package com.evrinex.data.search.repository.datasource;

import com.evrinex.data.search.network.SearchApi;

public class SearchDataStoreFactory {
    private final SearchApi searchApi;

    SearchDataStoreFactory(SearchApi searchApi) {
        this.searchApi = searchApi;
    }

    /**
     * Create {@link SearchDataStore}.
     */
    public SearchDataStore create() {
        // Always the cloud store; there is no other source to choose here.
        return createCloudDataStore();
    }

    /**
     * Create {@link SearchDataStore} to retrieve data from the Cloud.
     */
    public SearchDataStore createCloudDataStore() {
        // A new store is built on every call, all sharing the same SearchApi.
        return new CloudSearchDataStore(this.searchApi);
    }
}
