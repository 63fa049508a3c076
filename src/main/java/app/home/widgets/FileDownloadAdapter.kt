/*
 * Shows downloadable items as links tinted with a brand colour and opens the tapped file in
 * another app. Each view holder reads the configured secondary colour once, or a colour resource
 * if none is configured, and bind applies it to the background, icon and name before setting the
 * click. A click needs the item's file and file name. Names ending in .pdf go through a chooser
 * for a PDF viewer, and every other name, or a PDF whose chooser cannot start, goes to openUri.
 * Each failed start shows the same long error toast.
 */
package app.home.widgets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.IntentUtils
import app.ui.binding.LinkItemBinding
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FileDownloadAdapter :
    ListAdapter<TorvoViaItem, FileDownloadAdapter.DownloadViewHolder>(TorvoViaDiffCallback()),
    KoinComponent {

    private val manager: ConfigurationsManager by inject()

    inner class DownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = LinkItemBinding.bind(itemView)
        // Lazy per holder, so a holder keeps the configuration it first read for as long as it is
        // reused.
        val configuration by lazy { manager.configuration }
        val secondaryColor by lazy {
            // The resource colour is used only when some link in this chain is null; a configured
            // string that is not a valid colour makes toColorInt throw instead.
            configuration?.config?.parameters?.colorBrandSecondary?.value?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }

        fun bind(dlItem: TorvoViaItem) {

            binding.linkContainer.background.apply {
                val bgColor = secondaryColor.scaleAlpha(0.08f)

                setStrokeAndFill(bgColor, strokeColor = 0)
            }
            binding.linkIcon.setColorFilter(secondaryColor)
            binding.name.setTextColor(secondaryColor)
            binding.name.setText(dlItem.name)
            // Set again on every bind, so a recycled holder opens the item it now shows.
            binding.linkContainer.setOnClickListener {
                onDownloadClicked(dlItem, this, it)
            }
        }

        // PDFs go through a chooser; anything else, or a PDF with no viewer, is opened by URI
        private fun onDownloadClicked(
            item: TorvoViaItem,
            downloadViewHolder: DownloadViewHolder,
            view: View
        ) {

            // An item with no file or no file name ignores the click without any message.
            val file = item.file ?: return
            val name = file.fileName ?: return
            val url = Uri.parse(file.url)
            // The check is case-sensitive: report.pdf takes the chooser path, while report.PDF
            // goes straight to openUri.
            if (!name.endsWith(".pdf")) {
                downloadViewHolder.openUri(url)
                return
            }
            val intent = Intent()
            intent.setDataAndType(url, "application/pdf")
            // NEW_TASK lets the start work from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            try {
                itemView.context.startActivity(Intent.createChooser(intent, ""))
            } catch (e: ActivityNotFoundException) {
                showOpenError()
                // openUri handles the case where no app can view the URI either.
                downloadViewHolder.openUri(url)
            }

        }

        private fun openUri(url: Uri) {

            val intent = IntentUtils.createViewUriIntent(url)
            // Assigning flags replaces whatever flags the helper's intent carried.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                itemView.context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showOpenError()
            }
        }

        private fun showOpenError() {
            Toast.makeText(
                itemView.context,
                R.string.message_chooser_intent_error,
                Toast.LENGTH_LONG
            ).show()
        }

    }

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_widget_file_download, parent, false
        )
        return DownloadViewHolder(view)
    }
}
