package oauth

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web client of the sign-in page: opens the server's oauth/v2/auth page with a redirect URI of
 * the app and, when the page redirects there, hands the query of the redirect to [onRedirect].
 */
abstract class OAuthClient : WebViewClient() {

    open val redirectUri: String = "evrinex://oauth"

    open fun authUrl(baseUrl: String): String =
        Uri.parse(baseUrl).buildUpon()
            .appendEncodedPath("oauth/v2/auth")
            .appendQueryParameter("redirect_uri", redirectUri)
            .build()
            .toString()

    /** Called once before the page loads, e.g. to set a user agent. */
    open fun configure(webView: WebView) {}

    protected abstract fun onRedirect(uri: Uri)

    private fun handle(url: String?): Boolean {
        if (url == null || !url.startsWith(redirectUri)) return false
        onRedirect(Uri.parse(url))
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(request.url?.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean = handle(url)

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // A redirect that is not handed to shouldOverrideUrlLoading stops here.
        if (handle(url)) view.stopLoading() else super.onPageStarted(view, url, favicon)
    }
}
