/*
 * Logs a screen view on every resume, but only when a subclass switches the flag on. It builds a
 * Bundle from the fragment's runtime class and an optional screen name, then hands it to the
 * injected analytics interactor. Subclasses may override the bundle or the logging step.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.evrinex.core.analytics.interactor.ScreenViewAnalytics
import org.koin.android.ext.android.inject
import app.ui.ScreenBundleFactory

abstract class BaseScreenFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    private val screenViewAnalytics by inject< ScreenViewAnalytics>()
    private val screenParamsBuilder by inject< ScreenBundleFactory>()
    /**
     * Defaults to false, so onResume logs nothing unless a subclass overrides this to true.
     */
    protected open val isScreenViewEnabled: Boolean = false

    protected open fun logScreenView(screenName: String? = null) {
        val params = createScreenBundle(screenName)
        screenViewAnalytics.logScreenView(params)
    }

    /**
     * Calls logScreenView without a name, so the bundle is built with a null screen name.
     */
    protected fun logScreenViewIfEnabled() {
        if (isScreenViewEnabled) logScreenView()
    }

    protected fun showToast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onResume() {
        super.onResume()
        logScreenViewIfEnabled()
    }

    /**
     * this::class.java is the concrete subclass, not BaseScreenFragment.
     */
    protected open fun createScreenBundle(screenName: String?): Bundle =
        screenParamsBuilder.buildScreenBundle(this::class.java, screenName)
}
