/*
 * Lists the objects that the application graph exposes to graphs built on top of it; each method
 * supplies one dependency by type. ViewComponent reads uploadRepository, threadExecutor and
 * postExecutionThread from here each time it injects a report field. A dependent graph can only
 * use what is listed, so a new shared dependency needs a method here.
 */
package app.dagger;

import android.content.Context;

import com.evrinex.core.common.executor.PostExecutionThread;
import com.evrinex.core.common.executor.ThreadExecutor;
import com.evrinex.core.dashboard.repository.DashboardRepository;
import com.evrinex.core.download.repository.DownloadRepository;
import com.evrinex.core.identity.repository.IdentityRepository;
import com.evrinex.core.review.repository.ReportReviewRepository;
import com.evrinex.core.sharing.repository.SharingRepository;
import com.evrinex.core.task.repository.UserTaskRepository;
import com.evrinex.core.upload.repository.UploadRepository;
import com.evrinex.data.config.manager.ConfigurationManager;
import com.evrinex.data.di.module.AuthorizationHeaderInterceptor;
import com.evrinex.data.di.module.BaseUrlBridge;
import com.evrinex.data.di.module.UUIDHeaderInterceptor;
import com.evrinex.data.di.module.UnauthorizedHeaderInterceptor;
import com.evrinex.data.profile.manager.MyProfileManager;
import com.evrinex.data.translate.manager.TranslationManager;
import com.evrinex.data.user.manager.PermissionManager;
import com.evrinex.data.user.manager.UserManager;

/**
 * What the application graph (AppComponent) hands to the screen graphs that depend on it.
 */
public interface AppDependencies {
    SharingRepository sharingRepository();

    /**
     * The context that the application graph holds, handed on as is.
     */
    Context context();

    BaseUrlBridge baseUrlBridge();

    DownloadRepository downloadRepository();

    /**
     * The same configuration type that view holders elsewhere also obtain through Koin.
     */
    ConfigurationManager configurationManager();

    DashboardRepository dashboardRepository();

    IdentityRepository identityRepository();

    MyProfileManager myProfileManager();

    UserManager userManager();

    TranslationManager translationManager();

    ReportReviewRepository reportReviewRepository();

    /**
     * MainThreadModule supplies this type as AndroidPostExecutionThread. ViewComponent passes it
     * to each upload use case together with threadExecutor.
     */
    PostExecutionThread postExecutionThread();

    /**
     * The three interceptors are exposed separately so that dependent graphs can add them to their
     * own HTTP clients.
     */
    UnauthorizedHeaderInterceptor unauthorizedHeaderInterceptor();

    PermissionManager permissionManager();

    UUIDHeaderInterceptor uuidHeaderInterceptor();

    AuthorizationHeaderInterceptor authorizationHeaderInterceptor();

    UserTaskRepository userTaskRepository();

    UploadRepository uploadRepository();

    ThreadExecutor threadExecutor();
}
