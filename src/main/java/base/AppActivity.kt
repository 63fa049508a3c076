package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dagger.ActivityInjector
import app.dagger.AppDependencies
import app.dagger.DaggerAppComponent
import app.di3.ActivityModule
import com.evrinex.data.config.manager.ConfigurationManager
import com.evrinex.data.di.module.AuthorizationHeaderInterceptor
import com.evrinex.data.di.module.UnauthorizedHeaderInterceptor
import com.evrinex.data.di.module.interceptors.AuthHeaderInterceptor
import com.evrinex.data.di.module.interceptors.NoAuthHeaderInterceptor
import com.evrinex.data.translate.manager.TranslationManager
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
    @JvmField var taskUnits: AppDependencies? = null
    @JvmField var activityInjector: ActivityInjector? = null
    @JvmField var userManager: UserManager? = null
    @JvmField var configurationManager: ConfigurationManager? = null
    @JvmField var translationManager: TranslationManager? = null
    @JvmField var authInterceptor: AuthorizationHeaderInterceptor? = null
    @JvmField var unauthorizedInterceptor: UnauthorizedHeaderInterceptor? = null

    /** The interceptors of the Koin http client. */
    val accessTokenInterceptor: AuthHeaderInterceptor by inject()
    val unauthorizedHeaderInterceptor: NoAuthHeaderInterceptor by inject()

    val identityListener: TranslationManager
        get() = translationManager!!

    fun getConfigProvider(): ConfigurationManager = configurationManager!!

    fun AuthHeaderInterceptor.setAccessToken(token: String?) {
        accessToken = token
    }

    fun NoAuthHeaderInterceptor.setUnauthorizedExceptionListener(listener: UnauthorizedExceptionListener?) {
        unauthorizedExceptionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val dependencies = (application as RWApplication).applicationComponent
        taskUnits = dependencies
        userManager = dependencies.userManager()
        configurationManager = dependencies.configurationManager()
        translationManager = dependencies.translationManager()
        authInterceptor = dependencies.authorizationHeaderInterceptor()
        unauthorizedInterceptor = dependencies.unauthorizedHeaderInterceptor()
        activityInjector = DaggerAppComponent.builder()
            .setModule(ActivityModule(this))
            .setDependencies(dependencies)
            .build()
        super.onCreate(savedInstanceState)
    }
}
