/*
 * Fills the FAQ category of the search results: bind sets the header, total count and see-all
 * link, then bindFaqs rebuilds one title row per FAQ item, and each row reports its FAQ to
 * onFaqItemClick when tapped.
 */
package app.search.ui

import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ItemFaqBinding
import app.ui.binding.SearchResultCategoryBinding
import com.avon.android.canada.R
import com.evrinex.core.faq.model.FAQ
import com.evrinex.core.search.model.SearchResultPreview

class FaqViewHolder(
    itemView: View,
    private val onFaqItemClick: (FAQ) -> Unit,
    private val onSeeAllClicked: (Class<*>) -> Unit
) : BaseSearchViewHolder(itemView) {

    private val binding = SearchResultCategoryBinding.bind(itemView)

    override fun bind(result: SearchResultPreview) {
        // Any preview other than the FAQ one throws ClassCastException here.
        val faqPreview = result as SearchResultPreview.SearchResultFAQPreview

        val pointString = pointSeparator + faqPreview.totalItems

        binding.apply {
            headerTitle.setTranslatedText(R.string.title_navigation_help_and_resources, -1)
            counter.text = pointString
            seeAllLabel.setTranslatedText(R.string.button_see_all, -1)
            seeAllLabel.setTextColor(brandSecondaryColor)
            // This holder's class is what the see-all callback receives for this category.
            seeAllLabel.setOnClickListener {onSeeAllClicked.invoke(FaqViewHolder::class.java) }
        }

        bindFaqs(faqPreview)
    }

    private fun bindFaqs(faqPreview: SearchResultPreview.SearchResultFAQPreview) {
        // Rows from an earlier bind are removed first, since recycled holders keep their child
        // views.
        binding.resultsParent.removeAllViews()

        faqPreview.result.items.forEach {
            val inflater = LayoutInflater.from(itemView.context)
            val viewBinding = ItemFaqBinding.inflate(inflater, binding.resultsParent, false)
            viewBinding.faqTitle.text = it.title
            viewBinding.root.setOnClickListener { _ -> onFaqItemClick.invoke(it) }
            binding.resultsParent.addView(viewBinding.root)
        }
    }

}
