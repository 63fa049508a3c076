/*
 * Shows an HTML widget: a title, a description web view and a content web view, all filled through
 * loadDataToWebView. A refresh icon reloads the content and hides the content view until this
 * holder's onDismiss callback shows it again.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.sharing.callbacks.SimpleCallback
import app.ui.binding.ContentWebBinding
import app.ui.createSrcAtopFilter
import com.avon.android.canada.R
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class HtmlViewHolder(
    itemView: View, private val fullscreenContainer: FrameLayout, private val activity: AppCompatActivity
) : ChannelViewHolder(itemView), SimpleCallback {

    private val binding = ContentWebBinding.bind(itemView)

    /**
     * Resolved on first use and then cached; it is used to tint the refresh icon.
     */
    private val accentColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.n500)
    }

    /**
     * The view is hidden before loading because this reload passes the holder as the callback, and
     * onDismiss is what makes the view visible again.
     */
    private fun loadContent(content: String) {
        binding.contentWebView.isVisible = false
        loadDataToWebView(binding.contentWebView, html = content,
            activity = activity,
            fullScreenWebViewContainer = fullscreenContainer,
            webViewCallback = this
        )
    }

    override fun onDismiss() {
        binding.contentWebView.isVisible = true
    }

    fun bind(widget: Widget.HTMLWidget) {
        val data = widget.data
        val html = widget.description

        val content = data.content
        binding.refreshIcon.colorFilter = accentColor.createSrcAtopFilter()
        binding.refreshIcon.setOnClickListener {
            loadContent(content)
        }
        binding.title.text = widget.title
        loadDataToWebView(binding.descriptionWebView, html = html,
            webViewContainer = binding.descriptionContainer,
            activity = activity,
            fullScreenWebViewContainer = fullscreenContainer,
            webViewCallback = this
        )

        // The first content load passes no callback and does not hide the view.
        loadDataToWebView(binding.contentWebView, html = content,
            activity = activity,
            fullScreenWebViewContainer = fullscreenContainer
        )
    }
}
