/*
 * Shows a checkable list of filter items in a RecyclerView and toggles them in place on tap. The
 * owner supplies items through setListItems and a DoneCallback through setFilterItemClickListener.
 * Each tap flips the item's isChecked, rebinds that row and calls onDone, so the owner reads the
 * new selection from the same item objects it passed in. Checked rows take a brand secondary
 * colour read from the configuration, falling back to a resource colour.
 */
package com.evrinex.evrinex.core.common.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.common.model.CommonListFilterItem
import com.evrinex.data.config.manager.ConfigurationManager
import app.filter.callbacks.DoneCallback
import app.ui.dpToPx
import app.ui.setFillColor
import app.ui.setStroke2
import app.ui.setStrokeAndFill
import app.ids.ViewIds

class ListFilterSelectorAdapter(val configurationManager: ConfigurationManager): RecyclerView.Adapter<ListFilterSelectorAdapter.ListFilterItemVH>() {
    /**
     * Assigned through setFilterItemClickListener, and it must be set before the first row tap,
     * because onClick reads it unconditionally.
     */
    private lateinit var filterClickListener: DoneCallback

    private var items: List<CommonListFilterItem> = ArrayList()

    fun setListItems(listItems: List<CommonListFilterItem>) {
        items = listItems
        notifyDataSetChanged()
    }

    fun setFilterItemClickListener(filterItemClickListener: DoneCallback) {
        filterClickListener = filterItemClickListener
    }

    override fun onBindViewHolder(holder: ListFilterItemVH, position: Int) {
        holder.bindItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListFilterItemVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_list, parent, false)

        return ListFilterItemVH(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ListFilterItemVH(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private var unselectedDrawable: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.default_circle_drawable_24)
        private var selectedDrawable: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.default_circle_drawable_24)

        /**
         * Computed once per holder on first use: the configured colour string is parsed with
         * Color.parseColor, and a null anywhere along the chain selects the brand_secondary
         * resource instead.
         */
        private val brandSecondaryColor: Lazy<Int> = lazy {
            configurationManager
                .configuration
                ?.config
                ?.parameters
                ?.colorBrandSecondary
                ?.value
                ?.let(Color::parseColor) ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }

        private var defaultTextColor: Int =
            ContextCompat.getColor(itemView.context, R.color.primary_text_color)

        init {
            itemView.findViewById<ImageView>(ViewIds.check_box_icon).setColorFilter(
                (Color.WHITE),
                PorterDuff.Mode.SRC_ATOP
            )

            // Both drawables come from the same resource, so each is mutated to get its own state;
            // without this, the different stroke and fill set below would leak into each other and
            // into other users of that resource.
            unselectedDrawable?.mutate()
            selectedDrawable?.mutate()

            unselectedDrawable?.let { setStroke2(it, defaultTextColor, dpToPx(1)) }
            unselectedDrawable?.let { setFillColor(it, Color.WHITE) }

            selectedDrawable?.let { setStrokeAndFill(it, brandSecondaryColor.value, dpToPx(1)) }

            itemView.findViewById<RelativeLayout>(ViewIds.root).setOnClickListener(this)
        }

        fun bindItem(listFilterItem: CommonListFilterItem) {
            if (listFilterItem.isChecked) {
                itemView.findViewById<RelativeLayout>(ViewIds.check_box)
                    .background = selectedDrawable

                itemView.findViewById<TextView>(ViewIds.filter_name).setTextColor(brandSecondaryColor.value)
            } else {
                itemView.findViewById<RelativeLayout>(ViewIds.check_box)
                    .background = unselectedDrawable

                itemView.findViewById<TextView>(ViewIds.filter_name).setTextColor(defaultTextColor)
            }

            itemView.findViewById<TextView>(ViewIds.filter_name).text = listFilterItem.itemTitle
        }

        override fun onClick(v: View?) {
            // A holder without an adapter position, e.g. one being removed, has no item to toggle.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (v?.id == R.id.root) {
                items[adapterPosition].apply {
                    isChecked = !isChecked
                }

                // Only this row is rebound, so bindItem swaps the check drawable and text colour
                // for the new state before the owner is told through onDone.
                notifyItemChanged(adapterPosition)
                filterClickListener.onDone()
            }
        }
    }
}
