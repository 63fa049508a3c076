/*
 * Uploads a contact-us attachment through the repository on the IO dispatcher, wrapping the file
 * in a ProgressRequestBody that reports to this same object.
 */
package com.evrinex.core.widget.interactor

import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.model.UploadProgressListener
import com.evrinex.core.widget.repository.WidgetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class GetContactUsUploadAttachmentsWidgets constructor(
    private val widgetRepository: WidgetRepository
) : UploadProgressListener {

    override fun onProgressUpdate(progress: Int) {

    }

    override fun onError() {

    }

    override fun onFinish() {

    }

    suspend operator fun invoke(fileName: String, file: File, mimeType: String) =
        withContext(Dispatchers.IO) {
            // A new body is built on each call, with this interactor as its upload listener; the
            // file name reaches the repository separately from the body.
            val body = ProgressRequestBody(file, mimeType, this@GetContactUsUploadAttachmentsWidgets)
            widgetRepository.uploadAttachments(fileName, body)
        }

}
