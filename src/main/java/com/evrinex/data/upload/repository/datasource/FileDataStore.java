/*
 * Source of FileEntity data: one lookup by id and three uploads, each taking a file name and a
 * ProgressBody, all returning an RxJava Observable.
 */
package com.evrinex.data.upload.repository.datasource;

import com.evrinex.data.upload.entity.FileEntity;
import com.evrinex.data.upload.entity.ProgressBody;

import io.reactivex.Observable;

public interface FileDataStore {
    Observable<FileEntity> getFileById(String unitResultId);
    Observable<FileEntity> postFile(String file_name, ProgressBody progressBody);
    Observable<FileEntity> updateAvatar(String file_name, ProgressBody progressBody);
    Observable<FileEntity> updateCover(String file_name, ProgressBody progressBody);
}
