/*
 * Renders an email contact form inside a list row: a title, an HTML description with clickable
 * links, recipient chips, a message field, an attachments strip and a send button. Pressing send
 * checks the message and the attachment total, then locks the inputs, shows a tinted progress bar
 * and hands the message body, attachments and widget to the `event` callback. The outcome comes
 * back only through a later bind call: `isSent` shows the sent state, and a non-null `error` shows
 * the error and unlocks the form. After the sent state, a main-thread runnable returns the form to
 * a draft five seconds later. Picked files arrive through onFilesSelected, which measures and
 * appends them. The flags messageSent and inputEnabled and the adapters' current lists hold the
 * state that these paths share.
 */
package com.evrinex.evrinex.core.widget.view.vh.contact

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.avon.android.canada.R
import com.evrinex.core.config.model.Configuration
import com.evrinex.core.contact.EmailBody
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.utils.loadImage
import com.evrinex.evrinex.core.common.view.ui.CommonTextInputLayout
import com.evrinex.evrinex.core.widget.view.vh.ChannelViewHolder
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import app.attachment.AttachmentAdapter
import app.attachment.AttachmentData
import app.attachment.RecipientAdapter
import app.attachment.resolveMediaType
import app.sharing.callbacks.FilePickerCallback
import app.sharing.callbacks.UploadCallback
import app.ui.binding.CUEmailWidgetBinding
import app.ui.FileUtils
import app.ui.createSrcInFilter
import app.ui.dpToPx
import app.ui.scaleAlpha
import app.ui.setFillColor
import app.ui.setSafeClickListener
import app.ui.setStroke2
import app.ui.setStrokeAndFill
import contact.ContactEvent
import androidx.core.text.HtmlCompat
import java.net.URLEncoder
import java.util.UUID

