/*
 * Shows a list of menu actions in a RecyclerView and turns a tap on a row into a call on a
 * LibraryItemCallbacks listener. Each row has a label and an optional check mark. Callers set the
 * rows, an optional style map, a current TorvoViaItem and the listener. Rows read the style map
 * when they are bound and read the item when they are clicked. Only setActionItems redraws the
 * list.
 */
package com.evrinex.evrinex.bundleTorvoVia.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.torvovia.model.TorvoViaItem
import com.evrinex.evrinex.core.common.customs.views.TranslatableTextView
import app.ids.ViewIds
import java.io.Serializable
import library.listener.LibraryItemCallbacks

class BottomSheetMenuAdapter : RecyclerView.Adapter<BottomSheetMenuAdapter.ActionItemVH>() {
    /**
     * The adapter keeps its own copy of the rows, and setActionItems replaces the contents of this
     * list rather than the list object.
     */
    private val actionItems = mutableListOf<ActionItem>()
    private var styles: HashMap<String, String>? = null
    /**
     * This is the item passed to the item callbacks for codes 1 to 3. It is read at click time, so
     * a later setItem call also affects rows already on screen.
     */
    private var item: TorvoViaItem? = null
    private var listener: LibraryItemCallbacks? = null

    class ActionItem : Serializable {
        var title: String? = null
        /**
         * This is used only when title is null. A null titleRes is passed on as 0.
         */
        var titleRes: Int? = null
        var type: Int? = null
        var isChecked: Boolean = false
    }

    override fun onBindViewHolder(holder: ActionItemVH, position: Int) {
        val actionItem = actionItems[position]
        holder.bind(actionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionItemVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_dl_menu_action, parent, false)
        return ActionItemVH(view)
    }

    fun setItem(item: TorvoViaItem?) {
        this.item = item
    }

    fun setActionItems(actionItems: List<ActionItem>) {
        this.actionItems.clear()
        this.actionItems.addAll(actionItems)
        notifyDataSetChanged()
    }

    fun setListener(listener: LibraryItemCallbacks?) {
        this.listener = listener
    }

    fun setStyles(styles: HashMap<String, String>?) {
        // Setting styles does not trigger a redraw, so rows already bound keep their old colors.
        // Call this before setActionItems to color the first draw.
        this.styles = styles
    }

    override fun getItemCount(): Int {
        return actionItems.size
    }

    inner class ActionItemVH(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        fun bind(actionItem: ActionItem) {
            if (actionItem.title != null) itemView.findViewById<TranslatableTextView>(ViewIds.item_name_text).text =
                actionItem.title
            else
                itemView
                    .findViewById<TranslatableTextView>(ViewIds.item_name_text)
                    .setTranslatedText(actionItem.titleRes ?: 0, -1)

            // Both branches set the visibility because recycled views may still carry the previous
            // row's state. GONE also removes the mark from the layout.
            if (actionItem.isChecked) {
                itemView.findViewById<ImageView>(ViewIds.check_mark).visibility = View.VISIBLE
                styles?.get("styles_color_brand_secondary")?.let {
                    itemView
                        .findViewById<ImageView>(ViewIds.check_mark)
                        .setColorFilter(Color.parseColor(it))
                }
            } else itemView.findViewById<ImageView>(ViewIds.check_mark).visibility = View.GONE

            // The label takes its color from the same key. The value must be a string that
            // Color.parseColor accepts, such as "#RRGGBB".
            styles?.get("styles_color_brand_secondary")?.let {
                itemView
                    .findViewById<TranslatableTextView>(ViewIds.item_name_text)
                    .setTextColor(Color.parseColor(it))
            }

            // The holder is its own listener. onClick looks up the row at click time, so a holder
            // with no position gets -1, getOrNull returns null, and nothing is called.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Dispatches the clicked action by its type code
            when (actionItems.getOrNull(adapterPosition)?.type) {
                // A null type, or any code outside 1 to 9, matches no branch and the click does
                // nothing. Without an item the item actions do nothing.
                1 -> listener?.onItemClicked(item ?: return)
                2 -> listener?.onItemAdded(item ?: return)
                3 -> listener?.onItemRemoved(item ?: return)
                7 -> listener?.onRetry()
                6 -> listener?.onLoading()
                8 -> listener?.onEmpty()
                5 -> listener?.onDismiss()
                4 -> listener?.onClose()
                9 -> listener?.onRefresh()
            }
        }
    }
}
