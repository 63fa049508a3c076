package app.task.ui

import app.filter.callbacks.ErrorCallback
import com.evrinex.core.upload.model.FileUpload

/**
 * Told how far an upload got and which file came back.
 */
interface FileUploadView : ErrorCallback {
    fun onProgressUpdate(percentage: Int)

    fun onFileReceived(fileUpload: FileUpload)
}