class CUEmailWidgetVH(
    itemView: View,
    private val event: (event: ContactEvent) -> Unit
) : ChannelViewHolder(itemView), FilePickerCallback, CommonTextInputLayout.OnFocusChangedListener,
    UploadCallback {

    private val binding = CUEmailWidgetBinding.bind(itemView)

    private val recipientsAdapter = RecipientAdapter()

    /**
     * The callback runs with the tapped item as its receiver, so `this` here is the AttachmentData
     * to drop, not the view holder.
     */
    private val attachmentsAdapter = AttachmentAdapter {
        removeAttachment(this)
    }

    /**
     * Set only by showMessageSent and cleared only by resetToDraft; while true, send clicks are
     * ignored.
     */
    private var messageSent = false
    /**
     * Read by the attachments layout manager, so the strip can't be scrolled while a send is in
     * progress.
     */
    private var inputEnabled = true

    private val resetHandler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance is kept so that bind can cancel a pending reset with
     * removeCallbacks before reusing this holder for another widget.
     */
    private val resetRunnable = Runnable { resetSendStateDelayed() }


    /**
     * remove drops the first item equal to the argument; each item gets a random UUID id, so two
     * picks of the same file still count as separate items.
     */
    private fun removeAttachment(attachment: AttachmentData) {
        val list = attachmentsAdapter.currentList.toMutableList()
        list.remove(attachment)
        updateAttachments(list)
    }

    /**
     * Rebuilds the whole form from the widget. A pending reset is cancelled and a sent state is
     * turned back into a draft first, so state from an earlier binding does not leak into this
     * one. Attachments are always cleared here.
     */
    fun bind(widget: Widget.CUEmailWidget) {
        resetHandler.removeCallbacks(resetRunnable)
        if (messageSent) resetToDraft()
        val data = widget.data

        val dividerContext = itemView.context
        val itemDecoration = DividerItemDecoration(dividerContext, RecyclerView.HORIZONTAL)
        val divider = ContextCompat.getDrawable(
            dividerContext, R.drawable.attachments_email_widget_divider
        )


        val descriptionWidget =
            HtmlCompat.fromHtml(data.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val text = descriptionWidget.toString()
        val textTrimmed = text.trim()


        // The list is reversed and stacked from the end, so items line up from the trailing edge,
        // and its horizontal scrolling follows inputEnabled on each check.
        val flexboxLayoutManager = object : LinearLayoutManager(
            itemView.context, LinearLayoutManager.HORIZONTAL, true
        ) {
            override fun canScrollHorizontally(): Boolean {
                return inputEnabled
            }
        }
        flexboxLayoutManager.setStackFromEnd(true)

        binding.apply {
            titleText.text = widget.title

            if (data.description != null) {
                binding.descriptionText.visibility = View.VISIBLE
                // Keeps the styled text so that link spans survive, cut to the length of the
                // trimmed plain text. With no leading whitespace, this drops only trailing
                // whitespace, such as the newlines fromHtml adds after a paragraph.
                binding.descriptionText.text =
                    descriptionWidget.subSequence(0, textTrimmed.length)
                binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.descriptionText.visibility = View.GONE
            }

            channelIcon.visibility =
                if (data.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            data.icon?.let { loadImage(it, channelIcon, channelIcon.layoutParams.width, channelIcon.height) }

            subjectInput.applyBrandColors(configuration as Configuration)
            subjectLabel.setTranslatedText(R.string.label_subject, -1)

            recipientsAdapter.setAccentColor(brandSecondaryColor)
            val recipients = data.recipients
            // The copied list holds the same recipient objects, so checking the first one also
            // sets the flag on the widget's own data.
            val recipientsList = recipients.toMutableList()
            // Pre-select the first recipient when none is checked
            if (recipientsList.isNotEmpty() && recipients.none { it.isChecked }) {
                recipientsList[0].isChecked = true
            }

            val flowLayoutManager = FlowLayoutManager()
            flowLayoutManager.isAutoMeasureEnabled = true
            flowLayoutManager.setAlignment(Alignment.LEFT) // Set the main alignment
            binding.recipientsList.layoutManager = flowLayoutManager
            binding.recipientsList.adapter = recipientsAdapter
            recipientsAdapter.submitList(recipientsList)


            messageLabel.setTranslatedText(R.string.label_your_message, -1)
            yourMessageInput.setBackgroundColor(defaultColor.scaleAlpha(0.04f))
            yourMessageInput.setTranslatedHint(R.string.label_your_message_here, -1)
            yourMessageInput.setListener(this@CUEmailWidgetVH)

            sendButton.visibility = View.VISIBLE
            sendButton.background.mutate().setStroke2(brandSecondaryColor, 1.dpToPx())
            sendButton.background.mutate().setFillColor(Color.WHITE)
            sendButtonText.setTranslatedText(R.string.button_send, -1)
            sendButtonText.setTextColor(brandSecondaryColor)

            // The listener is replaced on each bind, so a click always sends with the widget bound
            // most recently.
            sendButton.setOnClickListener {
                onSendClicked(widget)
            }


            subjectInput.setTextInputLayoutFocusChangedListener(this@CUEmailWidgetVH)

            yourMessageInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Any edit to the message clears the error shown on the subject input, which
                    // is where the length and send errors appear.
                    binding.subjectInput.clearError()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            contactUsAttachment.setSafeClickListener { event(ContactEvent.AttachmentClickEvent(this@CUEmailWidgetVH)) }

            divider?.let {
                itemDecoration.setDrawable(it)
                // The holder is rebound many times; without this check, each bind would stack one
                // more divider decoration on the same list.
                if (attachmentsList.itemDecorationCount == 0) {
                    attachmentsList.addItemDecoration(itemDecoration)
                }
            }

            attachmentsList.apply {
                layoutManager = flexboxLayoutManager
                adapter = attachmentsAdapter
            }
            updateAttachments(emptyList())

            // The send result arrives only through these two fields on a rebind.
            if (widget.isSent) {
                showMessageSent()
            }

            widget.error?.let {
                showSendError(it)
            }
        }
    }

    private fun totalAttachmentsSize(attachments: List<AttachmentData>): Double {
        return attachments.sumOf { it.size }
    }

    /**
     * Shows the total in megabytes against the limit. For example, files of 20.5 and 6.0 MB give
     * 26.5, which is over 25, so the label turns red and sendEmail refuses to send.
     */
    private fun updateAttachments(attachments: List<AttachmentData>) {
        val size = totalAttachmentsSize(attachments)

        binding.attachmentsText.isVisible = attachments.isNotEmpty()
        binding.attachmentsList.isVisible = attachments.isNotEmpty()

        binding.attachmentsText.text =
            itemView.context.getString(
                R.string.label_attachments_size,
                size,
                EMAIL_ATTACHMENT_MAX_SIZE
            )
        val color =
            if (size > EMAIL_ATTACHMENT_MAX_SIZE) R.color.widget_text_error else R.color.neutral_text
        binding.attachmentsText.setTextColor(ContextCompat.getColor(itemView.context, color))
        attachmentsAdapter.submitList(attachments.toMutableList())
    }

    /**
     * A click is ignored until the sent state has been reset.
     */
    private fun onSendClicked(widget: Widget.CUEmailWidget) {
        when (messageSent) {
            false -> {
                sendEmail(widget)
            }
            else -> Unit
        }
    }

    private fun sendEmail(widget: Widget.CUEmailWidget) {
        // Messages under 10 characters are rejected; "Hello", with 5, shows the too-short error
        // and nothing is sent.
        if (binding.yourMessageInput.text.toString().length < 10) {
            binding.subjectInput.showError(translationsManager.getTranslationValueByKey(R.string.error_value_is_too_short))
            return
        }

        val attachments = attachmentsAdapter.currentList
        val totalSize = totalAttachmentsSize(attachments)
        // Over the limit, sending stops silently; the red size label is the only sign.
        if (totalSize > EMAIL_ATTACHMENT_MAX_SIZE) {
            return
        }
        // Inputs are locked before the event is raised, and they stay locked until a rebind
        // delivers either the sent state or an error.
        setInputsEnabled(false)

        val message = binding.yourMessageInput.text.toString()
        val checkedRecipient = recipientsAdapter.findCheckedRecipient()
        val emailBody =
            EmailBody(
                message,
                checkedRecipient?.id ?: 0
            )

        binding.progressBar.visibility = View.VISIBLE

        // The drawable is mutated before tinting, so the colour filter does not reach other
        // progress bars that share the same drawable state.
        val progressBarDrawable = binding.progressBar.indeterminateDrawable?.mutate()
        progressBarDrawable?.colorFilter = createSrcInFilter(
            brandSecondaryColor
        )
        binding.progressBar.progressDrawable = progressBarDrawable
        event(ContactEvent.SendMessageEvent(emailBody, attachmentsAdapter.currentList, widget))
    }

    /**
     * Also updates inputEnabled, which the layout manager reads, and rebuilds the attachment items
     * with or without their remove action.
     */
    private fun setInputsEnabled(enabled: Boolean) {
        binding.recipientsList.isEnabled = enabled
        binding.subjectInput.isEnabled = enabled
        binding.contactUsAttachment.isEnabled = enabled
        binding.sendButtonText.isEnabled = enabled
        binding.sendButton.isEnabled = enabled
        binding.attachmentsList.isEnabled = enabled
        inputEnabled = enabled
        setAttachmentsEnabled(enabled)
    }

    private fun setAttachmentsEnabled(enabled: Boolean) {
        // Items are copied instead of changed in place, so the adapter sees new values and redraws
        // the remove action.
        val list = attachmentsAdapter.currentList
            .map {
                it.copy(showRemoveAction = enabled)
            }.toList()
        attachmentsAdapter.submitList(list)
    }

    /**
     * Marks the form as sent, clears the message and attachments, and schedules the return to a
     * draft after EMAIL_SENT_RESET_DELAY, which is 5000 ms.
     */
    private fun showMessageSent() {
        binding.progressBar.visibility = View.GONE
        binding.sentIcon.visibility = View.VISIBLE
        binding.sentIcon.setColorFilter(successColor)
        binding.sendButton.background.mutate()
            .setStrokeAndFill(
                successColor.scaleAlpha(SEND_EMAIL_FILL_ALPHA),
                0
            )
        binding.sendButtonText.setTranslatedText(R.string.message_message_sent, -1)
        binding.sendButtonText.setTextColor(successColor)
        messageSent = true

        binding.yourMessageInput.text?.clear()
        updateAttachments(emptyList())

        resetHandler.postDelayed(resetRunnable, EMAIL_SENT_RESET_DELAY)
    }

    private fun resetSendStateDelayed() {
        resetToDraft()
    }


    /**
     * A null error shows an empty message. messageSent stays false, so the button sends again
     * under its retry label.
     */
    private fun showSendError(errorText: String?) {
        binding.subjectInput.showError(errorText ?: "")
        binding.progressBar.visibility = View.GONE
        binding.sendButtonText.setTranslatedText(R.string.label_try_again, -1)
        setInputsEnabled(true)
    }

    /**
     * Restores the outlined send button and unlocks the inputs; it does not refill the message or
     * attachments that showMessageSent cleared.
     */
    private fun resetToDraft() {
        messageSent = false


        binding.sentIcon.visibility = View.GONE
        binding.sendButton.visibility = View.VISIBLE
        binding.sendButton.background.mutate()
            .setStroke2(brandSecondaryColor, 1.dpToPx())
        binding.sendButton.background.mutate().setFillColor(Color.WHITE)

        binding.sendButtonText.setTranslatedText(R.string.button_send, -1)
        binding.sendButtonText.setTextColor(brandSecondaryColor)

        setInputsEnabled(true)
    }


    /**
     * New picks are appended to the current attachments, then the list scrolls to the last index.
     */
    override fun onFilesSelected(
        requestCode: Int,
        listUri: List<Uri>
    ) {
        val attachments = attachmentsAdapter.currentList.toMutableList()
        listUri.forEach {
            // The size is counted by reading the opened stream to its end. A URI whose stream
            // can't be opened counts as 0.0 MB.
            val attachmentSize =
                itemView.context.contentResolver.openInputStream(it)?.use { stream ->
                    var total = 0L
                    // Counts the bytes in chunks of 8192 until read returns -1; for example,
                    // 3,145,728 bytes become 3.0 MB.
                    val buffer = ByteArray(8192)
                    var read = stream.read(buffer)
                    while (read >= 0) {
                        total += read
                        read = stream.read(buffer)
                    }
                    total
                }?.let { bytes -> bytes / 1024.0 / 1024.0 }
                    ?: 0.0
            // A URI that can't be turned into a file is skipped, even though its stream was
            // already read for its size.
            val file = FileUtils.getFileFromUri(it, itemView.context) ?: return@forEach
            attachments += AttachmentData(
                id = UUID.randomUUID().toString(),
                name = URLEncoder.encode(file.name, "UTF-8"),
                uri = it,
                file = file,
                mediaType = itemView.context.resolveMediaType(it).mimeType(),
                size = attachmentSize,
            )
        }
        updateAttachments(attachments)

        if (attachments.isNotEmpty()) {
            binding.attachmentsList.smoothScrollToPosition(attachments.lastIndex)
        }
    }


    /**
     * Divides by 1024 twice; 2,097,152 gives 2.0.
     */
    private fun Int.bytesToMegabytes(): Double {
        return 1024.0.let { this / it / it }
    }

    override fun onShown() {
    }

    override fun onUploadStarted() {

    }


    /**
     * The error is cleared whenever the subject input gains or loses focus.
     */
    override fun onFocusChanged(hasFocus: Boolean) {
        binding.subjectInput.clearError()
    }
}

// Maximum total attachments size, in megabytes
private const val EMAIL_ATTACHMENT_MAX_SIZE = 25
/**
 * The alpha factor for the success colour used as the button fill in the sent state.
 */
private const val SEND_EMAIL_FILL_ALPHA = 0.16f
/**
 * The delay, in milliseconds, before a sent form returns to a draft.
 */
private const val EMAIL_SENT_RESET_DELAY = 5000L
