/*
 * Shows one web page taken from the launching intent's data URI, under a toolbar whose up arrow
 * acts as back. The URI string has its app scheme text swapped for the https scheme text before
 * loading. The WebView is handed to the Koin-provided AnalyticsTracker before any URL loads.
 */
package com.evrinex.evrinex.core.common.view.ui

import android.os.Bundle
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.avon.android.canada.R
import org.koin.android.ext.android.getKoin
import app.ids.ViewIds
import app.util.AnalyticsTracker

class WebViewActivity : AppCompatActivity() {

    /**
     * The unsynchronized lazy is only read on the main thread, in onCreate.
     */
    private val webViewHelper: AnalyticsTracker by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            ContextCompat.getDrawable(this@WebViewActivity, R.drawable.arrow_big_back)?.let {
                setHomeAsUpIndicator(it)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        // Returning true marks the up navigation as handled.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_web_view_activity)
        webViewHelper.attachWebView(findViewById<WebView>(ViewIds.web_view))
        VisibilityHelper.setVisible(findViewById<RelativeLayout>(ViewIds.toolbar_menu_container), false)
        setupToolbar(findViewById<Toolbar>(ViewIds.toolbar))

        // Stays empty when the intent has no data, so the WebView is then asked to load an empty
        // URL.
        var url = ""

        // replace swaps every occurrence of the scheme text anywhere in the URI, not only the
        // prefix.
        intent.data?.let { uri ->
            url = uri.toString().replace(getString(R.string.rwapp_scheme), getString(R.string.https_scheme))
        }

        findViewById<WebView>(ViewIds.web_view).loadUrl(url)
    }
}
