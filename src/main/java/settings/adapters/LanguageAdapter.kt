/*
 * Lists languages as rows where only a checked language shows a brand-tinted check box. Each
 * holder binds a language's label and check state. A tap rebuilds the list with only the tapped
 * index checked and submits it, so DiffUtil updates the rows.
 */
package settings.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckBoxItemBinding
import app.ui.setFillColor
import app.ui.setStroke
import com.avon.android.canada.R
import com.evrinex.core.translate.model.Language
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LanguageAdapter : ListAdapter<Language, LanguageAdapter.LanguageViewHolder>(LanguageDiffCallback()), KoinComponent {


    private val configurationsManager: ConfigurationsManager by inject()

    /**
     * This is fetched as the adapter is constructed, which also resolves the injected manager at
     * that point.
     */
    private val configuration = configurationsManager.getConfiguration()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lookup, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CheckBoxItemBinding.bind(itemView)

        /**
         * The configured color string is parsed by toColorInt when present, otherwise the
         * brand_secondary resource is used; the result is computed once per holder.
         */
        val brandColor by lazy {
            (configuration ?.config
                ?.parameters
                ?.colorBrandSecondary
                ?.value
                ?.toColorInt() ?: ContextCompat.getColor(
                itemView.context,
                R.color.brand_secondary
            ))
        }

        fun bind(language: Language) {

            with(binding) {
                // Stroke and fill are set transparent on every bind, leaving the tinted icon as
                // the only mark.
                checkBox.background.setStroke(Color.TRANSPARENT, 1)
                checkBox.background.setFillColor(Color.TRANSPARENT)
                checkBoxIcon.setColorFilter(brandColor, PorterDuff.Mode.SRC_ATOP)

                // GONE rather than INVISIBLE, so unchecked rows do not keep the check box's space.
                binding.checkBox.visibility = if (language.isChecked) View.VISIBLE else View.GONE
                binding.lookupName.text = language.langValue

                binding.root.setOnClickListener {
                    onItemClicked(this@LanguageAdapter, this@LanguageViewHolder, it)
                }
            }
        }

        // Only the clicked language stays checked
        private fun onItemClicked(adapter: LanguageAdapter, holder: LanguageViewHolder, view: View) {
            // The position is read for each element at click time. If the holder has no position
            // (-1), no index matches and every language ends up unchecked. For example, clicking
            // index 1 of three gives [false, true, false].
            val newList = adapter.currentList.mapIndexed { index, language ->
                language.copy(isChecked = holder.adapterPosition == index)
            }
            adapter.submitList(newList)
        }
    }
}
