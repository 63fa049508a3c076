package com.evrinex.core.upload.model;

/**
 * Told how far a file upload has got, in percent, and when it ends.
 */
public interface UploadProgressListener {
    void onProgressUpdate(int percentage);

    void onError();

    void onFinish();
}
