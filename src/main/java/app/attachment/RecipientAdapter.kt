/*
 * Shows recipients as chips, and clicks keep a single one selected. The adapter keeps a reference
 * to the selected recipient. A click sets isChecked directly on the list item, unchecks the
 * previous selection found by id, and notifies both rows so that bind restyles them.
 * findCheckedRecipient reads the result back from currentList.
 */
package app.attachment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColorDrawableUtils
import app.ui.binding.SubjectItemBinding
import com.avon.android.canada.R
import com.evrinex.core.widget.model.WidgetData

class RecipientAdapter: ListAdapter<WidgetData.Recipient,
        RecipientAdapter.RecipientViewHolder>(RecipientDiffCallback()) {

    /**
     * Holds a reference to a list element, so its isChecked follows changes made to that element.
     * It is set by the first submitList that has items and by every click.
     */
    private var selectedRecipient: WidgetData.Recipient? = null
    var accentColor: Int? = null

    fun setAccentColor(color: Int) {
        accentColor = color
    }

    override fun submitList(list: MutableList<WidgetData.Recipient>?) {
        super.submitList(list)
        // Only the reference is defaulted. The item's isChecked is left as given, so
        // findCheckedRecipient can still return null.
        if (selectedRecipient == null) {
            // Default to the recipient at index 0
            selectedRecipient = list?.firstOrNull()
        }
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_email_subject, parent, false)
        return RecipientViewHolder(view)
    }

    /**
     * Returns the first checked item in currentList, or null when no item is checked.
     */
    fun findCheckedRecipient(): WidgetData.Recipient? {
        return currentList.find { it.isChecked }
    }

    inner class RecipientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both drawables load the same resource. The mutate calls below let each one be restyled
         * without changing the other or other users of that resource.
         */
        private val selectedBackground : Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_background_corner_16)
        private val unselectedBackground : Drawable? = ContextCompat.getDrawable(itemView.context, R.drawable.rounded_background_corner_16)
        private val unselectedTextColor : Int = ContextCompat.getColor(itemView.context, R.color.neutral_text)
        private val borderColor = ContextCompat.getColor(itemView.context, R.color.n50)

        private val binding: SubjectItemBinding = SubjectItemBinding.bind(itemView)

        init {
            selectedBackground?.mutate()
            unselectedBackground?.mutate()
            ColorDrawableUtils.setStrokeAndFill(selectedBackground, borderColor, 0)
            // accentColor is read once, when the holder is built. A colour set later reaches the
            // text colour in bind but not this background.
            ColorDrawableUtils.setStrokeAndFill(unselectedBackground, ColorDrawableUtils.scaleAlpha(accentColor ?: Color.WHITE, 0.16f), 0)
            binding.root.setOnClickListener { onItemClick(this@RecipientAdapter, this, it)}
        }

        private fun onItemClick(adapter: RecipientAdapter, holder: RecipientViewHolder, view: View) {
            val item = adapter.getItem(holder.absoluteAdapterPosition)
            // Example: A is checked and selected. Clicking C checks C and refreshes row 2, then
            // finds A by id, flips it to unchecked and refreshes row 0. Clicking C again skips
            // this block.
            if (!item.isChecked) {
                item.isChecked = !item.isChecked
                // Refresh the newly checked recipient
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                // Refresh the receiver that is going to be unchecked (unselected)
                if (adapter.selectedRecipient != null && adapter.selectedRecipient?.id != item.id) {
                    adapter.currentList.forEachIndexed { index, recipient ->
                        if (recipient.id == adapter.selectedRecipient?.id) {
                            recipient.isChecked = !recipient.isChecked
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            // Runs even when the clicked item was already checked, so the selection always ends on
            // the clicked row.
            adapter.selectedRecipient = item
        }

        fun bind(subject: WidgetData.Recipient) {
            bind@this.binding.subjectTitle.text = subject.title
            if (subject.isChecked) {
                bind@this.binding.root.background = this@RecipientViewHolder.unselectedBackground
                bind@this.binding.subjectTitle.setTextColor(accentColor ?: Color.WHITE)
            } else {
                bind@this.binding.root.background = this@RecipientViewHolder.selectedBackground
                bind@this.binding.subjectTitle.setTextColor(this@RecipientViewHolder.unselectedTextColor)
            }
        }
    }

    class RecipientDiffCallback : DiffUtil.ItemCallback<WidgetData.Recipient>() {
        override fun areItemsTheSame(
            oldItem: WidgetData.Recipient,
            newItem: WidgetData.Recipient
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WidgetData.Recipient,
            newItem: WidgetData.Recipient
        ): Boolean {
            return oldItem == newItem
        }
    }
}
