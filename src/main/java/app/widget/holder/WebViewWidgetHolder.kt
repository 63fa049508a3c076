/*
 * Hosts a web-view widget. bindWebView configures the WebView, exposes JsBridge to page scripts as
 * "rw_js" and loads the render URL with the current user's access token added as a query
 * parameter. Page scripts call openView with JSON. It stores the page title, and then it either
 * hands the URL to DeepLinkHandler with this holder as page listener, or it opens the URL in an
 * external app. openPopup reads the stored title, so a title set by openView is included in any
 * popup shown afterwards.
 */
package app.widget.holder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.fragment.app.FragmentManager
import app.sharing.callbacks.SimpleCallback
import app.ui.BaseUrlProvider
import app.ui.CustomWebViewClient
import app.ui.DeepLinkHandler
import app.ui.binding.WebLoaderBinding
import com.google.gson.Gson
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.metrics.ui.MetricsJSBridgeData
import com.evrinex.evrinex.core.metrics.ui.MetricsJSBridgeResponse
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import app.ui.PageChangeListener
import popup.WebViewPopupDialog

class WebViewWidgetHolder(
    itemView: View,
    private val fragmentManager: FragmentManager,
) : ChannelViewHolder(itemView),
    SimpleCallback,
    PageChangeListener {
    private val binding = WebLoaderBinding.bind(itemView)

    /**
     * The client is built once per holder and registered with the holder, so its callbacks arrive
     * at this holder's openPopup and onDismiss overrides.
     */
    private val webClient =
        CustomWebViewClient(itemView.context).also {
            it.setListener(this)
            it.setSettings(this)
        }

    private fun appendAccessToken(url: String?): String =
        if (url?.endsWith("/") == true) {
            url + "?access_token=${userDataManager.currentUser?.accessToken}"
        } else if (url?.contains("?") == true) {
            url + "&access_token=${userDataManager.currentUser?.accessToken}"
        } else {
            url + "?access_token=${userDataManager.currentUser?.accessToken}"
        }

    /**
     * The popup receives the token-carrying URL, plus the title only when openView has stored a
     * non-null one.
     */
    override fun openPopup(url: String) {
        val popup = WebViewPopupDialog()
        val bundle = Bundle()
        val urlWithAccessToken = appendAccessToken(url)
        bundle.putString("yanbal_popup_url_extra", urlWithAccessToken)
        pageTitle?.let { bundle.putString("yanbal_popup_title_extra", it) }
        popup.arguments = bundle
        popup.show(fragmentManager, "yanbal_web_view_popup")
    }

    /**
     * Clears the page body padding through JavaScript, then swaps the loader for the web view.
     */
    override fun onDismiss() {
        binding.webView.evaluateJavascript("javascript:window.document.body.style.padding = 0", null)
        binding.loader.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun bindWebView(widgetItem: Widget.WebViewWidget) {
        val token = userDataManager.currentUser?.accessToken
        // JavaScript must be enabled for the rw_js bridge to be callable. LOAD_NO_CACHE makes
        // every bind fetch the page again instead of reusing cached copies.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.settings.defaultFontSize = 14
        binding.webView.apply {
            isVerticalScrollBarEnabled = false
            webChromeClient = WebChromeClient()
            webViewClient = webClient
            setBackgroundColor(Color.TRANSPARENT)
            addJavascriptInterface(JsBridge(itemView.context, token ?: "token_mock"), "rw_js")
        }

        val url =
            if (widgetItem.webViewRenderUrl.contains("?")) {
                "${widgetItem.webViewRenderUrl}&access_token=${token}"
            } else {
                "${widgetItem.webViewRenderUrl}?access_token=${token}"
            }
        binding.webView.loadUrl(url)
        binding.loader.startShimmer()
    }

    /**
     * Only the latest title is kept; openView overwrites it on every call, including with null.
     */
    private var pageTitle: String? = null

    fun setPageTitle(title: String?) {
        pageTitle = title
    }

    inner class JsBridge(
        private val context: Context,
        private val token: String,
    ) {
        private fun isSameHost(url: String, baseUrl: String): Boolean {
            val target = Uri.parse(url)
            val base = Uri.parse(baseUrl)
            return base.host != null &&
                base.host.equals(target.host, ignoreCase = true) &&
                base.scheme.equals(target.scheme, ignoreCase = true) &&
                base.port == target.port
        }
        @JavascriptInterface
        fun openView(json: String) {
            // Missing data or missing flags count as false. The when branches make openInApp win
            // over targetBlank, and when both are false the call only updates the page title.
            val response = Gson().fromJson(json, MetricsJSBridgeResponse::class.java)
            val targetBlank = (response.data?.targetBlank ?: false)
            val openInApp = (response.data?.openInApp ?: false)

            setPageTitle(response.data?.title)

            when {
                openInApp -> {
                    val deepLinkHandler = DeepLinkHandler(context)
                    deepLinkHandler.setPageChangedListener(this@WebViewWidgetHolder)
                    deepLinkHandler.navigateTo(response.data?.url)
                }
                // A missing url ends the call before anything is opened.
                targetBlank -> {
                    val baseUrlProvider = BaseUrlProvider()
                    val baseUrl = baseUrlProvider.getBaseUrl(context.applicationContext)
                    var url: String? = response.data?.url ?: return
                    // Only links to the app's own host get the access token appended
                    url =
                        if (url == null || isSameHost(url, baseUrl)) {
                            if (url?.endsWith("/") == true) {
                                url + "?access_token=$token"
                            } else if (url?.contains("?") == true) {
                                url + "&access_token=$token"
                            } else {
                                url + "?access_token=$token"
                            }
                        } else {
                            url
                        }
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the view's context
                    // is not an Activity.
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    context.startActivity(intent)
                }
            }
        }
    }
}
