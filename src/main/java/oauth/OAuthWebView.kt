/*
 * Wires a web view to the sign-in page. setClient has to come first; attachTo then turns on
 * JavaScript and DOM storage, installs the client and lets it configure the view. Last, it loads
 * the client's auth address, built on the application's base URL.
 */
package oauth

import android.annotation.SuppressLint
import android.webkit.WebView
import com.evrinex.evrinex.RWApplication

/**
 * Puts the sign-in page into a web view with the chosen [OAuthClient].
 */
class OAuthWebView {

    private var client: OAuthClient? = null

    fun setClient(client: OAuthClient) {
        this.client = client
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun attachTo(webView: WebView) {
        // Without a client set, attachTo returns at once and leaves the view untouched.
        val client = client ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = client
        client.configure(webView)
        // The cast throws ClassCastException if the application object is not an RWApplication.
        val app = webView.context.applicationContext as RWApplication
        webView.loadUrl(client.authUrl(app.applicationComponent.baseUrlBridge().baseUrl))
    }
}
