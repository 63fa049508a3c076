/*
 * Binds a contact-us button widget into the shared contact card. Title, description and icon go
 * through bindChannel, the phone text is hidden, and the button shows only when it has a label. A
 * tap sends the widget's link either to an external view intent or to the deep-link handler,
 * depending on openLinkInNewTab.
 */
package contact

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import app.ui.DeepLinkHandler
import app.ui.binding.ContactChannelCardBinding
import app.ui.setSafeClickListener
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder

/**
 * Contact-us card with a link button. A link marked for a new tab goes to the browser; any other
 * link goes through the app's deep-link handling.
 */
class CUButtonWidgetVH(itemView: View) : ChannelViewHolder(itemView) {

    private val binding = ContactChannelCardBinding.bind(itemView)

    fun bindButton(widget: Widget.CUButtonWidget) {
        val data = widget.data
        bindChannel(binding, data.title, data.description, data.icon)
        binding.phoneNumberText.isVisible = false
        // A null or empty label hides the button.
        binding.actionButton.isVisible = !data.buttonText.isNullOrEmpty()
        binding.actionButton.text = data.buttonText
        binding.actionButton.setTextColor(brandSecondaryColor)
        binding.actionButton.setSafeClickListener { openLink(data.link, data.openLinkInNewTab) }
    }

    private fun openLink(link: String?, inNewTab: Boolean) {
        // A missing or blank link makes the tap do nothing.
        if (link.isNullOrBlank()) return
        val context = itemView.context
        if (inNewTab) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // The flag lets the start succeed even when the view's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            DeepLinkHandler(context).navigateTo(link)
        }
    }
}
