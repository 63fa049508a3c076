/*
 * Base RecyclerView holder for contact-channel cards that subclasses build on. It resolves its
 * managers from Koin on first use and derives colours from the loaded configuration, falling back
 * to resources. bindChannel fills a ContactChannelCardBinding with a label, HTML-rendered
 * clickable text and an optional icon. loadDataToWebView runs HTML through HtmlContentFormatter
 * and Jsoup, sets up a CustomWebViewClient with download and full-screen support, and loads the
 * result into the WebView.
 */
package com.evrinex.evrinex.core.widget.view.vh

import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.sharing.callbacks.SimpleCallback
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.data.user.manager.UserDataManager
import com.evrinex.evrinex.core.common.utils.loadImage
import app.ui.binding.ContactChannelCardBinding
import app.util.HtmlContentFormatter
import org.jsoup.Jsoup
import org.koin.core.component.KoinComponent
import app.ui.CustomWebViewClient
import app.ui.WebDownloadHelper
import app.ui.loadHtmlData
import app.ui.resizeIframes
import app.ui.setCustomViewContainer

abstract class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so two threads reading one of these for the first
     * time could each resolve the manager.
     */
    protected val configurationsManager: ConfigurationsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ConfigurationsManager>() }
    protected val translationsManager: TranslationsManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<TranslationsManager>() }
    protected val userDataManager: UserDataManager by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserDataManager>() }
    /**
     * Read once per holder, so configuration changes after first access are not seen by this
     * holder's colours.
     */
    val configuration by lazy { configurationsManager.getConfiguration() }

    // Configured colours win; the resource colour is the fallback
    val brandSecondaryColor by lazy {
        configuration?.config?.parameters?.colorBrandSecondary?.value?.toColorInt()
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }
    val successColor by lazy {
        configuration?.config?.parameters?.colorSuccess?.value?.toColorInt()
            ?: ContextCompat.getColor(itemView.context, R.color.green_background)
    }
    /**
     * Resolved eagerly when the holder is constructed, unlike the configured colours, and never
     * taken from the configuration.
     */
    val defaultColor = ContextCompat.getColor(itemView.context, R.color.n900)
    /**
     * Returns 0 when no user is current, so callers cannot tell that case apart from a user whose
     * id is 0.
     */
    fun getCurrentUserId() = userDataManager.currentUser?.id ?: 0

    protected fun bindChannel(
        binding: ContactChannelCardBinding,
        leadingText: String?,
        content: String?,
        channelIcon: String?
    ) {
        binding.apply {
            this.leadingText.text = leadingText
            // Only null hides the text. An empty or blank string still shows the view, with the
            // trimmed text.
            if (content != null) {
                additionalText.isVisible = true
                val spanned = HtmlCompat.fromHtml(
                    content,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Cuts trailing whitespace while keeping the HTML spans
                additionalText.text = spanned.subSequence(0, spanned.toString().trimEnd().length)
                // Needed so the URL spans produced by fromHtml respond to taps.
                additionalText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                additionalText.isVisible = false
            }
            // Visibility is reset on every bind, so a recycled holder does not keep the previous
            // item's icon.
            this.channelIcon.isVisible = !channelIcon.isNullOrEmpty()
            channelIcon?.loadImage(this.channelIcon, this.channelIcon.layoutParams.width, this.channelIcon.height)
        }
    }

    fun loadDataToWebView(
        webView: WebView,
        webViewContainer: NestedScrollView? = null,
        html: String?,
        activity: AppCompatActivity,
        fullScreenWebViewContainer: FrameLayout,
        webViewCallback: SimpleCallback? = null
    ) {
        // The container needs non-blank HTML, but the WebView below is shown and loaded for any
        // non-null HTML. For example, "  " hides the container and still loads the WebView.
        webViewContainer?.isVisible = html != null && html.isNotBlank()
        if (html != null) {
            webView.isVisible = true
            val htmlFormatter = HtmlContentFormatter(
                activity,
                configurationsManager,
                translationsManager
            )
            htmlFormatter.setImageMaxWidth(40)
            // The formatted HTML is parsed into a DOM so truncateLongLinks can edit it in place
            // before it is serialized at the replace step.
            val doc = Jsoup.parse(htmlFormatter.format(html))
            htmlFormatter.truncateLongLinks(doc)
            val myWebViewClient = CustomWebViewClient(activity).apply {
                webViewCallback?.let { setListener(it) }
            }
            WebDownloadHelper(myWebViewClient).attach(webView)
            webView.webViewClient = myWebViewClient
            webView.setCustomViewContainer(fullScreenWebViewContainer)
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            // The regex matches only a bare "<body>" tag. A body tag that carries attributes keeps
            // its own margin and padding.
            val html = doc.resizeIframes(activity).replace(Regex("<body>"), "<body style='margin:0;padding:0;'>")
            webView.loadHtmlData(html, "text/html; charset=utf-8", "UTF-8")
        }
    }
}
