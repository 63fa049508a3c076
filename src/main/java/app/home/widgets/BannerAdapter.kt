/*
 * Shows each BannerItem as an image card through BaseItemAdapter. createView inflates the card,
 * and bindView loads the banner picture and wires a tap that passes the item's own url to
 * onBannerClicked.
 */
package app.home.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.dpToPx
import app.ui.base.BaseItemAdapter
import com.avon.android.canada.R
import com.evrinex.core.widget.model.BannerItem
import com.evrinex.evrinex.core.common.utils.loadImage

class BannerAdapter(
    context: Context,
    showEmptyState: Boolean,
    items: List<BannerItem>,
    private val onBannerClicked: (bannerUrl: String) -> Unit
) : BaseItemAdapter<BannerItem>(context, items, showEmptyState) {

    override fun createView(viewType: Int, container: ViewGroup, position: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.item_banner_card, container, false)
    }

    override fun bindView(convertView: View, position: Int, viewType: Int) {
        val imageView = convertView.findViewById<ImageView>(R.id.banner_image)
        val imageUrl = items?.get(position)?.banner?.url
        // The image is requested at 375 by 172 dp, converted to pixels. A null list, item or
        // banner gives a null url, which loadImage receives unchanged.
        loadImage(imageUrl, imageView, dpToPx(375), dpToPx(172))

        // The listener keeps this bind's position and reads the item again when tapped.
        imageView.setOnClickListener { handleBannerClick(position, it) }
    }

    private fun handleBannerClick(position: Int, view: View) {
        // This reads the item's url, not the banner.url that supplied the image. If the list, item
        // or url is null, the tap does nothing.
        val bannerUrl = items?.get(position)?.url
        bannerUrl?.let { onBannerClicked(it) }
    }
}
