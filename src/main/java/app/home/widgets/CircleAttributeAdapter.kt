/*
 * Lists CircleWidgetAttributeItem rows, one per month entry, each with a circular progress ring, a
 * short upper-case month label, a checkmark and progress text. The managers are injected by Koin
 * on first access. Locale and configuration are each read once per adapter and reused by every
 * holder. Each holder works out its two colours on first use. Updates go through
 * CircleAttributeDiffCallback, which keys rows by date.
 */
package app.home.widgets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DayResultBinding
import com.avon.android.canada.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.widget.model.CircleWidgetAttributeItem
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.data.translate.manager.TranslationsManager
import com.evrinex.evrinex.core.widget.view.vh.PriceDisplay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Locale

class CircleAttributeAdapter : ListAdapter<CircleWidgetAttributeItem, CircleAttributeAdapter.CircleAttributeViewHolder>(CircleAttributeDiffCallback()), KoinComponent {
    /**
     * NONE mode adds no locking, so the first access has to come from a single thread. The shown
     * code only reaches these managers while binding.
     */
    val configurationsManager: ConfigurationsManager by inject(mode = LazyThreadSafetyMode.NONE)
    val translationsManager by inject<TranslationsManager>(mode = LazyThreadSafetyMode.NONE)
    /**
     * This is built from translationsManager.locale the first time a date is formatted. A later
     * locale change is not seen by this adapter instance.
     */
    val locale by lazy { Locale(translationsManager.locale) }
    /**
     * This is a snapshot taken on first use. Colours are resolved from it and do not follow later
     * configuration updates.
     */
    val configuration: Configuration? by lazy { configurationsManager.configuration }

    override fun onBindViewHolder(holder: CircleAttributeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleAttributeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_circle_attribute, parent, false)
        return CircleAttributeViewHolder(view)
    }

    /**
     * The holder is an inner class so it can read the adapter's configuration, locale and
     * currentList.
     */
    inner class CircleAttributeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), PriceDisplay {
        private val binding = DayResultBinding.bind(itemView)
        /**
         * The configured colour string is parsed on first use. A null anywhere in the chain falls
         * back to the brand_secondary resource. Color.parseColor throws IllegalArgumentException
         * on a string it cannot parse.
         */
        private val brandSecondaryColor by lazy {
            configuration?.config?.parameters?.colorBrandSecondary?.value?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }
        private val successColor by lazy {
            configuration?.config?.parameters?.colorSuccess?.value?.let { Color.parseColor(it) }
                ?: ContextCompat.getColor(itemView.context, R.color.green_background)
        }

        private fun setIndicatorProgress(
            indicator: CircularProgressIndicator,
            goalAchieved: Boolean,
            progress: Float,
        ) {
            // The ring has only three states. A met goal shows 100. A value of exactly 0 shows 0.
            // Anything else shows 80, so 0.3 or 950 both draw 80.
            indicator.progress = if (goalAchieved) 100 else if (progress == 0F) 0 else 80
            indicator.setIndicatorColor( if (goalAchieved) successColor else brandSecondaryColor)
        }

        fun bind(item: CircleWidgetAttributeItem) {
            binding.date.text = item.date

            binding.monthResultCircleProgress.apply {
                // A null value counts as 0 and draws an empty ring.
                setIndicatorProgress(this, item.progressGoalAchieved, item.dataAttributeValue ?: 0f)
            }

            // The text is parsed with the yyyy-MM pattern and shown as the locale's short month
            // name, upper-cased in that locale. New formatters are built on every bind.
            val inputFormat = SimpleDateFormat("yyyy-MM", locale)
            val outputFormat = SimpleDateFormat("MMM", locale)
            val date = item.date?.let { inputFormat.parse(it) }
            // When date is null or absent, only the date text and ring are set. The month label,
            // checkmark, progress text and divider keep what an earlier bind left on this recycled
            // view.
            if (date != null) {
                val dateString = outputFormat.format(date)
                var formattedDateString = dateString.uppercase(locale)
                binding.monthResultText.text = formattedDateString
                binding.monthResultText.setTextColor( if (item.progressGoalAchieved) successColor else brandSecondaryColor)

                binding.checkmark.visibility = if (item.progressGoalAchieved) View.VISIBLE else View.GONE
                // The success tint is applied even when the checkmark is hidden.
                binding.checkmark.setColorFilter(successColor)

                // Null progress and goal both become 0 before the spans are built.
                val progress = item.dataAttributeValue ?: 0f
                val goal = item.progressGoal ?: 0f
                binding.apply {
                    // Inside apply, progress means the binding's view, and the local progress
                    // value shadows nothing here. The holder is named explicitly to reach
                    // PriceDisplay.createPriceSpan.
                    this.progress.text = this@CircleAttributeViewHolder.createPriceSpan(
                        itemView.context,
                        progress,
                        goal
                    )
                    val subtitle = createPriceWithUnitSpan(
                        itemView.context,
                        progress,
                        goal
                    )
                    // The unit part is appended only when it has visible text.
                    if (subtitle.isNotBlank()) {
                        this.progress.append(subtitle)
                    }
                    // The last item has no divider below it
                    divider.visibility =
                        if (adapterPosition + 1 == currentList.size) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
