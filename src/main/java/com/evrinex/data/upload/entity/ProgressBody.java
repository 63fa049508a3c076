/*
 * OkHttp request body that streams a file in 4096-byte chunks and reports percent progress to a
 * listener on the Android main thread, with one posted update per chunk.
 */
package com.evrinex.data.upload.entity;

import android.os.Handler;
import android.os.Looper;

import com.evrinex.core.upload.model.UploadProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressBody extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 4096;

    private File file;
    private String mimeType;
    private UploadProgressListener listener;

    public ProgressBody(File file, UploadProgressListener listener, String mimeType) {
        this.file = file;
        this.listener = listener;
        this.mimeType = mimeType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed type string.
        return MediaType.parse(mimeType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        try {
            int read;
            // Updates are posted to the main looper whatever thread OkHttp writes from. Each
            // ProgressUpdater captures that chunk's totals, so later reads do not change it.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                handler.post(new ProgressUpdater(uploaded, fileLength));
                sink.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after logging so OkHttp sees the failure; finally still closes the stream.
            throw e;
        } finally {
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long uploaded;
        private long total;

        ProgressUpdater(long uploaded, long total) {
            this.uploaded = uploaded;
            this.total = total;
        }

        @Override
        public void run() {
            // Integer percent: 2048 of 8192 bytes gives 25. An empty file posts nothing, because
            // read returns -1 at once, so total is never 0 here.
            listener.onProgressUpdate((int) (100 * uploaded / total));
        }
    }
}
