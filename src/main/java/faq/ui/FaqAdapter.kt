/*
 * Shows FAQ entries in a RecyclerView. Each row gets the entry's title, a topics counter only when
 * the entry has children, and a click that hands back that row's FAQ. ListAdapter diffs submitted
 * lists through FaqDiffCallback. The callback from setOnItemClickListener is read at bind time, so
 * rows bound before it is set hold a null callback until they are bound again.
 */
package faq.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemFaqBinding
import com.avon.android.canada.R
import com.evrinex.core.faq.model.FAQ

class FaqAdapter : ListAdapter<FAQ, FaqAdapter.FaqViewHolder>(FaqDiffCallback()) {

    private var onItemClick: ((FAQ) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_faq, parent, false)
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) = holder.bind(getItem(position), onItemClick)

    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemFaqBinding.bind(itemView)

        fun bind(item: FAQ, onItemClick: ((FAQ) -> Unit)?) {
            binding.faqTitle.text = item.title

            if (!item.children.isNullOrEmpty()) {
                binding.childrenCounter.isVisible = true
                binding.childrenCounter.setTranslatedText(R.string.label_topics_count, item.children?.size ?: 0)
            } else {
                binding.childrenCounter.isVisible = false
            }

            // Each bind replaces the previous listener, so a recycled holder always reports the
            // item it currently shows.
            binding.itemRoot.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    fun setOnItemClickListener(onItemClick: ((FAQ) -> Unit)?) {
        this.onItemClick = onItemClick
    }
}
