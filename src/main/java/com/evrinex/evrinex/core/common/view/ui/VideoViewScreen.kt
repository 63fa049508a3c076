/*
 * Plays an embedded video by wrapping a URL from the intent in an iframe page and loading it into
 * a WebView. After injection, the URL is kept only if its scheme is http or https, and is
 * HTML-encoded. The WebView gets a download helper, JavaScript and DOM storage, a full-screen
 * container and cache-first loading before the page is loaded. When permission request code 4
 * comes back granted, the download sheet is shown after a delay on the main thread.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.avon.android.canada.R
import app.ids.ViewIds
import javax.inject.Inject
import app.ui.HtmlContentFormatter
import app.ui.WebDownloadHelper
import app.ui.loadHtmlData
import app.ui.setCustomViewContainer

internal class VideoViewScreen : BaseToolbarActivity() {

    @JvmField
    @Inject
    var webDownloadHelper: WebDownloadHelper? = null

    @JvmField
    @Inject
    var htmlContentFormatter: HtmlContentFormatter? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_activity_video_view)

        // All setup runs only when activityInjector is non-null; otherwise the injected helpers
        // stay null and no page is loaded.
        activityInjector?.apply {
            inject(this@VideoViewScreen)

            // Without this extra, nothing is configured or loaded.
            if (intent.hasExtra("iframe_video_source_extra")) {
                // Only web URLs are used, HTML-encoded so the URL stays inside the src attribute
                val sourceUrl = intent.getStringExtra("iframe_video_source_extra")
                    ?.takeIf { isWebUrl(it) }
                    ?.let { TextUtils.htmlEncode(it) }
                // A rejected or missing URL makes sourceUrl null, which the template writes as the
                // text null in the src attribute.
                val iframeContent = "<html><body><iframe src=\"$sourceUrl\" " +
                    "style=\"height: 100%; width: 100%; scrolling=\"no\" frameborder=\"0\" " +
                    "allowFullScreen=\"allowFullScreen\" " +
                    "webkitallowfullscreen=\"true\" " +
                    "mozallowfullscreen=\"true\"></iframe></body></html>"

                // Attached with the base activity's permission helper and fragment manager;
                // skipped if the helper was not injected.
                webDownloadHelper?.attachWithFallback(
                    findViewById<WebView>(ViewIds.video_view),
                    permissionHelper,
                    supportFragmentManager
                )

                // Applied before loadHtmlData, so the iframe page loads with JavaScript and DOM
                // storage on. Playback waits for a user gesture, and cached content is used before
                // the network.
                findViewById<WebView>(ViewIds.video_view)?.settings?.apply {
                    mediaPlaybackRequiresUserGesture = true
                    @Suppress("DEPRECATION")
                    setAppCacheEnabled(true)
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
                // Hands the full-screen frame to the WebView extension as its custom view
                // container.
                findViewById<WebView>(ViewIds.video_view)?.setCustomViewContainer(
                    findViewById<FrameLayout>(ViewIds.web_view_full_screen)
                )
                htmlContentFormatter?.updateImageScaling(8)
                findViewById<WebView>(ViewIds.video_view)?.loadHtmlData(
                    data = iframeContent,
                    mimeType = "text/html; charset=utf-8",
                    encoding = "UTF-8"
                )
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url.trim()).scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked.
        if (requestCode == 4 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Posted through a main-looper handler to run 200 ms later rather than right away.
            Handler(Looper.getMainLooper()).postDelayed({ webDownloadHelper?.showDownloadSheet() }, 200)
        }
    }
}
