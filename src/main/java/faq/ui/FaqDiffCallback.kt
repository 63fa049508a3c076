/*
 * Tells ListAdapter how to diff FAQ lists: rows match by id, and a matched row is rebound only
 * when equals finds the FAQs different.
 */
package faq.ui

import androidx.recyclerview.widget.DiffUtil
import com.evrinex.core.faq.model.FAQ

class FaqDiffCallback : DiffUtil.ItemCallback<FAQ>() {
    override fun areItemsTheSame(oldItem: FAQ, newItem: FAQ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FAQ, newItem: FAQ): Boolean {
        return oldItem == newItem
    }
}
