/*
 * Fills the documents category of the search results: bind sets the header, total count and
 * see-all link, then bindDocuments rebuilds one child row per preview item. Folders show the
 * folder icon with a loaded cover, other items the file icon area filled through
 * TorvoViaItemBinder, and taps on a row or on see-all go to the constructor callbacks.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import app.torvovia.ui.FolderImageUtils
import app.navigation2.TorvoViaItemBinder
import app.ui.FileUtils
import app.ui.binding.SearchDocItemBinding
import app.ui.binding.SearchResultCategoryBinding
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.core.search.model.SearchResultPreview

class DocumentsViewHolder(
    itemView: View,
    private val onDlItemClick: (TorvoViaItem) -> Unit,
    private val onSeeAllClicked: (Class<*>) -> Unit
) : BaseSearchViewHolder(itemView) {

    private val binding = SearchResultCategoryBinding.bind(itemView)

    override fun bind(result: SearchResultPreview) {
        // Only the documents preview is accepted; any other subtype throws ClassCastException
        // here.
        val documentsPreview = result as SearchResultPreview.SearchResultDocumentsPreview

        val pointString = pointSeparator + documentsPreview.totalItems

        binding.apply {
            headerTitle.setTranslatedText(R.string.label_documents, -1)
            counter.text = pointString
            seeAllLabel.setTranslatedText(R.string.button_see_all, -1)
            seeAllLabel.setTextColor(brandSecondaryColor)
            seeAllLabel.setOnClickListener { onSeeAllClicked.invoke(DocumentsViewHolder::class.java) }
        }

        bindDocuments(documentsPreview)
    }

    private fun bindDocuments(documentsPreview: SearchResultPreview.SearchResultDocumentsPreview) {
        // Recycled holders keep the rows of their previous bind, so without this clear, rows would
        // pile up.
        binding.resultsParent.removeAllViews()

        documentsPreview.result.items.forEach {
            val inflater = LayoutInflater.from(itemView.context)
            val viewBinding = SearchDocItemBinding.inflate(inflater, binding.resultsParent, false)
            val torvoViaItemBinder = TorvoViaItemBinder(viewBinding)
            viewBinding.folderIconContainer.visibility = if (it.isFolder) View.VISIBLE else View.GONE
            viewBinding.viewIconRoot.visibility = if (it.isFolder) View.GONE else View.VISIBLE

            viewBinding.docName.text = it.name

            when {
                it.isFolder -> {
                    // The cover source is the file URL, then coverImage, then an empty string when
                    // both are null.
                    FolderImageUtils.loadFolderCover(
                        it.file?.url ?: it.coverImage ?: "",
                        viewBinding.folderBackground,
                        viewBinding.folderNotch,
                        torvoViaItemBinder.getDrawableCache()
                    )
                }

                it.isFile() -> {
                    // A file with no URL is looked up by the string "default".
                    val icon = FileUtils.getFileTypeIconCompat(it.file?.url ?: "default")

                    // special type codes get their own binding, every other file type the generic one
                    when (icon) {
                        -200 -> torvoViaItemBinder.bindImageItem(it)
                        -100 -> torvoViaItemBinder.bindVideoItem(it)
                        else -> torvoViaItemBinder.bindFileItem(it)
                    }
                }

                // Branches are tried in order, so a folder never reaches the file branch; an item
                // matching none of the three keeps only its name and icon visibility, with no
                // binder call.
                it.isRallydoc() -> {
                    torvoViaItemBinder.bindFileItem(it)
                }
            }


            // it is the current item captured per row, so each row reports its own item.
            viewBinding.root.setOnClickListener { _ -> onDlItemClick.invoke(it) }
            binding.resultsParent.addView(viewBinding.root)
        }
    }

}
