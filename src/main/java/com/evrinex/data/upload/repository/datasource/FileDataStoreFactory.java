package com.evrinex.data.upload.repository.datasource;

import com.evrinex.data.upload.network.FileApi;

public class FileDataStoreFactory {

    private final FileApi fileApi;

    FileDataStoreFactory(FileApi fileApi) {
        this.fileApi = fileApi;
    }

    /**
     * Create {@link FileDataStore}.
     */
    public FileDataStore create() {
        // Always delegates to the cloud store, since no other source exists.
        return this.createCloudDataStore();
    }

    /**
     * Create {@link FileDataStore} to retrieve data from the Cloud.
     */
    public FileDataStore createCloudDataStore() {
        // Each call builds a new store that shares the same fileApi.
        return new CloudFileDataStore(this.fileApi);
    }
}
