/*
 * Lists metrics as tappable rows. Each row shows its title and a check icon that is visible only
 * when the metric is checked, tinted with the secondary brand colour from configuration.
 * updateItems swaps in a new list and redraws every row. A tap flips that Metric's isChecked,
 * redraws the row and passes its position to the listener. setFilterItemClickListener must be
 * called before any tap, because the listener is lateinit and is read without a check.
 */
package com.evrinex.evrinex.core.metrics.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.metrics.model.Metric
import com.evrinex.data.config.manager.ConfigurationManager
import app.ids.ViewIds
import x6.MetricsFilterClickListener

class MetricsSelectorAdapter(
    val configurationManager: ConfigurationManager
) :
    RecyclerView.Adapter<MetricsSelectorAdapter.ListFilterItemVH>() {
    private lateinit var filterClickListener: MetricsFilterClickListener

    /**
     * updateItems keeps the caller's list itself, not a copy, so a tap changes isChecked on the
     * same Metric objects the caller holds.
     */
    private var items: List<Metric> = mutableListOf()

    fun updateItems(listItems: List<Metric>) {
        items = listItems
        notifyDataSetChanged()
    }

    fun setFilterItemClickListener(filterItemClickListener: MetricsFilterClickListener) {
        filterClickListener = filterItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListFilterItemVH {
        return ListFilterItemVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_metrics_filter_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ListFilterItemVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ListFilterItemVH(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * Parsed once per holder when it is created, from a colour string such as "#336699"; bind
         * never changes the tint.
         */
        private val brandColor: Int = Color.parseColor(
            configurationManager.configuration?.config?.parameters?.colorBrandSecondary?.value)

        init {
            // SRC_ATOP paints the brand colour only over the icon's opaque pixels, so its shape is
            // kept.
            itemView.findViewById<ImageView>(ViewIds.check_box_icon).setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)
            itemView.findViewById<RelativeLayout>(ViewIds.root).setOnClickListener(this)
        }

        fun bind(listFilterItem: Metric) {
            if (listFilterItem.isChecked) {
                itemView.findViewById<ImageView>(ViewIds.check_box_icon).visibility = View.VISIBLE
            } else
                itemView.findViewById<ImageView>(ViewIds.check_box_icon).visibility = View.GONE

            itemView.findViewById<TextView>(ViewIds.filter_name).text = listFilterItem.title
        }

        override fun onClick(v: View?) {
            // A holder that is being removed or is not yet laid out has NO_POSITION, and indexing
            // items with it would fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Only clicks whose view id is R.id.root are handled; any other id is ignored.
            when (v?.id) {
                R.id.root -> {
                    val moduleItem = items[adapterPosition]
                    // A checked row becomes unchecked, and notifyItemChanged rebinds it so the
                    // icon is hidden.
                    moduleItem.isChecked = !moduleItem.isChecked
                    notifyItemChanged(adapterPosition)
                    filterClickListener.onFilterItemClicked(adapterPosition)
                }
            }
        }
    }
}
