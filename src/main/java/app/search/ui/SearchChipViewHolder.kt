/*
 * Renders one filter chip in the search category bar. bindChip sets the chip's label and then
 * applies the selected or unselected colours. Unselected colours come from resources. The selected
 * text colour comes from the brand colour in the injected configuration when present, and the
 * selected background is that colour with its alpha scaled by 0.16. Every colour is lazy, so it is
 * resolved once on first use and then kept for the holder's life.
 */
package app.search.ui

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.data.config.manager.ConfigurationsManager
import app.ui.binding.ChipTitleBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import search.SearchCategory
import search.SearchChip
import app.ui.scaleAlpha
import app.ui.setSafeClickListener
import app.ui.setStrokeAndFill

class SearchChipViewHolder(
    itemView: View,
    private val onChipClicked: (SearchCategory) -> Unit
) : RecyclerView.ViewHolder(itemView), KoinComponent {

    private val binding = ChipTitleBinding.bind(itemView)
    private val separatorText by lazy { itemView.context.getString(R.string.point_separator) }

    private val unselectedBackgroundColor: Int by lazy {
        ContextCompat.getColor(itemView.context,R.color.black_opacity_4)
    }

    private val unselectedTextColor: Int by lazy {
        ContextCompat.getColor(itemView.context,R.color.n500)
    }
    private val selectedBackgroundColor: Int by lazy {
        // This reads selectedTextColor, so both resolve together on first selected bind.
        scaleAlpha(selectedTextColor, 0.16f)
    }
    private val selectedTextColor: Int by lazy {
        // Color.parseColor throws IllegalArgumentException on a malformed configured string. If
        // any link in the chain is null, the bundled brand_secondary colour is used instead.
        configuration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(binding.root.context, R.color.brand_secondary)
    }

    private fun applyState(isSelected: Boolean) {
        setStrokeAndFill(
            shapeDrawable = binding.root.background,
            color = if (isSelected) selectedBackgroundColor else unselectedBackgroundColor,
            0
        )
        binding.chipTitle.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
    }
    fun bindChip(searchChip: SearchChip) {
        // The ALL chip shows only its title; other chips append the separator and count, e.g. a
        // title, separator, then 5.
        val title: String = if(searchChip.type == SearchCategory.ALL) {
            searchChip.title
        } else  {
            "${searchChip.title} $separatorText ${searchChip.count}"
        }
        binding.chipTitle.text = title
        applyState(searchChip.isSelected)

        // The listener is replaced on every bind so a recycled chip reports its current category.
        binding.root.setSafeClickListener { onChipClicked(searchChip.type) }
    }

    private val configurationsManager: ConfigurationsManager by inject()
    /**
     * Declared after the colour properties but read only inside their lazy blocks at bind time, so
     * it is already set up when first needed.
     */
    private val configuration: Configuration? by lazy {
        configurationsManager.configuration
    }

}
