/*
 * Opens a page in a WebView with JavaScript on and caching off. The title and URL come from a
 * MetricsJSBridgeResponse passed in the "js_bridge_click_extra" extra. Each URL it loads gets the
 * current user's access token added as a query parameter first. That covers the first page and any
 * URL passed to loadAuthenticatedUrl, the MetricsWebCallback method this activity registers with
 * its JsBridgeWebViewClient.
 */
package com.evrinex.evrinex.core.metrics.view.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.view.ui.BaseToolbarActivity
import app.ui.binding.ActivityYanbalCommonMetricsBinding
import j5.JsBridgeWebViewClient
import x6.MetricsWebCallback

class YanbalCommonMetrics : BaseToolbarActivity(), MetricsWebCallback {
    private lateinit var binding: ActivityYanbalCommonMetricsBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYanbalCommonMetricsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra must be present and be a MetricsJSBridgeResponse, or this cast throws during
        // onCreate.
        val jsBridgeResponse = intent?.extras?.getSerializable("js_bridge_click_extra") as MetricsJSBridgeResponse

        setupToolbar(binding.toolbar, false)
        binding.progressBar.visibility = View.GONE

        binding.title.text = jsBridgeResponse.data?.title
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.primary_text_color))

        binding.webView.webViewClient = JsBridgeWebViewClient(this).apply {
            // With no permission manager, reading other profiles is treated as not allowed.
            setCanReadOtherProfile(permissionManager?.canReadOtherProfile() ?: false)
            setCallback(this@YanbalCommonMetrics)
        }
        binding.webView.webChromeClient = WebChromeClient()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE


        val url: String = appendAccessToken(jsBridgeResponse.data?.url)
        binding.webView.loadUrl(url)
    }

    override fun loadAuthenticatedUrl(url: String) {
        binding.webView.loadUrl(appendAccessToken(url))
    }

    private fun appendAccessToken(url: String?): String {

        val accessToken: String? = userManager?.currentUser?.accessToken
        // The first matching case wins. "p/" gives "p/?access_token=T", "p?a=1" gives
        // "p?a=1&access_token=T" and "p" gives "p?access_token=T".
        val appendedUrl: String = when {
            url?.endsWith("/") == true -> url.plus("?access_token=").plus(accessToken)
            url?.contains("?") == true -> url.plus("&access_token=").plus(accessToken)
            else -> url.plus("?access_token=").plus(accessToken)
        }
        return appendedUrl

    }

}
