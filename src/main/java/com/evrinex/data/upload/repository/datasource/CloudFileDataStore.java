package com.evrinex.data.upload.repository.datasource;

import com.evrinex.data.upload.entity.FileEntity;
import com.evrinex.data.upload.entity.ProgressBody;
import com.evrinex.data.upload.network.FileApi;

import io.reactivex.Observable;

/**
 * FileDataStore backed only by the remote FileApi. Each method forwards its arguments unchanged,
 * with no caching or local fallback.
 */
public class CloudFileDataStore implements FileDataStore {

    private final FileApi fileApi;

    /**
     * Construct a {@link FileDataStore} based on connections to the api (Cloud).
     *
     * @param fileApi The {@link FileApi} implementation to retrieve data from the api.
     */
    CloudFileDataStore(FileApi fileApi) {
        this.fileApi = fileApi;
    }

    @Override
    public Observable<FileEntity> getFileById(String fileId) {
        // The id becomes the file_id path segment of api/files/{file_id}.
        return this.fileApi.getFileById(fileId);
    }

    @Override
    public Observable<FileEntity> postFile(String fileName, ProgressBody progressBody) {
        return this.fileApi.postFile(fileName, progressBody);
    }

    @Override
    public Observable<FileEntity> updateAvatar(String fileName, ProgressBody progressBody) {
        return this.fileApi.updateAvatar(fileName, progressBody);
    }

    @Override
    public Observable<FileEntity> updateCover(String fileName, ProgressBody progressBody) {
        return this.fileApi.updateCover(fileName, progressBody);
    }
}
