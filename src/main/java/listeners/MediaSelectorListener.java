package listeners;

/**
 * Receives the media source picked in the media selector list: the gallery or the camera.
 */
public interface MediaSelectorListener {

    void onGalleryClicked();

    void onCameraClicked();
}
