/*
 * Shows one report page in a WebView. The page is chosen by the build flavor. JavaScript and the
 * app cache are on, default caching is used and the vertical scrollbar is hidden. A plain
 * WebViewClient is set, so links open inside the WebView instead of in an external browser.
 */
package com.evrinex.evrinex.core.metrics.view.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.avon.android.canada.BuildConfig
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseActivity
import app.ids.ViewIds

class YanbalEvoWebView : BaseActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_yan_evo_web_view)
        // Each line finds the view again. The safe calls make every step a no-op if the layout has
        // no web_view.
        findViewById<WebView>(ViewIds.web_view)?.settings?.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.web_view)?.settings?.setAppCacheEnabled(true)
        findViewById<WebView>(ViewIds.web_view)?.settings?.cacheMode = WebSettings.LOAD_DEFAULT
        findViewById<WebView>(ViewIds.web_view)?.setVerticalScrollBarEnabled(false)
        findViewById<WebView>(ViewIds.web_view)?.webChromeClient = WebChromeClient()
        findViewById<WebView>(ViewIds.web_view)?.webViewClient = WebViewClient()

        // FLAVOR is fixed at build time, so each build always opens the same page.
        val flavor = BuildConfig.FLAVOR

        // Only the listed flavors have a report page; others load an empty URL
        val url = when (flavor) {
            "yanbal_us" -> {
                "https://office-us.example/index.cfm?Fuseaction=evo_Modules.QueryReport&QRYID=NewMembers&QueryType=Downline&tabsel=New_Members"
            }
            "yanbal_eu" -> {
                "https://office-eu.example/index.cfm?Fuseaction=evo_Modules.Dashboard"
            }
            else -> {
                ""
            }
        }
        findViewById<WebView>(ViewIds.web_view)?.loadUrl(url)
    }
}
