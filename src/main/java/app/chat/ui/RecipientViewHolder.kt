/*
 * Binds a chat recipient row: the name, an avatar whose border shows the recipient's level, and a
 * checkbox drawn as selected or unselected. A tap reports the row's adapter position. The selected
 * color comes from the configuration when it has one, otherwise from the brand_secondary resource,
 * and is resolved once per holder.
 */
package app.chat.ui

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.ColorDrawableUtils
import app.ui.binding.UserItemBinding
import app.ui.createSrcAtopFilter
import chat.item.RecipientItem
import com.avon.android.canada.R
import com.evrinex.data.config.manager.ConfigurationsManager
import com.evrinex.evrinex.core.common.utils.loadResizedImageWithCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.callbacks.PicassoCallbacks

/**
 * View holder for a recipient.
 */
class RecipientViewHolder(
    itemView: View,
    private val onUserClicked: (Int) -> Unit
) : BaseViewHolder(itemView),
    KoinComponent {

    private val configurationsManager by inject<ConfigurationsManager>()
    /**
     * The configuration is read on first use and then kept for this holder's whole life.
     */
    private val cachedConfiguration by lazy {
        configurationsManager.configuration
    }
    /**
     * The resource color is used only when some link in the configuration chain is null. A
     * configured string that Color.parseColor cannot parse throws instead of falling back.
     */
    private val brandSecondaryColor by lazy {
        cachedConfiguration?.config?.parameters?.colorBrandSecondary?.value?.let {
            Color.parseColor(
                it
            )
        }
            ?: ContextCompat.getColor(itemView.context, R.color.brand_secondary)
    }

    private val binding = UserItemBinding.bind(itemView)

    init {
        // The checkmark tint is the same for every row, so it is set once here rather than on each
        // bind.
        binding.checkBoxIcon.setColorFilter(createSrcAtopFilter(android.graphics.Color.WHITE))
    }

    fun bindRecipient(recipientItem: RecipientItem) {
        val recipient = recipientItem.user

        binding.userName.text = recipient?.fullName.orEmpty()
        // The border width is reset to 0 on every bind so a recycled row does not keep the
        // previous recipient's level border. The border comes back only after the image loads and
        // the recipient has a level.
        binding.avatar.setBorderWidth(ColorDrawableUtils.dpToPx(0))

        loadResizedImageWithCallback(recipient?.avatar, binding.avatar,
            binding.avatar.layoutParams.width,
            binding.avatar.layoutParams.height,
            object : PicassoCallbacks {
                override fun onSuccess() {
                    recipient?.level?.let {
                        binding.avatar.setBorderColor(Color.parseColor(it.color))
                        binding.avatar.setBorderWidth(ColorDrawableUtils.dpToPx(2))
                    }
                }
            })

        // A selected row gets the brand color as both stroke and fill with width 1. An unselected
        // row gets a dark gray stroke of width 2 and a transparent fill, and both branches change
        // the checkbox's background drawable directly.
        if (recipientItem.isSelected) {
            ColorDrawableUtils.setStrokeAndFill(
                binding.checkBox.background,
                brandSecondaryColor,
                1
            )
        } else {
            ColorDrawableUtils.setStroke(binding.checkBox.background, Color.DKGRAY, 2)
            ColorDrawableUtils.setFillColor(binding.checkBox.background, Color.TRANSPARENT)
        }
        binding.root.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens rather than at bind time, so it
            // reflects any later moves. RecyclerView returns NO_POSITION here if the row is no
            // longer in the adapter.
            onUserClicked(bindingAdapterPosition)
        }
    }
}
