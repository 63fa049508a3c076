/*
 * Declares a callback that is handed a WebView once it is ready.
 */
package app.callbacks

import android.webkit.WebView

interface WebViewConsumer {
    fun onWebViewReady(webView: WebView)
}
