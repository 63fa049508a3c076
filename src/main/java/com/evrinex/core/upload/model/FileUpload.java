/*
 * A mutable model of an uploaded file: its Hydra id and type, author, creation time, name, path,
 * size, MIME type, storage name and URL. Every field has a setter, but only id, fileName and url
 * can be read back through this class.
 */
package com.evrinex.core.upload.model;

import com.evrinex.core.user.model.User;

/**
 * Deprecated model of an uploaded file as the server stores it.
 */
@Deprecated
public class FileUpload {

    private String hydraId;
    private String hydraType;
    private String id;
    private User author;
    private String created;
    private String fileName;
    private String filePath;
    /**
     * A primitive long, so a size that was never set reads as 0 rather than null.
     */
    private long fileSize;
    private String mimeType;
    private String storageName;
    private String url;

    /**
     * Together with getFileName and getUrl, this is one of only three getters, so callers of this
     * class can read just the id, name and URL.
     */
    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setHydraId(String hydraId) {
        this.hydraId = hydraId;
    }

    public void setHydraType(String hydraType) {
        this.hydraType = hydraType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
