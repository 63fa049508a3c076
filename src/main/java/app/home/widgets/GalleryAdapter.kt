/*
 * Binds GalleryFile items to image cards through BaseItemAdapter. Each card loads its item's URL
 * at 375 by 250 dp, converted to pixels. A tap hands the tapped position plus every item's URL to
 * onImageClicked, so the receiver can show the whole gallery from that image.
 */
package app.home.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.base.BaseItemAdapter
import app.ui.dpToPx
import com.avon.android.canada.R
import com.evrinex.core.widget.model.GalleryFile
import com.evrinex.evrinex.core.common.utils.loadImage

class GalleryAdapter(
    context: Context,
    selectable: Boolean,
    items: List<GalleryFile>,
    private val onImageClicked: (position: Int, urls: ArrayList<String>) -> Unit
) : BaseItemAdapter<GalleryFile>(context, items, selectable) {

    private fun onImageTapped(position: Int, view: View) {
        // Null items become empty URLs so list indexes still line up with the tapped position; a
        // null list ignores the tap.
        val urls = items?.map { it?.url.orEmpty() } ?: return
        onImageClicked(position, ArrayList(urls))
    }

    override fun createView(viewType: Int, container: ViewGroup, position: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.item_gallery_card, container, false)
    }

    override fun bindView(convertView: View, position: Int, viewType: Int) {
        val image = convertView.findViewById<ImageView>(R.id.gallery_image)
        loadImage(items?.get(position)?.url, image, 375.dpToPx(), 250.dpToPx())

        // The listener captures the position from this bind, which is the index the callback
        // receives.
        image.setOnClickListener { view ->
            onImageTapped(position, view)
        }
    }
}
