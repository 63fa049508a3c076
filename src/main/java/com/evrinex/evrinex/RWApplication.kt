/*
 * Builds the app's dependency setup at startup, a Dagger component plus Koin modules, and follows
 * every activity's lifecycle to time foreground use. It counts started activities: when the first
 * one starts, a five-minute countdown begins, and when the count falls to zero outside a
 * configuration change the countdown is cancelled. If the countdown runs out, a five-minute
 * analytics event is logged on a main-thread coroutine scope, and a flag keeps the countdown from
 * starting again for the rest of the process. A static flag reports whether an activity is
 * currently resumed.
 */
package com.evrinex.evrinex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.evrinex.core.analytics.interactor.TimeAnalytics
import com.evrinex.core.analytics.model.InteractionParam
import com.evrinex.core.analytics.model.InteractionParamValue
import com.evrinex.core.di.koinDomainModule
import com.evrinex.data.analytics.model.toFirebaseParam
import com.evrinex.data.analytics.model.toFirebaseParamValue
import com.evrinex.data.di.module.BaseUrlBridge
import com.evrinex.data.di.module.HttpClientModule
import com.evrinex.data.di.module.koinDataModule
import app.dagger.AppComponent
import app.dagger.AppDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.di3.ApplicationModule
import app.di.appModule
import viewmodel.oauthModule
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class RWApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in onCreate by initApplicationComponent; reading it before then throws because it
     * is lateinit.
     */
    lateinit var applicationComponent: AppDependencies
    private var startedActivityCount = 0
    private var changingConfigurations = false
    private var timerExpired = false
    private val job = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, and the Main dispatcher
     * runs the analytics call on the UI thread.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)
    private val timeAnalytics: TimeAnalytics by inject()

    /**
     * 300000 ms is five minutes; the one-second ticks are ignored.
     */
    private val inactivityTimer = object : CountDownTimer(300000, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Do nothing
        }

        override fun onFinish() {
            scope.launch {
                timeAnalytics.logFiveMinEvent(
                    bundleOf(
                        InteractionParam.EVENT_CATEGORY.toFirebaseParam() to
                            InteractionParamValue.MOBILE.toFirebaseParamValue()
                    )
                )
            }
            // Never reset, so onActivityStarted cannot restart the timer and the event is logged
            // at most once per process.
            timerExpired = true
            cancel()
        }
    }

    companion object {
        lateinit var appContext: Context
        private var resumed = false

        fun isAppResumed(): Boolean {
            return resumed
        }

    }

    private fun initApplicationComponent() {
        applicationComponent = AppComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .httpClientModule(HttpClientModule(BaseUrlBridge(System.getProperty("evrinex.base.url", "https://app.example/"))))
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        // Registers this application for its own lifecycle callbacks, which drive the activity
        // count and the resumed flag.
        registerActivityLifecycleCallbacks(this)
        initApplicationComponent()
        startKoin {
            androidContext(this@RWApplication)
            modules(listOf(koinDomainModule, koinDataModule, appModule, oauthModule))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
        if (startedActivityCount == 1 && !changingConfigurations) {
            if (!timerExpired) {
                inactivityTimer.start()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        resumed = false

    }

    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations
        startedActivityCount--
        if (startedActivityCount == 0 && !changingConfigurations) {
            inactivityTimer.cancel()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
