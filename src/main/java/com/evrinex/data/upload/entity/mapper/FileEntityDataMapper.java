/*
 * Converts a FileEntity from the data layer into a core FileUpload by copying each field across
 * one to one, with the nested author handed to a UserEntityDataMapper.
 */
package com.evrinex.data.upload.entity.mapper;

import com.evrinex.core.upload.model.FileUpload;
import com.evrinex.data.upload.entity.FileEntity;
import com.evrinex.data.user.entity.mapper.UserEntityDataMapper;

public class FileEntityDataMapper {

    private final UserEntityDataMapper userEntityDataMapper;

    public FileEntityDataMapper(UserEntityDataMapper userEntityDataMapper) {
        this.userEntityDataMapper = userEntityDataMapper;
    }

    /**
     * Returns null for a null entity instead of throwing, so callers must handle a null result.
     */
    public FileUpload transform(FileEntity fileEntity) {
        FileUpload fileUpload = null;
        if (fileEntity != null) {
            fileUpload = new FileUpload();
            fileUpload.setHydraId(fileEntity.getHydraId());
            fileUpload.setId(fileEntity.getId());
            fileUpload.setHydraType(fileEntity.getHydraType());
            // The author goes through the user mapper rather than being set directly, so author
            // conversion, including a null author, follows that mapper's rules.
            fileUpload.setAuthor(userEntityDataMapper.transform(fileEntity.getAuthor()));
            fileUpload.setCreated(fileEntity.getCreated());
            fileUpload.setFileName(fileEntity.getFileName());
            fileUpload.setFilePath(fileEntity.getFilePath());
            fileUpload.setFileSize(fileEntity.getFileSize());
            fileUpload.setMimeType(fileEntity.getMimeType());
            fileUpload.setStorageName(fileEntity.getStorageName());
            fileUpload.setUrl(fileEntity.getUrl());
        }
        return fileUpload;
    }
}
