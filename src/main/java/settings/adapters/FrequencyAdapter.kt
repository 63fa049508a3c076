/*
 * Shows frequency options as a single-choice list of circles with labels. The adapter inflates
 * each row, and each view holder builds its two circle backgrounds once. The checked circle is
 * tinted with the configured secondary brand color, or the resource color when none is set.
 * Tapping a row submits a copied list with only that option checked, and DiffUtil then decides
 * which rows to rebind.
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
import app.ui.binding.CheckBoxOptionBinding
import app.ui.dpToPx
import app.ui.setFillColor
import app.ui.setStroke
import app.ui.setStrokeAndFill
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.settings.model.FrequencyOption
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FrequencyAdapter : ListAdapter<FrequencyOption, FrequencyAdapter.FrequencyViewHolder>(FrequencyOptionDiffCallback()), KoinComponent {

    private val configurationsManager: ConfigurationsManager by inject()
    /**
     * This is read on first access and kept for the adapter's lifetime. The first access happens
     * when the first view holder resolves its brand color.
     */
    private val configuration: Configuration? by lazy { configurationsManager.getConfiguration() }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequencyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_frequency_selector, parent, false)
        return FrequencyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FrequencyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class FrequencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = CheckBoxOptionBinding.bind(itemView)

        private val uncheckedBackground by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.default_circle_drawable_24)
        }
        private val uncheckedTextColor by lazy {
            ContextCompat.getColor(itemView.context,
                R.color.n500
            )
        }

        private val checkedTextColor by lazy {
            ContextCompat.getColor(itemView.context,
                R.color.n900
            )
        }

        private val checkedBackground by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.default_circle_drawable_24)
        }

        /**
         * The configured color string is parsed by toColorInt when every link in the chain is
         * present; a null link falls back to the brand_secondary resource.
         */
        private val brandColor by lazy {
            (configuration ?.config
                ?.parameters
                ?.colorBrandSecondary
                ?.value
                ?.toColorInt() ?: ContextCompat.getColor(
                itemView.context,
                R.color.brand_secondary
            )
                    )
        }

        init {
            // Both backgrounds come from the same resource, so each is mutated before being tinted on its own
            uncheckedBackground?.mutate()
            checkedBackground?.mutate()
            uncheckedBackground?.setStroke(uncheckedTextColor, 1.dpToPx)
            uncheckedBackground?.setFillColor(Color.WHITE)

            // The checked circle takes the brand color for both stroke and fill, while the
            // unchecked one has a 1dp stroke in the unchecked text color on white.
            checkedBackground?.setStrokeAndFill(brandColor, 1.dpToPx)

        }

        fun bind(frequencyOption: FrequencyOption) {
            binding.apply {
                checkBoxIcon.background = if (frequencyOption.isChecked) checkedBackground else uncheckedBackground
                // The icon is filtered white whether or not the option is checked, and is drawn
                // over whichever circle is the background.
                checkBoxIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                optionName.setTextColor(if (frequencyOption.isChecked) checkedTextColor else uncheckedTextColor)
                optionName.text = frequencyOption.title
                // Each bind replaces the listener, so a recycled holder acts on the position it
                // holds when clicked.
                rootLayout.findViewById<View>(R.id.check_box).setOnClickListener {
                    onItemClicked(this@FrequencyAdapter, this@FrequencyViewHolder, it)
                }
            }
        }

        // Unchecks every option, then checks the clicked one
        private fun onItemClicked(adapter: FrequencyAdapter, holder: FrequencyViewHolder, view: View) {
            val position = holder.adapterPosition
            // A holder that is no longer laid out reports NO_POSITION (-1), and the click is then
            // ignored rather than indexing the list.
            if (position == RecyclerView.NO_POSITION) return
            // The options are copied unchecked and only the copy at the clicked position is
            // checked, so the current list is left as it was. For example, [on, off, off] clicked
            // at index 2 becomes [off, off, on].
            val newList = adapter.currentList.map { it.copy(isChecked = false) }
            newList[position].isChecked = true

            adapter.submitList(newList)
        }
    }
}
