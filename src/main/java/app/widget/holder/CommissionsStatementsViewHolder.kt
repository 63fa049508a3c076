/*
 * Binds a files widget listing commission statements: a title, an optional description, a see-all
 * link and a list whose item clicks start a download. A tapped statement becomes a download file
 * whose URL joins the base URL, a fixed commission-statements path and the file name. That file is
 * handed to a download bottom sheet once storage permission is present. The permission helper and
 * the base URL come lazily from Koin, with the helper built for this holder's activity.
 */
package app.widget.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.dialogs.DownloadDialog
import app.home.widgets.CommissionsStatementAdapter
import app.ui.ActivityPermissions
import app.ui.addDivider
import app.ui.binding.FilesWidgetBinding
import app.ui.dpToPx
import app.ui.setSafeClickListener
import com.avon.android.canada.R
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.widget.model.CommissionsStatement
import com.evrinex.core.widget.model.Widget
import com.evrinex.data.di.module.BaseUrlBridge
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import org.koin.core.parameter.parametersOf

class CommissionsStatementsViewHolder(
    itemView: View, 
    private val activity: AppCompatActivity,
    private val onSeeAllClick: () -> Unit
) : ChannelViewHolder(itemView) {
    private val binding = FilesWidgetBinding.bind(itemView)
    
    /**
     * Resolved on first use without synchronisation (LazyThreadSafetyMode.NONE), so it must be
     * read from one thread only.
     */
    private val viewModel: ActivityPermissions by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<ActivityPermissions> { parametersOf(activity) } }
    private val baseUrlBridge: BaseUrlBridge by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    
    /**
     * Read once and then cached for the life of this holder.
     */
    private val baseUrl by lazy {
        baseUrlBridge.baseUrl
    }

    private val overlayColor by lazy {
        ContextCompat.getColor(itemView.context, R.color.black_opacity_8)
    }

    init {
        // Dividers start 56dp in from the left edge, and overlayColor is resolved on this first
        // read.
        binding.filesList.addDivider(
            leftPadding = 56.dpToPx(),
            dividerColor = overlayColor
        )
    }

    private fun downloadStatement(rubyFile: CommissionsStatement) {
        // For example, the file name report.pdf gives the base URL followed by
        // commission-statements/report.pdf.
        val file = RWFile(
            url = baseUrl + "commission-statements/" + rubyFile.fileName,
            fileName = rubyFile.fileName,
            fileSize = rubyFile.fileSize
        )

        // Downloading needs storage access; ask for it first when it is missing
        if (viewModel.hasStoragePermission()) {
            DownloadDialog().apply {
                arguments = bundleOf("download_file_extra" to file)
            }.show(activity.supportFragmentManager, "download_file_bottom_sheet")
        }else {
            // Only the request is made here and nothing retries the download after the grant, so
            // the item must be tapped again.
            viewModel.requestStoragePermission()
        }
    }

    fun bindWidget(widget: Widget.RubyCommissionsStatementsWidget) {
        binding.widgetTitle.text = widget.title
        binding.widgetDescription.text = widget.description
        binding.widgetDescription.visibility = if (!widget.description.isNullOrBlank()) View.VISIBLE else View.GONE
        
        binding.seeAll.setTextColor(brandSecondaryColor)
        binding.seeAll.setTranslatedText(R.string.button_see_all, -1)
        binding.seeAll.setSafeClickListener { onSeeAllClick() }
        
        // Both the see-all link and the list are hidden when there are no files.
        binding.seeAll.isVisible = widget.data.files.isNotEmpty()

        // A fresh adapter is created on each bind, and its item clicks lead to downloadStatement.
        binding.filesList.adapter = CommissionsStatementAdapter(onItemClick = {
            downloadStatement(it)
        }).apply {
            submitList(widget.data.files)
        }

        binding.filesList.isVisible = widget.data.files.isNotEmpty()
    }
}
