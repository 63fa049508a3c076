/*
 * Implements the core UploadRepository on top of the data layer. Each operation asks
 * FileDataStoreFactory for a store and calls the matching store method. For uploads it first turns
 * the core ProgressRequestBody into a ProgressBody. It then maps every emitted FileEntity to a
 * FileUpload. The store factory and the two mappers are held as final fields and are the only
 * state.
 */
package com.evrinex.data.upload.repository;

import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.core.upload.model.ProgressRequestBody;
import com.evrinex.core.upload.repository.UploadRepository;
import com.evrinex.data.upload.entity.mapper.FileEntityDataMapper;
import com.evrinex.data.upload.entity.mapper.ProgressBodyDataMapper;
import com.evrinex.data.upload.repository.datasource.FileDataStore;
import com.evrinex.data.upload.repository.datasource.FileDataStoreFactory;

import io.reactivex.Observable;

public class FileDataRepository implements UploadRepository {

    private final FileDataStoreFactory fileDataStoreFactory;
    private final FileEntityDataMapper fileEntityDataMapper;
    private final ProgressBodyDataMapper progressBodyDataMapper;

    FileDataRepository(FileDataStoreFactory fileDataStoreFactory,
                       FileEntityDataMapper fileEntityDataMapper,
                       ProgressBodyDataMapper progressBodyDataMapper) {
        this.fileDataStoreFactory = fileDataStoreFactory;
        this.fileEntityDataMapper = fileEntityDataMapper;
        this.progressBodyDataMapper = progressBodyDataMapper;
    }

    @Override
    public Observable<FileUpload> getFileById(String fileId) {
        // A store is created on every call rather than cached, so whatever create returns decides
        // the source for each request.
        final FileDataStore fileDataStore = this.fileDataStoreFactory.create();
        return fileDataStore.getFileById(fileId).map(fileEntityDataMapper::transform);
    }

    @Override
    public Observable<FileUpload> postFile(String fileName, ProgressRequestBody progressFileBody) {
        final FileDataStore fileDataStore = this.fileDataStoreFactory.create();
        // The body is converted before the call. For a null request body, or one with an empty
        // file, the mapper gives null, and that null is passed to the store as is.
        return fileDataStore.postFile(fileName, progressBodyDataMapper.transform(progressFileBody))
                .map(fileEntityDataMapper::transform);
    }

    @Override
    public Observable<FileUpload> updateAvatar(String fileName, ProgressRequestBody progressFileBody) {
        final FileDataStore fileDataStore = this.fileDataStoreFactory.create();
        return fileDataStore.updateAvatar(fileName,
                progressBodyDataMapper.transform(progressFileBody))
                .map(fileEntityDataMapper::transform);
    }

    @Override
    public Observable<FileUpload> updateCover(String fileName, ProgressRequestBody progressFileBody) {
        final FileDataStore fileDataStore = this.fileDataStoreFactory.create();
        return fileDataStore.updateCover(fileName,
                progressBodyDataMapper.transform(progressFileBody))
                .map(fileEntityDataMapper::transform);
    }
}
