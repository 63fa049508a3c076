/*
 * Binds a contact-us text widget into the shared channel card: bindChannel from the base holder
 * fills title, text and icon from widget.data, then the phone number line and action button are
 * hidden.
 */
package contact

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.ContactChannelCardBinding
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

/**
 * Contact-us card that only shows its title and HTML text.
 */
class CUTextWidgetVH(itemView: View) : ChannelViewHolder(itemView) {

    private val binding = ContactChannelCardBinding.bind(itemView)

    fun bindText(widget: Widget.CUTextWidget) {
        val data = widget.data
        bindChannel(binding, data.title, data.text, data.icon)
        binding.phoneNumberText.isVisible = false
        binding.actionButton.isVisible = false
    }
}
