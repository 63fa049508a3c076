package app.dagger;

import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.FileField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.ImageField;
import com.evrinex.evrinex.core.task.view.ui.details.unit.report.types.VideoField;

/**
 * Fills the upload presenter of each report field that uploads files.
 */
public interface ReportCache {
    void attachView(FileField field);

    void attachView(ImageField field);

    void inject(VideoField field);
}
