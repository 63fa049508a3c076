/*
 * Uploads a new avatar: execute wraps the file and MIME type in a ProgressRequestBody, sends it
 * with fileName to UploadRepository.updateAvatar on the IO dispatcher and returns the repository's
 * ExecutionResult.
 */
package com.evrinex.core.upload.interactor

import com.evrinex.core.common.usecase.ExecutionResult
import com.evrinex.core.upload.model.ProgressRequestBody
import com.evrinex.core.upload.model.UploadProgressListener
import com.evrinex.core.upload.refactor.RWFile
import com.evrinex.core.upload.refactor.repository.UploadRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAvatar(private val repository: UploadRepository): UploadProgressListener {

    suspend fun execute(fileName: String, avatar: File, mimeType: String): ExecutionResult<RWFile> {
        return withContext(Dispatchers.IO) {
            // Inside the withContext block, plain this is the CoroutineScope, so this@UpdateAvatar
            // is needed to pass this instance as the body's listener.
            repository.updateAvatar(fileName, ProgressRequestBody(avatar, mimeType, this@UpdateAvatar))
        }
    }

    override fun onProgressUpdate(progress: Int) {
    }

    override fun onError() {
    }

    override fun onFinish() {
    }

}
