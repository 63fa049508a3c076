/*
 * WebView helpers that load an HTML string directly, and that install a WebChromeClient moving a
 * page's custom view, such as fullscreen video, into a supplied FrameLayout. Each setter replaces
 * the WebView's current chrome client, so calling both leaves only the last one in effect. The
 * fullscreen variant also switches to landscape and hides the system bars on show, then restores
 * sensor portrait and shows the bars on hide. It uses the insets controller from API 30 and
 * systemUiVisibility flags below that.
 */
package app.ui

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun WebView.loadHtmlData(data: String, mimeType: String, encoding: String) {
    loadDataWithBaseURL(null, data, mimeType, encoding, null)
}

fun WebView.setCustomViewContainer(container: FrameLayout?) {
    webChromeClient = object : WebChromeClient() {
        override fun onHideCustomView() {
            super.onHideCustomView()
            container?.visibility = View.GONE
            container?.removeAllViews()
        }

        // A null view is ignored. The container is cleared before adding, so it holds at most one
        // custom view at a time.
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            if (view != null) {
                container?.removeAllViews()
                container?.visibility = View.VISIBLE
                container?.addView(view)
            }
        }
    }
}

/**
 * Showing and hiding must alternate: only hide restores the portrait orientation, the system bars
 * and the decor fitting that show changed.
 */
fun WebView.setFullscreenCustomView(container: FrameLayout?, activity: AppCompatActivity) {
    webChromeClient = object : WebChromeClient() {
        override fun onHideCustomView() {
            super.onHideCustomView()
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(activity.window, true)
                val window = activity.window
                // With a null container, this return leaves onHideCustomView right after decor
                // fitting is restored, before the bars are shown again.
                WindowInsetsControllerCompat(window, container ?: return).show(WindowInsetsCompat.Type.systemBars())
            } else {
                activity.window.decorView.run {
                    systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            }
            container?.visibility = View.GONE
            container?.removeAllViews()
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            if (view != null) {
                with(container) {
                    // The orientation is set before the container check below, so a null container
                    // on API 30+ still leaves the activity in landscape.
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                        val window = activity.window
                        // Here return exits onShowCustomView with a null container, so the view is
                        // not added and the bars stay as they were.
                        WindowInsetsControllerCompat(window, container ?: return).run {
                            hide(WindowInsetsCompat.Type.systemBars())
                            // Swiping shows the bars only for a moment, after which they hide
                            // again while the custom view stays up.
                            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    } else {
                        activity.window.decorView.run {
                            // Hide the status bar while the custom view is shown
                            systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                        }
                    }
                    container?.removeAllViews()
                    container?.visibility = View.VISIBLE
                    container?.addView(view)
                }
            }
        }
    }
}
