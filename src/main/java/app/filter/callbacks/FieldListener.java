package app.filter.callbacks;

import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

/**
 * Told by the file, image and video report fields that they want a file picked, or that they open
 * their uploaded value outside the screen (the host then skips its next refresh).
 */
public interface FieldListener {
    void onAddFileRequested(FileField field);

    void onPickImageRequested(ImageField field);

    void requestVideo(VideoField field);

    default void skipNextRefresh() {
    }

    default void onFileOpened() {
        skipNextRefresh();
    }

    default void onImageViewRequested() {
        skipNextRefresh();
    }

    default void onVideoOpen() {
        skipNextRefresh();
    }

    default void onFieldsChanged() {
    }
}
