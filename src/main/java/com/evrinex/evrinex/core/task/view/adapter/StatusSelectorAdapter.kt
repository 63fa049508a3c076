/*
 * Shows a list of status items as toggleable rows, each with its name and, when checked, a visible
 * icon, brand-colored text and a tinted background. setStatuses supplies the shared list and
 * redraws everything. Tapping a row flips that item's isChecked in the same list, redraws only
 * that row, then notifies the listener given to setClickListener. Each holder resolves its colors
 * and backgrounds once, when it is created, from the configuration or from resource fallbacks.
 */
package com.evrinex.evrinex.core.task.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ids.ViewIds
import app.task.ui.StatusClickListener
import app.ui.scaleAlpha
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.task.model.StatusItem
import com.evrinex.data.config.manager.ConfigurationManager

class StatusSelectorAdapter(val context: Context, val configManager: ConfigurationManager)
        : RecyclerView.Adapter<StatusSelectorAdapter.StatusViewHolder>() {

    /**
     * Holders read and mutate this same list. It is null until setStatuses runs, and while it is
     * null getItemCount reports 0.
     */
    private var statuses: ArrayList<StatusItem>? = null
    private var clickListener: StatusClickListener? = null

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.bind(statuses?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val inflater = parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_status_selector, parent, false)
        return StatusViewHolder(view)
    }

    inner class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val selectedTextColor: Int
        private val unselectedTextColor: Int
        private val unselectedBackground: Drawable?
        private val selectedBackground: Drawable?

        init {
            val configuration = configManager.configuration
            // A configured brand color string is parsed with Color.parseColor, which throws on a
            // malformed value. When any link in the chain is null, the brand_secondary resource
            // color is used instead.
            selectedTextColor = configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
                Color.parseColor(it)
            } ?: ContextCompat.getColor(context, R.color.brand_secondary)
            unselectedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color)
            unselectedBackground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16)
            selectedBackground = ContextCompat.getDrawable(context, R.drawable.rounded_background_corner_16)
            // Both drawables come from the same resource, so each is mutated before tinting.
            // Without this, the stroke and fill change could spread to every drawable sharing that
            // resource's state.
            unselectedBackground?.mutate()
            selectedBackground?.mutate()
            unselectedBackground?.setStrokeAndFill(ContextCompat.getColor(context, R.color.black_opacity_4), 0)
            // The selected fill is the selected text color passed through scaleAlpha with 0.16f,
            // giving a faint version of the brand color.
            selectedBackground?.setStrokeAndFill(selectedTextColor.scaleAlpha(0.16f), 0)
            // The icon tint never changes per row, so it is set once here rather than in bind.
            itemView.findViewById<ImageView>(ViewIds.icon)
                    .setColorFilter(selectedTextColor)
            itemView.findViewById<RelativeLayout>(ViewIds.root)
                    .setOnClickListener { onItemClick(this, this@StatusSelectorAdapter, it) }
        }

        private fun onItemClick(holder: StatusViewHolder, adapter: StatusSelectorAdapter, view: View) {
            // The position can be NO_POSITION while the item is being removed or laid out. In that
            // case the tap is ignored.
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val status = adapter.statuses?.get(position)
            // The item in the shared list is mutated, so a later bind of this position shows the
            // new state. A null item at this position throws here.
            status?.isChecked = !status?.isChecked!!
            adapter.notifyItemChanged(position)

            // send click to the listener
            adapter.clickListener?.onStatusClicked()
        }

        fun bind(status: StatusItem?) {
            itemView.findViewById<TextView>(ViewIds.status_item)
                .text = status?.statusName
            // bind needs a non-null status; null throws. Both branches set the icon, text color
            // and background, so a recycled row never keeps the previous item's look.
            if (status?.isChecked!!) {
                itemView.findViewById<ImageView>(ViewIds.icon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.status_item)
                        .setTextColor(selectedTextColor)
                itemView.findViewById<RelativeLayout>(ViewIds.root).background = selectedBackground
            } else {
                itemView.findViewById<ImageView>(ViewIds.icon).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.status_item)
                        .setTextColor(unselectedTextColor)
                itemView.findViewById<RelativeLayout>(ViewIds.root).background = unselectedBackground
            }
        }
    }

    fun setClickListener(listener: StatusClickListener) {
        clickListener = listener
    }

    fun setStatuses(selectorStatuses: List<StatusItem>) {
        // The argument must really be an ArrayList or this cast throws ClassCastException. The
        // caller's list instance is kept and its items are toggled in place.
        this.statuses = selectorStatuses as ArrayList<StatusItem>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return statuses?.size ?: 0
    }

}
