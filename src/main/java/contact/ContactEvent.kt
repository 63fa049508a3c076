package contact

import app.attachment.AttachmentData
import app.sharing.callbacks.UploadCallback
import com.evrinex.core.contact.EmailBody
import com.evrinex.core.widget.model.Widget

/**
 * What the contact-us e-mail widget asks its screen to do: pick attachments for the widget that
 * asked, or send the message.
 */
sealed class ContactEvent {
    data class AttachmentClickEvent(val callback: UploadCallback) : ContactEvent()

    data class SendMessageEvent(
        val proof: EmailBody,
        val attachments: List<AttachmentData>,
        val widget: Widget.CUEmailWidget
    ) : ContactEvent()
}
