/*
 * Binds a file-download widget into a recycled list item. Each call sets the title and passes the
 * description HTML, together with the activity and the fullscreen container, to loadDataToWebView.
 * It then gives the file list a new adapter and submits the widget's items.
 */
package app.widget.holder

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.widgets.FileDownloadAdapter
import app.ui.binding.DescriptionBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

class FileDownloadHolder(
    itemView: View,
    private val fullscreenContainer: FrameLayout,
    private val activity: AppCompatActivity
) : ChannelViewHolder(itemView) {
    private val binding = DescriptionBinding.bind(itemView)

    fun bindFileDownload(widget: Widget.FileDownloadWidget) {
        val filesList = widget.data
        val descriptionText = widget.descriptionHtml
        binding.apply {
            fileDownloadWidgetTitle.text = widget.title
            // When the HTML is null, an empty document is loaded, so the web view does not keep
            // what it already showed.
            loadDataToWebView(descriptionWebView, descriptionContainer, descriptionText ?: "", activity, fullscreenContainer)
            // A new adapter and layout manager are created on every bind, replacing whatever an
            // earlier bind of this recycled holder attached.
            with(FileDownloadAdapter()) {
                fileDownloadWidgetList.layoutManager = LinearLayoutManager(itemView.context)
                fileDownloadWidgetList.adapter = this
                // The inner list does not take part in nested scrolling, so scroll gestures are
                // left to the parent list.
                fileDownloadWidgetList.isNestedScrollingEnabled = false
                submitList(filesList.items)
            }
        }
    }
}
