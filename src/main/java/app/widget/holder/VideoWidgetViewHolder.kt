/*
 * Binds a video widget: an HTML description loaded through the shared web view helper, and a
 * second web view showing the video embed. HtmlContentFormatter builds the video HTML from the
 * video URL. That HTML is then parsed with Jsoup, passed through the formatter's link truncation
 * and sized with fitMediaToWidth before loading. The video web view is hidden on each bind and
 * shown again only in onDismiss, which the CustomWebViewClient can call because this holder is
 * registered as its listener.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.sharing.callbacks.SimpleCallback
import app.ui.ActivityPermissions
import app.ui.CustomWebViewClient
import app.ui.WebDownloadHelper
import app.ui.binding.VideoDescriptionBinding
import app.ui.fitMediaToWidth
import app.ui.loadHtmlData
import app.ui.setFullscreenCustomView
import app.util.HtmlContentFormatter
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import org.jsoup.Jsoup
import org.koin.core.parameter.parametersOf

class VideoWidgetViewHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView), SimpleCallback {
    private val binding = VideoDescriptionBinding.bind(itemView)
    private val viewModel: ActivityPermissions by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ActivityPermissions> { parametersOf(activity) } }

    /**
     * This is the only place the video web view becomes visible again, and the root background is
     * cleared at the same time.
     */
    override fun onDismiss() {
        binding.root.background = null
        binding.videoWebView.isVisible = true
    }

    fun bindWidget(widget: Widget.VideoWidget) {
        // A missing video URL is passed on as an empty string.
        val videoContentUrl = widget.data.video ?: ""
        val descriptionContent = widget.description

        val formatter = HtmlContentFormatter(itemView.context,configurationsManager,translationsManager)
        val finalVideoHtml = formatter.injectYoutube(videoContentUrl)
        val videoDocument = Jsoup.parse(finalVideoHtml)
        formatter.truncateLongLinks(videoDocument)
        val webViewClient = CustomWebViewClient(itemView.context).apply {
            setListener(this@VideoWidgetViewHolder)
        }
        val downloadHandler = WebDownloadHelper(webViewClient)

        binding.title.text = widget.title

        loadDataToWebView(
            binding.descriptionWebView,
            binding.descriptionContainer,
            descriptionContent,
            activity,
            fullscreenContainer
        )
        // Stays hidden until onDismiss runs.
        binding.videoWebView.isVisible = false

        binding.title.isVisible = !widget.title.isNullOrBlank()
        binding.title.text = widget.title

        // The download helper wraps the same client that is installed on the video web view on the
        // next line.
        downloadHandler.attach(binding.videoWebView)
        binding.videoWebView.webViewClient = webViewClient
        binding.videoWebView.setFullscreenCustomView(fullscreenContainer, activity)
        binding.videoWebView.isVerticalScrollBarEnabled = false
        binding.videoWebView.isHorizontalScrollBarEnabled = false

        val finalVideoHtmlWithStyles = videoDocument.fitMediaToWidth(itemView.context, 210)

        // Loaded as UTF-8 HTML so that non-ASCII text in the embed renders correctly.
        binding.videoWebView.loadHtmlData(finalVideoHtmlWithStyles, "text/html; charset=utf-8", "UTF-8")
    }
}
