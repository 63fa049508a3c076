package app.util;

import android.net.Uri;

/**
 * Told which image or video the user picked, or that the pick was cancelled. eventType says
 * where the file came from (camera, gallery, crop).
 */
public interface ImageSourceListener {
    void onFileSelected(int eventType, Uri file);

    void onCancelled();
}
