/*
 * Declares one inject overload for each screen, view or sheet type that the activity graph fills;
 * each overload takes the instance and sets its injected members. It extends Injector, so the same
 * object also accepts inject(Object) from code that names no screen type. Java picks the overload
 * by static type, so a target held in a variable typed Object goes to the Injector method rather
 * than to its specific overload.
 */
package app.dagger;

import com.evrinex.evrinex.core.dashboard.view.ui.ActivityDashboardScreen;
import com.evrinex.evrinex.core.dashboard.view.ui.DashboardDetailsScreen;
import com.evrinex.evrinex.core.faq.presentation.FAQDetailsScreen;
import com.evrinex.evrinex.core.home.view.HomeScreen;
import com.evrinex.evrinex.core.common.view.ui.ListFilterSelector;
import com.evrinex.evrinex.core.common.view.ui.PhotoCameraScreen;
import com.evrinex.evrinex.core.task.view.ui.details.PreviousCompletionsScreen;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewDetailsScreen;
import com.evrinex.evrinex.core.review.view.ui.ReportReviewScreen;
import com.evrinex.evrinex.core.task.view.ui.details.unit.scorm.ScormViewScreen;
import com.evrinex.evrinex.core.task.view.ui.details.unit.email.SelectGMailAccount;
import com.evrinex.evrinex.core.task.view.ui.details.SuggestedTasksBottomSheet;
import app.tag.ui.TaskTagView;
import com.evrinex.evrinex.core.task.view.ui.details.UserTaskDetailsScreen;
import com.evrinex.evrinex.core.common.view.ui.VideoCameraScreen;
import com.evrinex.evrinex.core.common.view.ui.VideoViewScreen;
import com.evrinex.evrinex.bundleTorvoVia.view.ui.screens.ViewIRallydocScreen;

/**
 * The screens and views that the activity graph (DaggerAppComponent) injects.
 */
public interface ActivityInjector extends Injector {
    /**
     * Each overload serves exactly the type it names. A subclass passed here gets only the members
     * this type declares.
     */
    void inject(HomeScreen homeScreen);

    void inject(PhotoCameraScreen photoCameraScreen);

    void inject(VideoCameraScreen videoCameraScreen);

    void inject(ScormViewScreen scormViewScreen);

    /**
     * Besides full screens, the graph also fills selectors, sheets and views such as this one.
     */
    void inject(ListFilterSelector listFilterSelector);

    void inject(SuggestedTasksBottomSheet suggestedTasksBottomSheet);

    void inject(ReportReviewScreen reportReviewScreen);

    void inject(PreviousCompletionsScreen previousCompletionsScreen);

    void inject(ActivityDashboardScreen activityDashboardScreen);

    void inject(ViewIRallydocScreen viewIRallydocScreen);

    void inject(VideoViewScreen videoViewScreen);

    /**
     * A view rather than a screen, injected through the same graph.
     */
    void inject(TaskTagView taskTagView);

    void inject(DashboardDetailsScreen dashboardDetailsScreen);

    void inject(FAQDetailsScreen fAQDetailsScreen);

    void inject(ReportReviewDetailsScreen reportReviewDetailsScreen);

    void inject(UserTaskDetailsScreen userTaskDetailsScreen);

    /**
     * Adding a new screen type means adding an overload here as well.
     */
    void inject(SelectGMailAccount selectGMailAccount);
}
