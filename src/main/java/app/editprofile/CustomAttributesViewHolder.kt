/*
 * Binds a two-column grid of custom attributes, or a shimmer placeholder while the attributes are
 * null; each bind attaches a fresh adapter and layout manager.
 */
package app.editprofile

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.events.ProfileSectionItem
import app.ui.binding.CustomAttributesBinding
import app.ui.setShimmerActive

class CustomAttributesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = CustomAttributesBinding.bind(itemView)

    fun bindAttributes(item: ProfileSectionItem.AttributesProfileItem) {
        // Only a null list counts as loading; an empty list shows the layer with an empty grid.
        setLoading(item.attributes == null)
        item.attributes?.let { attributes ->
            val adapter = CustomAttributeAdapter().apply { submitList(attributes) }

            // A span count of 2 lays items out two per row.
            val layoutManager = GridLayoutManager(itemView.context, 2)
            binding.customAttributesList.apply {
                this.layoutManager = layoutManager
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
        }
    }

    fun setLoading(loading: Boolean) {
        binding.customAttributesLayer.visibility = if (loading) View.GONE else View.VISIBLE
        binding.shimmerViewContainer.setShimmerActive(loading)
    }
}
