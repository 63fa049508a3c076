/*
 * Deprecated reactive contract for file uploads: posting a named body, fetching a record by string
 * id, and replacing avatar or cover images, each emitting a FileUpload.
 */
package com.evrinex.core.upload.repository;

import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.core.upload.model.ProgressRequestBody;

import io.reactivex.Observable;

@Deprecated
public interface UploadRepository {
    Observable<FileUpload> postFile(String fileName, ProgressRequestBody file);

    Observable<FileUpload> getFileById(String id);

    Observable<FileUpload> updateAvatar(String fileName, ProgressRequestBody file);

    Observable<FileUpload> updateCover(String fileName, ProgressRequestBody file);
}
