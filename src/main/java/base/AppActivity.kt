/*
 * Fills each activity's dependencies in onCreate, before super.onCreate, from the application
 * component: the managers, the Dagger interceptors and a per-activity screen component. Other
 * services come from Koin and are resolved on first access. On each resume, a subclass that
 * enables screen views logs one, built for its own class.
 */
package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dagger.Injector
import app.ui.ActivityPermissions
import app.ui.ConfigStyleProvider
import app.ui.ScreenBundleFactory
import com.evrinex.core.analytics.interactor.ScreenViewAnalytics
import app.dagger.AppDependencies
import app.dagger.DaggerAppComponent
import app.di3.ActivityModule
import com.evrinex.data.config.manager.ConfigurationManager
import com.evrinex.data.di.module.AuthorizationHeaderInterceptor
import com.evrinex.data.di.module.UnauthorizedHeaderInterceptor
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.di.module.interceptors.NoAuthHeaderInterceptor
import com.evrinex.data.translate.manager.TranslationManager
import com.evrinex.data.profile.manager.MyProfileManager
import com.evrinex.data.user.manager.PermissionManager
import com.evrinex.data.user.manager.PermissionsManager
import com.evrinex.data.user.manager.UserManager
import com.evrinex.core.common.exception.unauthorized.UnauthorizedExceptionListener
import com.evrinex.evrinex.RWApplication
import org.koin.android.ext.android.inject

/**
 * Root of the app's activities: takes the application graph that RWApplication builds, the
 * managers and header interceptors it holds, and a screen graph (activityInjector) built for this
 * activity.
 */
abstract class AppActivity : AppCompatActivity() {
    @JvmField var appDependencies: AppDependencies? = null
    @JvmField var activityInjector: Injector? = null
    /**
     * lateinit: reading any of these five before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userManager: UserManager
    lateinit var configurationManager: ConfigurationManager
    lateinit var translationManager: TranslationManager
    lateinit var permissionManager: PermissionManager
    lateinit var myProfileManager: MyProfileManager
    @JvmField var authInterceptor: AuthorizationHeaderInterceptor? = null
    @JvmField var unauthorizedInterceptor: UnauthorizedHeaderInterceptor? = null

    /**
     * Koin's inject is lazy, so these are looked up on first use rather than at construction, and
     * the Koin graph has to be started by then.
     */
    val styleProvider: ConfigStyleProvider by inject()
    val permissionsManager: PermissionsManager by inject()

    /** Asks for and reports the storage permission of this activity. */
    val permissionHelper: ActivityPermissions by lazy { ActivityPermissions(this) }

    /** The interceptors of the Koin http client. */
    val accessTokenInterceptor: AuthHeaderInterceptor by inject()
    val unauthorizedHeaderInterceptor: NoAuthHeaderInterceptor by inject()

    fun getConfigProvider(): ConfigurationManager = configurationManager

    /** The busy indicator of this activity's window. */
    val progressController = ProgressController(this)

    class ProgressController(private val activity: android.app.Activity) {
        fun setVisible(visible: Boolean) {
            @Suppress("DEPRECATION")
            activity.setProgressBarIndeterminateVisibility(visible)
        }
    }

    /**
     * Member extensions: usable only inside AppActivity and its subclasses, where they assign the
     * interceptor's accessToken.
     */
    fun AuthHeaderInterceptor.setAccessToken(token: String?) {
        accessToken = token
    }

    fun NoAuthHeaderInterceptor.setUnauthorizedExceptionListener(listener: UnauthorizedExceptionListener?) {
        unauthorizedExceptionListener = listener
    }

    private val screenViewAnalytics: ScreenViewAnalytics by inject()
    private val screenBundleFactory: ScreenBundleFactory by inject()

    /** Subclasses return true to log a view of the screen on every resume. */
    protected open fun isScreenViewEnabled(): Boolean = false

    /** Logs a view of this screen under the given name, or under the one the bundle factory picks. */
    protected open fun logScreenView(screenName: String? = null) {
        // this::class.java is the runtime class, so each subclass is logged under its own class; a
        // null screenName leaves the name to buildScreenBundle.
        screenViewAnalytics.logScreenView(screenBundleFactory.buildScreenBundle(this::class.java, screenName))
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume and on every resume, so returning to the screen logs it again.
        if (isScreenViewEnabled()) logScreenView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val dependencies = (application as RWApplication).applicationComponent
        appDependencies = dependencies
        userManager = dependencies.userManager()
        configurationManager = dependencies.configurationManager()
        translationManager = dependencies.translationManager()
        permissionManager = dependencies.permissionManager()
        myProfileManager = dependencies.myProfileManager()
        authInterceptor = dependencies.authorizationHeaderInterceptor()
        unauthorizedInterceptor = dependencies.unauthorizedHeaderInterceptor()
        // A new component for each activity instance, so a recreated activity gets a fresh one
        // bound to itself through ActivityModule(this).
        activityInjector = DaggerAppComponent.builder()
            .setModule(ActivityModule(this))
            .setDependencies(dependencies)
            .build()
        // Last on purpose: super.onCreate can restore fragments that read these fields and the
        // injector, and moving it up leaves them null or uninitialized during that restore.
        super.onCreate(savedInstanceState)
    }
}
