/*
 * Implements FileApi by forwarding each call to a FileApi service object obtained once from
 * RetrofitServiceCreator for the given base URL, and returns that object's Observable unchanged.
 */
package com.evrinex.data.upload.network;

import com.evrinex.data.common.network.RetrofitServiceCreator;
import com.evrinex.data.upload.entity.FileEntity;
import com.evrinex.data.upload.entity.ProgressBody;

import io.reactivex.Observable;

public class FileApiImpl implements FileApi {

    private final FileApi fileApi;

    /**
     * The service is created in the constructor, so the base URL stays fixed for the life of this
     * instance, and a different URL needs a new FileApiImpl.
     */
    FileApiImpl(RetrofitServiceCreator retrofitServiceCreator, String baseUrl) {
        this.fileApi = retrofitServiceCreator.createService(FileApi.class, baseUrl);
    }

    @Override
    public Observable<FileEntity> getFileById(String fileId) {
        return fileApi.getFileById(fileId);
    }

    @Override
    public Observable<FileEntity> postFile(String fileName, ProgressBody progressFileBody) {
        return fileApi.postFile(fileName, progressFileBody);
    }

    @Override
    public Observable<FileEntity> updateAvatar(String fileName, ProgressBody progressFileBody) {
        return fileApi.updateAvatar(fileName, progressFileBody);
    }

    @Override
    public Observable<FileEntity> updateCover(String fileName, ProgressBody progressFileBody) {
        return fileApi.updateCover(fileName, progressFileBody);
    }
}
