/*
 * Binds a contact-us phone widget into the shared contact card, hiding the button and showing the
 * number in the brand secondary color. A tap opens the dialer with the number filled in; a blank
 * number hides the text and makes the tap do nothing.
 */
package contact

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import app.ui.binding.ContactChannelCardBinding
import app.ui.setSafeClickListener
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

/**
 * Contact-us card with a phone number; tapping the number opens the dialer with it.
 */
class CUPhoneWidgetVH(itemView: View) : ChannelViewHolder(itemView) {

    private val binding = ContactChannelCardBinding.bind(itemView)

    fun bindPhone(widget: Widget.CUPhoneWidget) {
        val data = widget.data
        bindChannel(binding, data.title, data.description, data.icon)
        binding.actionButton.isVisible = false
        val phone = data.phone
        binding.phoneNumberText.isVisible = !phone.isNullOrBlank()
        binding.phoneNumberText.text = phone
        binding.phoneNumberText.setTextColor(brandSecondaryColor)
        binding.phoneNumberText.setSafeClickListener {
            if (!phone.isNullOrBlank()) {
                // Only the ends are trimmed, so " 123 " gives "tel:123". ACTION_DIAL only fills in
                // the dialer and places no call, so it needs no call permission.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                itemView.context.startActivity(intent)
            }
        }
    }
}
