/*
 * Binds one commissions-statement row. It shows the file name, hands the bound item to the
 * caller's lambda when download is clicked, and writes a detail line of extension, size and
 * modified date joined by a resource separator.
 */
package com.evrinex.evrinex.core.widget.view.vh

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.widget.model.CommissionsStatement
import app.ui.binding.FileDownloadBinding
import app.util.formatIsoDate
import org.apache.commons.io.FilenameUtils as FileExtensionUtils
import app.ui.FileUtils
import app.ui.setSafeClickListener

class CommissionsStatementViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding: FileDownloadBinding = FileDownloadBinding.bind(itemView)

    fun bind(file: CommissionsStatement, onDownloadClick: (CommissionsStatement) -> Unit) {
        binding.apply {
            fileName.text = file.fileName
            // The lambda captures the item bound now, and each rebind replaces the listener, so a
            // recycled row reports its current file.
            downloadButton.setSafeClickListener {
                onDownloadClick(file)
            }
            bindFileDetails(file)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindFileDetails(file: CommissionsStatement) {
        binding.apply {
            fileInfo.text = buildString {
                // For "report.pdf" this gives "PDF". A name with no extension gives an empty
                // string, so the line then starts with the separator.
                append(FileExtensionUtils.getExtension(file.fileName).uppercase())
                append(itemView.resources.getString(R.string.point_separator))
                append(FileUtils.formatFileSize(file.fileSize))
                append(itemView.resources.getString(R.string.point_separator))
                append(file.modifiedDate.formatIsoDate())
            }
        }
    }
}
