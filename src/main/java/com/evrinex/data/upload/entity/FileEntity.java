/*
 * Gson-mapped description of an uploaded file. Each field's @SerializedName gives its JSON key,
 * nested author data becomes a UserEntity, and plain getters and setters expose every field
 * without validation.
 */
package com.evrinex.data.upload.entity;

import com.google.gson.annotations.SerializedName;
import com.evrinex.data.user.entity.UserEntity;

@Deprecated
public class FileEntity {

    @SerializedName("@id")
    private String hydraId;

    @SerializedName("@type")
    private String hydraType;

    /**
     * Deserialized as a nested object through UserEntity's own mapping; it is null when the key is
     * absent.
     */
    @SerializedName("author")
    private UserEntity author;

    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @SerializedName("created_at")
    private String created;

    @SerializedName("original_name")
    private String fileName;

    @SerializedName("path")
    private String filePath;

    /**
     * A primitive long, so a missing size key leaves it at 0 rather than null.
     */
    @SerializedName("size")
    private long fileSize;

    @SerializedName("id")
    private String id;

    @SerializedName("mime_type")
    private String mimeType;

    @SerializedName("storage")
    private String storageName;

    @SerializedName("url")
    private String url;


    public UserEntity getAuthor() {
        return author;
    }

    public String getCreated() {
        return created;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getHydraId() {
        return hydraId;
    }

    public String getHydraType() {
        return hydraType;
    }

    public String getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getStorageName() {
        return storageName;
    }

    public String getUrl() {
        return url;
    }

    public void setAuthor(UserEntity author) {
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

    public void setHydraId(String hydraId) {
        this.hydraId = hydraId;
    }

    public void setHydraType(String hydraType) {
        this.hydraType = hydraType;
    }

    public void setId(String id) {
        this.id = id;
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
