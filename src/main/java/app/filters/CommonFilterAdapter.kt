/*
 * Renders filter options as checkable rows and flips an item's checked flag when its row is
 * tapped. Each holder lazily builds two circle backgrounds: a checked one in a configured brand
 * colour, or a bundled fallback, and an unchecked one outlined in a dark resource colour. bind
 * picks the background and text colour from isChecked. A tap changes the item object in place,
 * asks the adapter to redraw that row, and then calls the adapter's onItemClick so the owner can
 * react; no new list is submitted.
 */
package app.filters

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.filters.diff.CommonFilterDiffCallback
import app.ui.binding.FilterCheckBoxBinding
import app.ui.ColorDrawableUtils
import com.avon.android.canada.R
import com.evrinex.core.common.refactor.CommonFilterItem
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonFilterAdapter(
    val onItemClick: () -> Unit
) : ListAdapter<CommonFilterItem, CommonFilterAdapter.CommonFilterViewHolder>(
    CommonFilterDiffCallback()
) {

    inner class CommonFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        KoinComponent {
        /**
         * Koin resolves this on first access, which is why the holder implements KoinComponent.
         */
        private val configManager: ConfigurationsManager by inject()

        private val binding: FilterCheckBoxBinding = FilterCheckBoxBinding.bind(itemView)

        /**
         * mutate() gives this drawable its own state, so restyling it does not change other
         * drawables loaded from the same resource. The lazy block reads uncheckedColor, which is
         * lazy too, so declaration order does not matter.
         */
        private val uncheckedDrawable: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.default_circle_drawable_24)
                ?.mutate()
                ?.apply {
                    ColorDrawableUtils.setStroke(this, uncheckedColor, ColorDrawableUtils.dpToPx(1))
                    ColorDrawableUtils.setFillColor(this, Color.WHITE)
                }
        }

        /**
         * The checked circle uses the checked colour for both its 1 dp stroke and its fill, unlike
         * the white-filled unchecked one.
         */
        private val checkedDrawable: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.default_circle_drawable_24)
                ?.mutate()
                ?.apply {
                    ColorDrawableUtils.setStrokeAndFill(this, checkedColor, ColorDrawableUtils.dpToPx(1))
                }
        }

        // Brand colour from the configuration, falling back to the bundled resource
        private val checkedColor: Int by lazy {
            // The fallback applies whenever any link in the chain is null. A non-null value must
            // be a colour string that toColorInt can parse, such as "#RRGGBB".
            configManager.getConfiguration()?.config?.parameters?.colorBrandSecondary?.value?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }

        private val uncheckedColor: Int by lazy {
            ContextCompat.getColor(itemView.context, R.color.n900)
        }

        fun bind(item: CommonFilterItem, onItemClick: () -> Unit) {
            // The check icon is tinted white on every bind so it stands out against the filled
            // checked circle.
            binding.checkBoxIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            binding.checkBox.background = when (item.isChecked) {
                true -> checkedDrawable
                false -> uncheckedDrawable
            }

            binding.filterName.setTextColor(
                if (item.isChecked) checkedColor else uncheckedColor
            )

            binding.filterName.text = item.title

            // The listener is replaced on every bind, so a recycled holder always calls the
            // callback built for its current item.
            itemView.setOnClickListener { onItemClick.invoke() }
        }
    }

    private fun bindItem(item: CommonFilterItem, holder: CommonFilterViewHolder, position: Int) {
        // The toggle changes the flag on the item object itself. The row is redrawn through
        // notifyItemChanged, which is skipped when the holder has no adapter position, but
        // onItemClick is still called either way.
        holder.bind(item) {
            item.isChecked = !item.isChecked
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
            onItemClick.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonFilterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_list, parent, false)
        return CommonFilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommonFilterViewHolder, position: Int) {
        // This reads the same element that getItem(position) would return.
        bindItem(currentList[position], holder, position)
    }

    /**
     * Only the first payload is examined. notifyItemChanged(position) with no payload arrives here
     * as an empty list and falls through to super, which calls the two-argument bind for a full
     * rebind.
     */
    override fun onBindViewHolder(holder: CommonFilterViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.firstOrNull()
        if (payload is CommonFilterItem) {
            // When the payload is a CommonFilterItem, that object is bound instead of the list
            // entry at this position.
            bindItem(payload, holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
