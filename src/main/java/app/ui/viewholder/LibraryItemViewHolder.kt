/*
 * Shows one library search result either as a folder cover or as a file icon. TorvoViaItemBinder
 * is built on this holder's binding and renders the file, image or video icon into the same views,
 * chosen by the code FileUtils returns.
 */
package app.ui.viewholder

import android.view.View
import androidx.core.view.isVisible
import app.torvovia.ui.FolderImageUtils
import app.navigation2.TorvoViaItemBinder
import app.ui.FileUtils
import app.ui.binding.SearchDocItemBinding
import com.evrinex.core.torvovia.model.TorvoViaItem

class LibraryItemViewHolder(
    itemView: View,
    private val onDlItemClick: (TorvoViaItem) -> Unit,
) : BaseViewHolder(itemView) {

    private val binding = SearchDocItemBinding.bind(itemView)
    /**
     * The helper shares this binding, so its bind calls write into this row's views.
     */
    private val fileIconHelper = TorvoViaItemBinder(binding)

    fun bindDlItem(dlItem: TorvoViaItem) {
        with(binding) {
            // Exactly one of the two icon areas is visible, depending on whether the item is a
            // folder.
            folderIconContainer.isVisible = dlItem.isFolder
            viewIconRoot.isVisible = !dlItem.isFolder

            docName.text = dlItem.name

            if (dlItem.isFolder) {
                // The cover source is the file URL, then the cover image, then an empty string
                // when both are null.
                FolderImageUtils.loadFolderCover(
                    dlItem.file?.url ?: dlItem.coverImage.orEmpty(),
                    folderBackground,
                    folderNotch,
                    resources = fileIconHelper.getDrawableCache()
                )
            } else if (dlItem.isFile()) {
                // Without a file URL, the placeholder name still gives the icon lookup a non-null
                // input.
                val fileName = dlItem.file?.url ?: "default"
                val fileIcon = FileUtils.getFileTypeIconCompat(fileName)
                // A result of -200 routes to the video binding and -100 to the image binding. Any
                // other value uses the generic file binding.
                when (fileIcon) {
                    -200 -> fileIconHelper.bindVideoItem(dlItem)
                    -100 -> fileIconHelper.bindImageItem(dlItem)
                    else -> fileIconHelper.bindFileItem(dlItem)
                }
            } else if (dlItem.isRallydoc()) {
                fileIconHelper.bindFileItem(dlItem)
            }

            root.setOnClickListener {
                onDlItemClick.invoke(dlItem)
            }
        }
    }
}
