package oauth

import android.webkit.WebView
import listener.SsoTokenListener

/** A [DefaultOAuthClient] whose page is loaded with the given user agent. */
class UserAgentOAuthClient(listener: SsoTokenListener, private val userAgent: String) : DefaultOAuthClient(listener) {

    override fun configure(webView: WebView) {
        webView.settings.userAgentString = userAgent
    }
}
