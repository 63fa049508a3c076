/*
 * Pages through image addresses, inflating layout_fragment_image for each page and loading the
 * string at that position into its photo_view. The circular flag and the item list go straight to
 * the base adapter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.avon.android.canada.R
import com.evrinex.evrinex.core.common.utils.loadImage

import app.ui.base.BaseItemAdapter

class ImagePagerAdapter(context: Context, circular: Boolean, items: List<String>) : BaseItemAdapter<String>(context, items, circular) {

    override fun createView(viewType: Int, container: ViewGroup, position: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_fragment_image, container, false)
    }

    override fun bindView(convertView: View, position: Int, viewType: Int) {
        // If the item list is null, null is passed to loadImage.
        loadImage(items?.get(position), convertView.findViewById<ImageView>(R.id.photo_view), -1, -1)
    }
}
