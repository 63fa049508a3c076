/*
 * Shows a FAQ entry's title and passes the whole entry to the click callback.
 */
package app.ui.viewholder

import android.view.View
import app.ui.binding.ItemFaqBinding
import com.evrinex.core.faq.model.FAQ

class FaqViewHolder(
    itemView: View,
    private val onFaqItemClick: (FAQ) -> Unit,
) : BaseViewHolder(itemView) {

    private val binding = ItemFaqBinding.bind(itemView)

    fun bindFaq(faq: FAQ) {
        binding.faqTitle.text = faq.title
        binding.root.setOnClickListener { onFaqItemClick.invoke(faq) }
    }
}
