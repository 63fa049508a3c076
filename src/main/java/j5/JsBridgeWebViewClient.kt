package j5

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.BaseUrlProvider
import app.ui.DeepLinkHandler
import x6.MetricsWebCallback

/**
 * Web client of the metrics pages. Links to app screens open through DeepLinkHandler (profiles only
 * when the user may read other profiles); links it leaves to the page that point at the app's own
 * site are reloaded through the callback, so they carry the access token.
 */
class JsBridgeWebViewClient(context: Context) : WebViewClient() {

    private val urlHandler = DeepLinkHandler(context)
    private val baseUrl = BaseUrlProvider().getBaseUrl(context.applicationContext)
    private var callback: MetricsWebCallback? = null

    fun setCanReadOtherProfile(canReadOtherProfile: Boolean) {
        urlHandler.setProfileEnabled(canReadOtherProfile)
    }

    fun setCallback(callback: MetricsWebCallback) {
        this.callback = callback
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handle(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(request.url.toString())

    private fun handle(url: String): Boolean {
        if (urlHandler.navigateTo(url)) return true
        // A page of the app's site without a token would ask for a login, so it is reloaded with one.
        val host = callback
        if (host != null && url.startsWith(baseUrl) && !url.contains("access_token=")) {
            host.loadAuthenticatedUrl(url)
            return true
        }
        return false
    }
}
