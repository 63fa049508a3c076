package com.evrinex.data.upload.repository.datasource;

import com.evrinex.data.upload.entity.FileEntity;
import com.evrinex.data.upload.entity.ProgressBody;

import io.reactivex.l_2;

public interface FileDataStore {
    /**
     * Whatever its name, unitResultId is passed on as the file id for the lookup.
     */
    l_2<FileEntity> getFileById(String unitResultId);
    l_2<FileEntity> postFile(String file_name, ProgressBody progressBody);
    l_2<FileEntity> updateAvatar(String file_name, ProgressBody progressBody);
    l_2<FileEntity> updateCover(String file_name, ProgressBody progressBody);
}
