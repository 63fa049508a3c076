/*
 * Loads widget lists for the homepage banner, a given location and the contact-us screen, and
 * submits contact emails, publishing each outcome as a ContactChannelsState on results. Each
 * loader launches a coroutine and maps Success to Loaded and ApiError or NetworkError to Error.
 * Only the contact-us load keeps its widgets in a cached list, which email outcomes later patch.
 * submitEmail records the email widget, then either sends at once or uploads the attachments in
 * order and sends with their ids, publishing EmailSent or EmailFailed with the patched list.
 */
package app.widget.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentData
import app.widget.state.ContactChannelsState
import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.contact.EmailBody
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.widget.interactor.GetContactUsUploadAttachmentsWidgets
import com.evrinex.core.widget.interactor.GetContactUsWidgets
import com.evrinex.core.widget.interactor.GetHomepageBanner
import com.evrinex.core.widget.interactor.GetUsersBadgeWidget
import com.evrinex.core.widget.interactor.GetWidgets
import com.evrinex.core.widget.interactor.SendEmail
import com.evrinex.core.widget.model.Widget
import com.evrinex.evrinex.core.common.view.ui.ScopedViewModel
import kotlinx.coroutines.launch

@SuppressLint("NullSafeMutableLiveData")
class WidgetsViewModel(
    private val getWidgets: GetWidgets,
    getUsersBadgeWidget: GetUsersBadgeWidget,
    private val getContactUsWidgets: GetContactUsWidgets,
    private val getHomepageBanner: GetHomepageBanner,
    private val sendEmail: SendEmail,
    private val getContactUsUploadAttachmentsWidgets: GetContactUsUploadAttachmentsWidgets,
) :
    ScopedViewModel() {

    /**
     * Cache of contact-us widgets, appended on every successful load, so loading twice holds each
     * widget twice. replaceWidget edits it in place, and this same list object is what email
     * states publish.
     */
    private var widgets = mutableListOf<Widget>()

    val results = MutableLiveData<ContactChannelsState>()
    /**
     * Set by submitEmail before any send or upload starts. While it is null, email and upload
     * outcomes publish nothing.
     */
    private var emailWidget: Widget.CUEmailWidget? = null

    fun getBanner() = viewModelScope.launch {
        // ApiError carries both the modified response and the raw error into Error, while
        // NetworkError carries only its message.
        when (val widgetResult = getHomepageBanner()) {
            is ExecutionResult.Success -> {
                results.value = ContactChannelsState.Loaded(widgetResult.data)
            }
            is ExecutionResult.ApiError -> {
                results.value = ContactChannelsState.Error(widgetResult.modifiedResponse, widgetResult.error)
            }
            is ExecutionResult.NetworkError -> {
                results.value = ContactChannelsState.Error(widgetResult.errorMessage)
            }
        }
    }

    fun loadContactUsWidgets() = getContactUsWidgets()

    fun getContactUsWidgets() = viewModelScope.launch {
        when (val widgetResult = getContactUsWidgets.execute()) {
            is ExecutionResult.Success -> {
                // Cached before publishing so a later email outcome can find the widget by id.
                widgets.addAll(widgetResult.data)
                results.value = ContactChannelsState.Loaded(widgetResult.data)
            }
            is ExecutionResult.ApiError -> {
                results.value = ContactChannelsState.Error(widgetResult.modifiedResponse, widgetResult.error)
            }
            is ExecutionResult.NetworkError -> {
                results.value = ContactChannelsState.Error(widgetResult.errorMessage)
            }
        }
    }

    fun submitEmail(emailBody: EmailBody, attachments: List<AttachmentData>, widget: Widget.CUEmailWidget) {
        // Stored before the coroutines launch, since their result handlers read it rather than the
        // parameter.
        emailWidget = widget
        if (attachments.isEmpty())
            sendEmail(emailBody)
        else
            uploadListAttachments(attachments, emailBody)
    }

    fun start(location: String) = viewModelScope.launch {
        when (val widgetResult = getWidgets(location)) {
            is ExecutionResult.Success -> {
                results.value = ContactChannelsState.Loaded(widgetResult.data)
            }
            is ExecutionResult.ApiError -> {
                results.value = ContactChannelsState.Error(widgetResult.modifiedResponse, widgetResult.error)
            }
            is ExecutionResult.NetworkError -> {
                results.value = ContactChannelsState.Error(widgetResult.errorMessage)
            }
        }
    }

    private fun sendEmail(emailBody: EmailBody) = viewModelScope.launch {
        when (val executionResult = sendEmail.execute(emailBody)) {
            is ExecutionResult.Success -> {
                // A success clears any earlier error on the widget and marks it sent.
                val widget = emailWidget?.copy(error = null, isSent = true) ?: return@launch
                results.value = ContactChannelsState.EmailSent(replaceWidget(widget, widgets))
            }
            is ExecutionResult.ApiError -> {
                val widget = emailWidget?.copy(error = executionResult.modifiedResponse, isSent = false) ?: return@launch
                results.value = ContactChannelsState.EmailFailed(replaceWidget(widget, widgets))
            }
            is ExecutionResult.NetworkError -> {
                val widget = emailWidget?.copy(error = executionResult.errorMessage, isSent = false) ?: return@launch
                results.value = ContactChannelsState.EmailFailed(replaceWidget(widget, widgets))
            }
        }
    }

    /**
     * Swaps in the new widget at every index whose id matches. If no id matches, the list comes
     * back unchanged, so the published state shows the old widget.
     */
    private fun replaceWidget(widget: Widget.CUEmailWidget, widgets: MutableList<Widget>): MutableList<Widget> {
        widgets.forEachIndexed { index, item ->
            if (item.id == widget.id) {
                widgets[index] = widget
            }
        }
        return widgets
    }

    /**
     * On ApiError or NetworkError this publishes EmailFailed and never calls onUploaded. On
     * success the data is cast to RWFile, and a null id reaches onUploaded as an empty string.
     */
    private suspend fun uploadAttachment(attachment: AttachmentData, onUploaded: ((String) -> Unit)) {
        when (val executed = getContactUsUploadAttachmentsWidgets(attachment.name, attachment.file, attachment.mediaType)) {

            is ExecutionResult.ApiError -> {
                val widget = emailWidget?.copy(error = executed.modifiedResponse, isSent = false) ?: return
                results.value = ContactChannelsState.EmailFailed(replaceWidget(widget, widgets))
            }
            is ExecutionResult.NetworkError -> {
                val widget = emailWidget?.copy(error = executed.errorMessage, isSent = false) ?: return
                results.value = ContactChannelsState.EmailFailed(replaceWidget(widget, widgets))
            }
            is ExecutionResult.Success -> {
                ((executed.data as RWFile).id ?: "").apply { onUploaded(this) }
            }
        }
    }

    /**
     * One coroutine uploads the attachments one after another, because uploadAttachment suspends.
     * With three attachments that all succeed, ids reaches size 3 at index 2 and the email is
     * sent. If the second fails, ids has size 2 at index 2, so no email goes out, and the
     * EmailFailed state from that upload stands.
     */
    private fun uploadListAttachments(attachments: List<AttachmentData>, emailBody: EmailBody) {
        val ids = arrayListOf<String>()
        viewModelScope.launch {
            attachments.forEachIndexed { index, attachment ->
                uploadAttachment(attachment) { result ->
                    ids.add(result)
                    // The email goes out once every attachment has been uploaded
                    if (index == attachments.size - 1 && ids.size == attachments.size) {
                        // The collected ids are placed in fileUuids, and sendEmail launches a
                        // coroutine of its own.
                        sendEmail(emailBody.copy(fileUuids = ids))
                    }
                }
            }
        }
    }
}
