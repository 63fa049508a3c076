/*
 * Binds one document search row as a file, image or video. Each bind method first sets the four
 * icon views so that only the matching area shows, with the play icon only for video. It then
 * starts a load into that area. Folder icons are cached once per binder, and the same cache goes
 * to every thumbnail load.
 */
package app.navigation2

import android.graphics.drawable.Drawable
import android.view.View
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.evrinex.core.common.utils.loadImage
import app.torvovia.ui.FolderImageUtils
import app.ui.binding.SearchDocItemBinding

class TorvoViaItemBinder(private val binding: SearchDocItemBinding) {

    private val drawableCache: HashMap<String, Drawable> = FolderImageUtils.loadFolderIcons(binding.root.context)

    fun getDrawableCache() = drawableCache

    /**
     * Returns null when the item has no cover image, and then no thumbnail load is started.
     */
    fun bindFileItem(dlItem: TorvoViaItem): Unit? {
        return with(binding) {
            viewIconFile.visibility = View.VISIBLE
            viewIconVideo.visibility = View.GONE
            iconPlay.visibility = View.GONE
            viewIconImage.visibility = View.GONE

            dlItem.coverImage?.let { coverImageUrl ->
                if (coverImageUrl.startsWith("/")) {
                    val domain = "https://learning.example/"
                    val fullCoverImageUrl = domain + coverImageUrl.removePrefix("/")
                    FolderImageUtils.loadWebdocThumbnail(fullCoverImageUrl, viewIconFile, drawableCache)
                } else {
                    FolderImageUtils.loadWebdocThumbnail(coverImageUrl, viewIconFile, drawableCache)
                }
            }
        }
    }

    fun bindImageItem(dlItem: TorvoViaItem) {
        with(binding) {
            viewIconFile.visibility = View.GONE
            viewIconVideo.visibility = View.GONE
            iconPlay.visibility = View.GONE
            viewIconImage.visibility = View.VISIBLE

            // If the cache has no entry under this key, the background is set to null.
            viewIconImage.background = drawableCache["type_image_background"]

            loadImage(
                imagePath = dlItem.file?.url,
                imageView = viewIconImage,
                resizeWidth = viewIconImage.layoutParams.width,
                resizeHeight = viewIconImage.layoutParams.height
            )
        }
    }

    fun bindVideoItem(dlItem: TorvoViaItem): Unit? {
        return with(binding) {
            viewIconFile.visibility = View.GONE
            viewIconVideo.visibility = View.VISIBLE
            iconPlay.visibility = View.VISIBLE
            viewIconImage.visibility = View.GONE

            // Uses the same cover URL handling as bindFileItem, but loads a video thumbnail into
            // the video icon.
            dlItem.coverImage?.let { coverImageUrl ->
                if (coverImageUrl.startsWith("/")) {
                    val domain = "https://learning.example/"
                    val fullCoverImageUrl = domain + coverImageUrl.removePrefix("/")
                    FolderImageUtils.loadVideoThumbnail(fullCoverImageUrl, viewIconVideo, drawableCache)
                } else {
                    FolderImageUtils.loadVideoThumbnail(coverImageUrl, viewIconVideo, drawableCache)
                }
            }
        }
    }
}
