/*
 * Shows Tag items as selectable chips. Each chip's text colour, check icon and background follow
 * tag.isChecked. Every view holder works out the brand colour once, from configuration or from a
 * resource, and builds its own selected and unselected backgrounds lazily. A click reports only
 * the row's current adapter position. The adapter never changes isChecked itself, so the caller
 * must submit an updated list to show a new selection.
 */
package app.taskui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.TagDiffCallback
import app.ui.ColorDrawableUtils
import app.ui.binding.TagItemBinding
import app.ui.createSrcAtopFilter
import com.avon.android.canada.R
import com.evrinex.core.tag.model.Tag
import com.evrinex.data.config.manager.ConfigurationsManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The callback receives the row's current adapter position at the time of the click.
 */
class CheckableTagAdapter(
    private val onTagClick: ((Int) -> Unit) = {}
) : ListAdapter<Tag, CheckableTagAdapter.TagViewHolder>(TagDiffCallback()) {

    // This is an inner class so it can reach the adapter. It implements KoinComponent so the
    // configuration manager can be injected per holder.
    inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {

        private val configManager: ConfigurationsManager by inject()
        private val binding = TagItemBinding.bind(itemView)

        /**
         * The configured colour string is used when every step of the chain is present. If any
         * step is null, the brand_secondary resource is used instead. A non-null string that is
         * not a valid colour makes toColorInt throw.
         */
        private val brandSecondaryColor by lazy {
            configManager.configuration?.config?.parameters?.colorBrandSecondary?.value?.toColorInt()
                ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
        }
        private val grayOpacityColor by lazy {
            ContextCompat.getColor(
                itemView.context,
                R.color.black_opacity_4
            )
        }
        private val grayColor by lazy {
            ContextCompat.getColor(
                itemView.context,
                R.color.n500
            )
        }
        /**
         * mutate() gives this holder its own drawable state, so changing its colours does not
         * alter other drawables loaded from the same resource. The drawable is built on first use
         * and reused on every bind.
         */
        private val unselectedBackground: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.rounded_background_corner_16)
                ?.mutate()?.apply {
                    ColorDrawableUtils.setStrokeAndFill(this, grayOpacityColor, 0)
                }
        }
        /**
         * The selected fill is the brand colour after scaleAlpha with a factor of 0.16.
         */
        private val selectedBackground: Drawable? by lazy {
            ContextCompat.getDrawable(itemView.context, R.drawable.rounded_background_corner_16)
                ?.mutate()?.apply {
                    ColorDrawableUtils.setStrokeAndFill(
                        this,
                        ColorDrawableUtils.scaleAlpha(brandSecondaryColor, 0.16f),
                        0
                    )
                }
        }

        /**
         * The colour filter depends only on the brand colour, so it is set once per holder and not
         * on each bind. This is also the first read of brandSecondaryColor.
         */
        init {
            binding.icon.setColorFilter(brandSecondaryColor.createSrcAtopFilter())
        }

        fun bind(tag: Tag, onClick: () -> Unit) {
            with(binding) {
                tagItem.text = tag.title

                icon.visibility = if (tag.isChecked) View.VISIBLE else View.GONE

                // Both branches set the text colour and the background, so a recycled holder never
                // keeps the look of the tag it showed before.
                if (tag.isChecked) {
                    tagItem.setTextColor(brandSecondaryColor)
                    root.background = selectedBackground

                } else {
                    tagItem.setTextColor(grayColor)
                    root.background = unselectedBackground

                }

                // The listener is replaced on every bind, so a recycled row never fires the click
                // lambda of its earlier tag.
                root.setOnClickListener { onClick() }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tag_selector, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        holder.bind(tag) {
            // bindingAdapterPosition is read at click time, so a row that moved since binding
            // reports its current index. Clicks on a row being removed give NO_POSITION and are
            // dropped.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onTagClick.invoke(currentPosition)
        }
    }

    override fun onBindViewHolder(
        holder: TagViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // Only a Tag in the first payload triggers this bind. Otherwise super runs the full bind
        // using getItem(position).
        val tag = payloads.firstOrNull() as? Tag
        if (tag != null) {
            holder.bind(tag) {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onTagClick.invoke(currentPosition)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
