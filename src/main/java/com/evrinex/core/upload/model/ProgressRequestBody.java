package com.evrinex.core.upload.model;

import java.io.File;

/**
 * A file to upload, its MIME type and the listener told of the upload's progress.
 */
public class ProgressRequestBody {

    private final File file;
    private final String mimeType;
    private final UploadProgressListener listener;

    public ProgressRequestBody(File file, String mimeType, UploadProgressListener listener) {
        this.file = file;
        this.mimeType = mimeType;
        this.listener = listener;
    }

    public File getFile() {
        return file;
    }

    public String getMimeType() {
        return mimeType;
    }

    public UploadProgressListener getListener() {
        return listener;
    }
}
